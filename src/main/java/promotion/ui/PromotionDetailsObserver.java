/*
 * Renders promotion details for the promotion screen. It loads the thumbnail image and fills the
 * link adapter from the parsed body. For promotions that are not receipt discount or receipt
 * cashback, it also starts observing offers in a coroutine. Null details leave the screen
 * untouched.
 */
package promotion.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.lifecycle.Observer;

import app.api.response.promotion.PromotionItem;

import app.ui.binding.PromotionFragmentBinding;

import app.model.ImageLoader;


import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.DrawableLoadCallback;
import app.extensions.AppExtensions;
import kotlin.Unit;
import org.jsoup.select.Elements;
import ua.com.wl.utils.ScaleType;

/**
 * Observes promotion details for [PromotionFragment]
 */
public final class PromotionDetailsObserver implements Observer {
	public final PromotionFragment fragment;

	public PromotionDetailsObserver(PromotionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object it) {
		PromotionItem promotion = (PromotionItem) it;
		if (promotion != null) {
			PromotionFragmentBinding binding = (PromotionFragmentBinding) fragment.binding;
			if (binding != null) {
				AppCompatImageView view = binding.thumbImageView;
				if (view != null) {
					// The image is center-cropped, and a DrawableLoadCallback built around the
					// same view is passed as the load callback.
					ImageLoader.loadImageWithDefaults$default(view, promotion.getImage(), null, null, null, ScaleType.CENTER_CROP, null,
							new DrawableLoadCallback(view), 68);
				}
			}
			Elements content = AppExtensions.parseBodyElements(promotion.getContent());
			// A null parse result leaves the link adapter with its previous items.
			if (content != null) {
				fragment.getLinkAdapter().setItems(content);
			}
			// receipt promotions skip this launch
			if (promotion.getType() != PromotionTypeEnum.RECEIPT_DISCOUNT && promotion.getType() != PromotionTypeEnum.RECEIPT_CASH_BACK) {
				// Each qualifying update launches a new coroutine in the fragment's lifecycle
				// scope. So observeOffers runs once per update, and the coroutine is cancelled
				// with that lifecycle.
				BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { fragment.observeOffers(); return Unit.INSTANCE; });
			}
		}
	}
}
