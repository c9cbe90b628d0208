/*
 * Describes which shop is current: a shop id or a shared no-shop value. These are plain Events,
 * not StateEvents, unlike the balance, notification and profile events.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShopEvent implements Event {

    public ShopEvent(DefaultConstructorMarker marker) {
    }

    public ShopEvent() {
    }

    public static final class CurrentShopEvent extends ShopEvent {

        /**
         * Primitive int, so never null; CurrentShopEvent(7) equals another CurrentShopEvent(7) and
         * hashes to 7.
         */
        public final int shopId;

        public CurrentShopEvent(int i) {
            super((DefaultConstructorMarker) null);
            this.shopId = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentShopEvent)) {
                return false;
            }
            return this.shopId == ((CurrentShopEvent) obj).shopId;
        }

        public int hashCode() {
            return Integer.hashCode(this.shopId);
        }

        public String toString() {
            return "CurrentShopEvent(shopId=" + this.shopId + ')';
        }
    }

    public static final class NoShopEvent extends ShopEvent {
        /**
         * No equals override, so match by identity against instance; new NoShopEvent() is not
         * equal to it.
         */
        public static final NoShopEvent instance = new NoShopEvent();

        public NoShopEvent() {
            super((DefaultConstructorMarker) null);
        }
    }
}
