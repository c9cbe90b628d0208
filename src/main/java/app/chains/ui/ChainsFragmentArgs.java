/*
 * Holds the single navigation argument nav_back_supported for the chains screen. It is built
 * directly or read back from a Bundle, and its equality, hashing and text form depend only on that
 * flag.
 */
package app.chains.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChainsFragmentArgs implements NavArgs {
    public final boolean navBackSupported;

    public ChainsFragmentArgs() {
        this(true);
    }

    public ChainsFragmentArgs(boolean navBackSupported) {
        this.navBackSupported = navBackSupported;
    }

    public static final ChainsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChainsFragmentArgs.class.getClassLoader());
        boolean navBackSupported;
        // A bundle without the key yields true, the same default as the no-argument constructor. A
        // null bundle fails earlier, at setClassLoader.
        if (bundle.containsKey("nav_back_supported")) {
            navBackSupported = bundle.getBoolean("nav_back_supported");
        } else {
            navBackSupported = true;
        }
        return new ChainsFragmentArgs(navBackSupported);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ChainsFragmentArgs that = (ChainsFragmentArgs) object;
        return navBackSupported == that.navBackSupported;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so args that are equal always hash equally.
        return (navBackSupported ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChainsFragmentArgs(navBackSupported="
                + navBackSupported
                + ')';
    }
}
