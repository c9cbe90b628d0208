/*
 * Models the two stages of a GPayWallerState flow: InProgress, a single shared instance, while the
 * request runs, and Processed once it ends. Processed carries a url to open, a throwable to
 * report, or neither. Processed is a value type whose equals, hashCode and toString all cover both
 * fields.
 */
package app.coupon.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class GPayWallerState {

    public static final class InProgress extends GPayWallerState {
        public static final InProgress INSTANCE = new InProgress();

        public InProgress() {
            super(null);
        }
    }

    public static final class Processed extends GPayWallerState {
        public final Throwable throwable;
        public final String url;

        public Processed() {
            // Mask 3 sets both bits, so this yields a Processed with no url and no throwable.
            this(null, null, 3);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Processed)) {
                return false;
            }
            Processed processed = (Processed) obj;
            // Throwable does not override equals, so two Processed instances match on throwable
            // only when they hold the very same exception object.
            return Intrinsics.areEqual(this.url, processed.url) && Intrinsics.areEqual(this.throwable, processed.throwable);
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.url;
            int i = 0;
            // Each null field counts as 0: with url and throwable both null the hash is 0, and
            // with a url of hash h and no throwable it is 31 * h.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Throwable th = this.throwable;
            if (th != null) {
                i = th.hashCode();
            }
            return hashCode + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder C = new StringBuilder("GPayWallerProcessed(url=");
            C.append(this.url);
            C.append(", throwable=");
            C.append(this.throwable);
            C.append(')');
            return C.toString();
        }

        // Bit 1 of the mask drops the url; bit 2 drops the throwable.
        public Processed(String str, Throwable th, int i) {
            super(null);
            // For example, mask 2 keeps the url and drops the throwable, while mask 0 keeps both
            // arguments.
            String url = (i & 1) != 0 ? null : str;
            int throwableMask = i & 2;
            this.url = url;
            this.throwable = throwableMask != 0 ? null : th;
        }

        /**
         * This constructor always keeps the throwable. The url is always null here.
         */
        public Processed(Throwable th) {
            super(null);
            this.url = null;
            this.throwable = th;
        }
    }

    public GPayWallerState(DefaultConstructorMarker marker) {
    }
}
