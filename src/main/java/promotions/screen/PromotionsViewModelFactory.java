package promotions.screen;

import android.app.Application;

import app.data.repository.ProductRepository;
import app.data.repository.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

/**
 * Builds a PromotionsFragmentVM, reading each provider on every get call.
 */
public final class PromotionsViewModelFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<ProductRepository> repositoryProvider;
    public final Provider<PromoRepository> useCaseProvider;

    public PromotionsViewModelFactory(Provider<Application> provider, Provider<Configurator> provider2, Provider<ProductRepository> provider3, Provider<PromoRepository> provider4) {
        this.applicationProvider = provider;
        this.configuratorProvider = provider2;
        this.repositoryProvider = provider3;
        this.useCaseProvider = provider4;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        ProductRepository promotionsRepository = this.repositoryProvider.get();
        PromoRepository promotionsUseCase = this.useCaseProvider.get();
        return new PromotionsFragmentVM(application, configurator, promotionsRepository, promotionsUseCase);
    }
}
