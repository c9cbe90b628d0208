/*
 * Holds one navigation argument, a flag saying whether back navigation is supported, and rebuilds
 * it from a Bundle. fromBundle reads the "nav_back_supported" key and falls back to false, which
 * is also what the no-argument constructor uses. equals and hashCode depend only on that flag, so
 * two instances with the same flag compare and hash alike.
 */
package app.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CardFragmentArgs implements NavArgs {
    public final boolean navBackSupported;

    public CardFragmentArgs() {
        this.navBackSupported = false;
    }

    public static final CardFragmentArgs fromBundle(Bundle bundle) {
        boolean navBackSupported = false;
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(CardFragmentArgs.class.getClassLoader());
        // A missing key keeps the default false instead of failing.
        if (bundle.containsKey("nav_back_supported")) {
            navBackSupported = bundle.getBoolean("nav_back_supported");
        }
        return new CardFragmentArgs(navBackSupported);
    }

    public CardFragmentArgs(boolean navBackSupported) {
        this.navBackSupported = navBackSupported;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardFragmentArgs)) {
            return false;
        }
        return this.navBackSupported == ((CardFragmentArgs) obj).navBackSupported;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal flags always give equal hash codes.
        boolean supported = this.navBackSupported;
        if (supported) {
            return 1;
        }
        return supported ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardFragmentArgs(navBackSupported=");
        sb.append(this.navBackSupported);
        sb.append(')');
        return sb.toString();
    }
}
