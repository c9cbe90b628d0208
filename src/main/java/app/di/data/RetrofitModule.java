package app.di.data;

/**
 * Module type with no members; its instance only passes through the providers.
 */
public final class RetrofitModule {
}
