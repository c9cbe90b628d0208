/*
 * Builds a CartInteractorImpl from just an error mapper and the database, resolving both providers
 * on each get() call and returning a new instance every time.
 */
package app.di.interactors;

import app.api.error.ApiErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl;

public final class CartInteractorFactory implements Factory {
    public final InteractorModule module;

    public final Provider<ApiErrorMapper> errorsMapperProvider;

    public final Provider<UployalDatabase> databaseProvider;

    public CartInteractorFactory(InteractorModule module,
            Provider<ApiErrorMapper> errorsMapperProvider,
            Provider<UployalDatabase> databaseProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        final ApiErrorMapper errorsMapper = errorsMapperProvider.get();
        final UployalDatabase database = databaseProvider.get();
        // No API provider is taken here, so only the database and the mapper are passed to this
        // interactor.
        return new CartInteractorImpl(errorsMapper, database);
    }
}
