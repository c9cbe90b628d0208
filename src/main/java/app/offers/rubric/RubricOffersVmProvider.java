package app.offers.rubric;

import android.app.Application;
import android.os.Bundle;

import d.q.b0;
import d.q.f0;

import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.perf.monitor.factory.creator.AssistedViewModelCreator;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

/**
 * Builds RubricOffersFragmentVM with the fragment arguments and its saved state handle.
 */
public final class RubricOffersVmProvider implements AssistedViewModelCreator {

    public final RubricOffersDependencies dependencies;

    public RubricOffersVmProvider(RubricOffersDependencies rubricOffersDependencies){
        this.dependencies = rubricOffersDependencies;
    }

    @Override
    public f0 create(Bundle bundle, b0 savedStateHandle) {
        // Every provider is queried on each call, so whether instances are shared depends on how
        // the providers are bound.
        RubricOffersDependencies rubricOffersDependencies = this.dependencies;
        Application application = rubricOffersDependencies.application.get();
        OffersRepository offersRepository = rubricOffersDependencies.offersRepository.get();
        ItemRepository itemRepository = rubricOffersDependencies.itemRepository.get();
        ProductRepository productRepository = rubricOffersDependencies.productRepository.get();
        BusinessDataStore dataStore = rubricOffersDependencies.dataStore.get();
        // The order of arguments must match the RubricOffersFragmentVM constructor, because
        // several of its parameters are repositories.
        return new RubricOffersFragmentVM(bundle, savedStateHandle, application, offersRepository, itemRepository, productRepository, dataStore);
    }
}
