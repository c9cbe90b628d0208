/*
 * Navigation arguments for the splash screen, holding the single skip_splash flag, with equality,
 * hash and text based on it alone.
 */
package app.splash;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SplashFragmentArgs implements NavArgs {
    public final boolean skipSplash;

    public SplashFragmentArgs() {
        this.skipSplash = false;
    }

    public static final SplashFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading; a missing skip_splash key yields false, the same
        // as the no-argument constructor.
        bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
        boolean z = bundle.containsKey("skip_splash") ? bundle.getBoolean("skip_splash") : false;
        return new SplashFragmentArgs(z);
    }

    public SplashFragmentArgs(boolean z) {
        this.skipSplash = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashFragmentArgs)) {
            return false;
        }
        return this.skipSplash == ((SplashFragmentArgs) obj).skipSplash;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so equal args always hash alike.
        boolean z = this.skipSplash;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        // Prints, for example, SplashFragmentArgs(skipSplash=true).
        StringBuilder builder = new StringBuilder("SplashFragmentArgs(skipSplash=");
        return builder.append(this.skipSplash).append(')').toString();
    }
}
