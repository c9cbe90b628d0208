/*
 * Dagger Factory for the promotions view model. Each get call asks its four providers for the
 * application, configurator, product repository and promo repository. It passes them in that order
 * to PromotionsFragmentVM. The shop and promotions field names refer to ProductRepository and
 * PromoRepository respectively.
 */
package promotions.screen;

import android.app.Application;

import app.data.repository.ProductRepository;
import app.data.repository.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public final class PromotionsViewModelFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<ProductRepository> shopRepositoryProvider;
    public final Provider<PromoRepository> promotionsRepositoryProvider;

    public PromotionsViewModelFactory(Provider<Application> provider, Provider<Configurator> provider2, Provider<ProductRepository> provider3, Provider<PromoRepository> provider4) {
        this.applicationProvider = provider;
        this.configuratorProvider = provider2;
        this.shopRepositoryProvider = provider3;
        this.promotionsRepositoryProvider = provider4;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        ProductRepository shopRepository = this.shopRepositoryProvider.get();
        PromoRepository promotionsRepository = this.promotionsRepositoryProvider.get();
        // A new view model is built on every get call, and the arguments must stay in the
        // constructor's parameter order.
        return new PromotionsFragmentVM(application, configurator, shopRepository, promotionsRepository);
    }
}
