/*
 * Dagger factory that builds a fresh InputValidator on every get() call, taking the Configurator
 * from its provider each time.
 */
package app.model;

import ua.com.wl.data.properties.Configurator;

public final class InputValidatorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Configurator> configuratorProvider;

    @Override
    public Object get() {
        Configurator configurator = this.configuratorProvider.get();
        return new InputValidator(configurator);
    }

    public InputValidatorFactory(javax.inject.Provider<Configurator> configuratorProvider) {
        this.configuratorProvider = configuratorProvider;
    }
}
