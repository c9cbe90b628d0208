/*
 * Builds a RubricOffersFragmentVM through the AssistedViewModelCreator interface. Each create call
 * resolves the five providers in the shared dependencies holder and passes the results, together
 * with the caller's Bundle and SavedStateHandle, into the view model's constructor.
 */
package app.offers.rubric;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.perf.monitor.factory.creator.AssistedViewModelCreator;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public final class RubricOffersVmProvider implements AssistedViewModelCreator {

    public final RubricOffersDependencies dependencies;

    public RubricOffersVmProvider(RubricOffersDependencies rubricOffersDependencies){
        this.dependencies = rubricOffersDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle, SavedStateHandle savedStateHandle) {
        // get runs on every provider at each call, so whether two view models share a repository
        // depends on how each provider is scoped, not on this class.
        RubricOffersDependencies rubricOffersDependencies = this.dependencies;
        Application application = rubricOffersDependencies.application.get();
        OffersRepository offersRepository = rubricOffersDependencies.offersRepository.get();
        ItemRepository itemRepository = rubricOffersDependencies.itemRepository.get();
        ProductRepository productRepository = rubricOffersDependencies.productRepository.get();
        BusinessDataStore dataStore = rubricOffersDependencies.dataStore.get();
        // The argument order must match the view model constructor: the caller's state first, then
        // the five resolved dependencies.
        return new RubricOffersFragmentVM(bundle, savedStateHandle, application, offersRepository, itemRepository, productRepository, dataStore);
    }
}
