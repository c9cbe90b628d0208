/*
 * Mirrors the selected chain into the main activity header: its thumbnail goes into the chain
 * image and its name into the chain label. Nothing changes when the configurator reports chains as
 * unsupported. A null chain is handled as no selection rather than as an error.
 */
package app.presentation.main.observers;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.cart.Chain;
import app.databinding.MainActivityBinding;
import app.model.ImageLoader;

import io.uployal.barleyandhops.R;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.main.MainActivity;
import kotlin.Unit;
import ua.com.wl.utils.ScaleType;

/**
 * Observes changes to the active chain and updates the chain image and name in the UI.
 */
public final class ChainContentObserver implements Observer<Chain> {
    public final MainActivity activity;

    @Override
    public final void onChanged(Chain newValue) {
        Configurator configurator = activity.configurator;
        String name = null;
        // Both the image update and the name update sit inside this check.
        if (configurator.isShopChainSupported()) {
            MainActivityBinding binding = activity.binding;
            if (binding != null) {
                AppCompatImageView view = binding.chainImage;
                if (view != null) {
                    // A null chain passes a null URL, leaving the image to the loader's default
                    // handling. Both callbacks put whatever drawable the loader delivers straight
                    // into the view.
                    ImageLoader.loadImageWithDefaults$default(view, newValue == null ? null : newValue.thumbImageUrl, null, null,
                            null, ScaleType.CENTER_CROP,
                            drawable -> {
                                view.setImageDrawable((Drawable) drawable);
                                return Unit.INSTANCE;
                            },
                            (drawable, transition) -> {
                                view.setImageDrawable((Drawable) drawable);
                                return Unit.INSTANCE;
                            }, 28);
                }
            }
            MainActivityBinding binding1 = activity.binding;
            TextView view;
            if (binding1 == null) {
                view = null;
            } else {
                view = binding1.chainName;
            }
            if (view != null) {
                if (newValue != null) {
                    name = newValue.name;
                }
                // For example, a null chain or a chain whose name is null shows the select-chain
                // tip string in place of a name.
                view.setText(name == null ? activity.getString(R.string.main_tip_select_chain) : name);
            }
        }
    }

    public ChainContentObserver(MainActivity activity) {
        this.activity = activity;
    }
}
