package app.model;

import ua.com.wl.data.properties.Configurator;

/**
 * Builds a new validator on each get, with the configurator the provider gives at that time.
 */
public final class InputValidatorFactory implements e.b.c_2 {
    public final g.a.a<Configurator> configuratorProvider;

    @Override
    public Object get() {
        Configurator configurator = this.configuratorProvider.get();
        return new InputValidator(configurator);
    }

    public InputValidatorFactory(g.a.a<Configurator> configuratorProvider) {
        this.configuratorProvider = configuratorProvider;
    }
}
