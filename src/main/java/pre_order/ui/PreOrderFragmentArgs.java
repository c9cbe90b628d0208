/*
 * Wraps the one required navigation argument of the pre-order screen and rebuilds it from a
 * Bundle. Equality, hashing and text output all depend on that id alone.
 */
package pre_order.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Supplies Bundle wrapper for [PreOrderFragment]
 *
 * @param preOrderId ID of Pre-Order to show
 */
public final class PreOrderFragmentArgs implements NavArgs {
	public final int preOrderId;

	public static final PreOrderFragmentArgs fromBundle(Bundle bundle) {
		bundle.setClassLoader(PreOrderFragmentArgs.class.getClassLoader());
		// The key is checked first because getInt returns 0 for a missing key. Without the check,
		// a missing argument would quietly become pre-order 0.
		if (!bundle.containsKey("pre_order_id")) {
			throw new IllegalArgumentException("Required argument \"pre_order_id\" is missing and does not have an android:defaultValue");
		}
		int preOrderId = bundle.getInt("pre_order_id");
		return new PreOrderFragmentArgs(preOrderId);
	}

	public PreOrderFragmentArgs(int preOrderId) {
		this.preOrderId = preOrderId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PreOrderFragmentArgs)) return false;
		PreOrderFragmentArgs that = (PreOrderFragmentArgs) other;
		return preOrderId == that.preOrderId;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(preOrderId);
	}

	@Override
	public String toString() {
		return "PreOrderFragmentArgs(preOrderId=" + preOrderId + ")";
	}
}
