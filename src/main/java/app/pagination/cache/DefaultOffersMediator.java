/*
 * Abstract offer mediator whose constructor passes zeros, no config and mask 0.
 */
package app.pagination.cache;

public abstract class DefaultOffersMediator extends CachedRemoteMediator {
    protected DefaultOffersMediator() {
        super(0, 0, null, 0);
    }
}
