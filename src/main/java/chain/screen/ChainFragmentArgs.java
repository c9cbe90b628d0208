/*
 * Carries the integer chain id that navigation hands to the chain screen, read from a Bundle under
 * the key "chain_id". fromBundle builds an instance from such a Bundle. equals and hashCode depend
 * only on that id, so two instances with the same id compare equal.
 */
package chain.screen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChainFragmentArgs implements NavArgs {
    public final int chainId;

    public ChainFragmentArgs(int chainId) {
        this.chainId = chainId;
    }

    public static final ChainFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChainFragmentArgs.class.getClassLoader());
        // The key must be present. Without this check, Bundle.getInt would quietly return 0 for a
        // missing key.
        if (!bundle.containsKey("chain_id")) {
            throw new IllegalArgumentException("Required argument \"chain_id\" is missing and does not have an android:defaultValue");
        }
        int chainId = bundle.getInt("chain_id");
        return new ChainFragmentArgs(chainId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainFragmentArgs)) {
            return false;
        }
        ChainFragmentArgs chainFragmentArgs = (ChainFragmentArgs) obj;
        return this.chainId == chainFragmentArgs.chainId;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals, which compares nothing
        // else.
        return this.chainId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ChainFragmentArgs(chainId=").append(this.chainId).append(')').toString();
    }
}
