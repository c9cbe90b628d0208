/*
 * Empty holder type that every factory here takes and stores.
 */
package app.di.interactors;

public final class InteractorModule {
}
