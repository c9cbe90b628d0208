/*
 * Creates a SearchOffersFragmentVM through the BundleViewModelCreator interface. It takes only the
 * caller's Bundle, and on each create call it fetches a fresh value from every provider in
 * SearchOffersDependencies.
 */
package app.offers.search;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.analytics.Analytics;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.ProductRepository;
import app.perf.monitor.factory.creator.BundleViewModelCreator;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public final class SearchOffersVmProvider implements BundleViewModelCreator {

    public final SearchOffersDependencies dependencies;

    public SearchOffersVmProvider(SearchOffersDependencies searchOffersDependencies){
        this.dependencies = searchOffersDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle){
        // Unlike the rubric provider, no SavedStateHandle is passed, and analytics takes the place
        // of the business data store.
        SearchOffersDependencies searchOffersDependencies = this.dependencies;
        Application application = searchOffersDependencies.application.get();
        OffersRepository offersRepository = searchOffersDependencies.offersRepository.get();
        ItemRepository itemRepository = searchOffersDependencies.itemRepository.get();
        ProductRepository productRepository = searchOffersDependencies.productRepository.get();
        Analytics analytics = searchOffersDependencies.analytics.get();
        // Arguments follow the view model constructor's order: the Bundle first, then the five
        // resolved dependencies.
        return new SearchOffersFragmentVM(bundle, application, offersRepository, itemRepository, productRepository, analytics);
    }
}
