/*
 * Reacts to each new Chain value by loading its thumbnail photo into the chain screen's logo
 * image, using center-crop scaling and a drawable transition tied to that same view.
 */
package chain.screen;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ChainFragmentBinding;
import app.cart.Chain;
import app.model.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.chain.ChainFragment;
import ua.com.wl.utils.DrawableTransitionSetter;
import ua.com.wl.utils.ScaleType;

public final class ChainImageObserver implements Observer {

    public final ChainFragment fragment;

    public ChainImageObserver(ChainFragment chainFragment) {
        this.fragment = chainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChainFragment chainFragment = this.fragment;
        Chain chain = (Chain) obj;
        Intrinsics.checkNotNullParameter(chainFragment, "this$0");
        ChainFragmentBinding chainFragmentBinding = (ChainFragmentBinding) chainFragment.binding;
        // The logo view is looked up through the fragment's current binding on every change. If
        // the binding or the view is null, nothing is loaded.
        AppCompatImageView appCompatImageView = null;
        if (chainFragmentBinding != null) {
            appCompatImageView = chainFragmentBinding.mLogoImage;
        }
        if (appCompatImageView == null) {
            return;
        }
        // A null chain passes a null URL, so what the logo then shows is left to ImageLoader's
        // handling of null.
        ImageLoader.loadImageWithDefaults$default(appCompatImageView, chain == null ? null : chain.thumbPhotoUrl, null, null, null, ScaleType.CENTER_CROP, null, new DrawableTransitionSetter(appCompatImageView), 68);
    }
}
