package promotions.screen;

import android.app.Application;

import app.data.repository.PromotionsRepository;
import app.data.repository.PromotionsUseCase;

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
    public final Provider<PromotionsRepository> repositoryProvider;
    public final Provider<PromotionsUseCase> useCaseProvider;

    public PromotionsViewModelFactory(Provider<Application> provider, Provider<Configurator> provider2, Provider<PromotionsRepository> provider3, Provider<PromotionsUseCase> provider4) {
        this.applicationProvider = provider;
        this.configuratorProvider = provider2;
        this.repositoryProvider = provider3;
        this.useCaseProvider = provider4;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        PromotionsRepository promotionsRepository = this.repositoryProvider.get();
        PromotionsUseCase promotionsUseCase = this.useCaseProvider.get();
        return new PromotionsFragmentVM(application, configurator, promotionsRepository, promotionsUseCase);
    }
}
