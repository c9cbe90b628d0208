/*
 * Redraws the shop screen from each new Shop value in three parts: the first thumbnail photo, the
 * services footer fed into the main adapter, and the delivery price ranges fed into the side
 * adapter. Each view is fetched again from the fragment's current binding and is skipped when the
 * binding or that view is null. Because of this, one missing view does not stop the updates that
 * follow it.
 */
package shop.screen;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.databinding.ShopFragmentBinding;
import app.extensions.AppExtensions;
import app.cart.Shop;
import n.a.a.f.d.c.c.shop.schedule.ShopPreOrderDeliveryPricesRange;
import app.booking2.ShopIcon;
import app.ui.adapters.BaseListAdapter;
import app.model.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopFragmentImageCallback;
import ua.com.wl.utils.ScaleType;

public final class ShopViewStateObserver implements Observer {
    public final ShopFragment fragment;

    public ShopViewStateObserver(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ShopFragment fragment = this.fragment;
        Shop shop = (Shop) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null shop returns here, so everything from the previous shop stays on screen.
        if (shop == null) {
            return;
        }
        ShopFragmentBinding binding = (ShopFragmentBinding) fragment.binding;
        AppCompatImageView closeButton = binding == null ? null : binding.closeButton;
        if (closeButton != null) {
            List<String> list = shop.thumbPhotoUrls;
            // Only the first photo URL is loaded, into the view bound as closeButton. A null or
            // empty list gives a null URL, because firstOrNull returns null for an empty list.
            ImageLoader.loadImage(closeButton, list == null ? null : CollectionsKt.firstOrNull(list), null, null, null, ScaleType.CENTER_CROP, null, new ShopFragmentImageCallback(closeButton));
        }
        final List<ShopIcon> services = shop.availableServices;
        // With no services list the footer is hidden; with one it is shown and the
        // list goes to the main adapter, even when that list is empty.
        if (services == null) {
            // On this branch the main adapter is not touched, so it keeps any items set for an
            // earlier shop.
            ShopFragmentBinding binding2 = (ShopFragmentBinding) fragment.binding;
            LinearLayoutCompat footerLayout = binding2 == null ? null : binding2.footerLayout;
            if (footerLayout != null) {
                AppExtensions.hide(footerLayout);
            }
        } else {
            ShopFragmentBinding binding3 = (ShopFragmentBinding) fragment.binding;
            final LinearLayoutCompat footerLayout2 = binding3 == null ? null : binding3.footerLayout;
            if (footerLayout2 != null) {
                AppExtensions.show(footerLayout2);
            }
            // The services list is handed to the main adapter only on this branch, after the
            // footer is made visible.
            BaseListAdapter.setItemsDefault(fragment.mainAdapter, services, false, 2, null);
        }
        // Price ranges come from the shop; an empty result swaps which of the title and the list
        // is shown and which is hidden.
        List<ShopPreOrderDeliveryPricesRange> deliveryPrices = AppExtensions.deliveryPriceRanges(shop);

        // An empty list leaves the side adapter without an update, so it keeps any ranges from an
        // earlier shop.
        if (deliveryPrices.isEmpty()) {
            ShopFragmentBinding binding4 = (ShopFragmentBinding) fragment.binding;
            final MaterialTextView titleText = binding4 == null ? null : binding4.titleText;
            if (titleText != null) {
                AppExtensions.show(titleText);
            }
            ShopFragmentBinding binding5 = (ShopFragmentBinding) fragment.binding;
            final RecyclerView itemsList = binding5 == null ? null : binding5.itemsList;
            if (itemsList != null) {
                AppExtensions.hide(itemsList);
            }
        } else {
            ShopFragmentBinding binding6 = (ShopFragmentBinding) fragment.binding;
            final MaterialTextView titleText2 = binding6 == null ? null : binding6.titleText;
            if (titleText2 != null) {
                AppExtensions.hide(titleText2);
            }
            ShopFragmentBinding binding7 = (ShopFragmentBinding) fragment.binding;
            final RecyclerView itemsList2 = binding7 == null ? null : binding7.itemsList;
            if (itemsList2 != null) {
                AppExtensions.show(itemsList2);
            }
            // The ranges reach the side adapter only when at least one exists, which is the case
            // where the list view is shown.
            BaseListAdapter.setItemsDefault(fragment.sideAdapter, deliveryPrices, false, 2, null);
        }
    }
}
