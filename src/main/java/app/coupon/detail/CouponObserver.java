/*
 * Renders a loaded coupon into the coupon screen's views each time the observed value changes. A
 * null value is skipped entirely. Otherwise the image is loaded into the header image view, and
 * the title gets either the validity dates or the expired tip. The title's visibility follows
 * whether a dates range exists, and the parsed description becomes the items of the fragment's
 * coupon adapter. Every view step checks the fragment's binding for null, so a value arriving
 * without a binding only updates the adapter.
 */
package app.coupon.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import io.uployal.barleyandhops.R;

import app.data.coupon.CouponResponse;
import app.data.coupon.range.DatesRangeDto;
import app.databinding.CouponFragmentBinding;
import app.extensions.AppExtensions;
import app.model.ImageLoader;

import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.CouponImageLoadCallback;
import ua.com.wl.utils.ScaleType;

public final class CouponObserver implements Observer {
    public final CouponFragment fragment;

    public CouponObserver(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final CouponFragment couponFragment = this.fragment;
        CouponResponse couponResponse = (CouponResponse) obj;
        if (couponResponse != null) {
            CouponFragmentBinding couponFragmentBinding = couponFragment.binding;
            if (couponFragmentBinding != null) {
                AppCompatImageView appCompatImageView = couponFragmentBinding.imageView;
                if (appCompatImageView != null) {
                    // The image is center-cropped, and the load callback is given both the image
                    // view and the response.
                    ImageLoader.loadImageWithDefaults$default(appCompatImageView, couponResponse.getImageUrl(), null, null, null, ScaleType.CENTER_CROP, null, new CouponImageLoadCallback(appCompatImageView, couponResponse), 68);
                }
            }
            TextView textView = null;
            CouponFragmentBinding couponFragmentBinding2 = couponFragment.binding;
            TextView textView2 = couponFragmentBinding2 == null ? null : couponFragmentBinding2.title;
            if (textView2 != null) {
                String str2;
                // Dates show only for a coupon that is active and not expired; every other coupon,
                // inactive ones included, gets the expired tip.
                if (couponResponse.isActive() && !couponResponse.isExpired()) {
                    Object[] objArr = new Object[2];
                    DatesRangeDto datesRange = couponResponse.getDatesRange();
                    // Each bound is reformatted from yyyy-MM-dd to dd MMM yyyy; a missing range
                    // passes null for both bounds to convertDate.
                    objArr[0] = AppExtensions.convertDate("yyyy-MM-dd", "dd MMM yyyy", datesRange == null ? null : datesRange.getLower());
                    DatesRangeDto datesRange2 = couponResponse.getDatesRange();
                    objArr[1] = AppExtensions.convertDate("yyyy-MM-dd", "dd MMM yyyy", datesRange2 == null ? null : datesRange2.getUpper());
                    str2 = couponFragment.getString(R.string.format_string_dates_range, objArr);
                } else {
                    str2 = couponFragment.getString(R.string.coupon_tip_expired);
                }
                textView2.setText(str2);
            }
            CouponFragmentBinding couponFragmentBinding3 = couponFragment.binding;
            if (couponFragmentBinding3 != null) {
                TextView textView3 = couponFragmentBinding3.title;
                if (textView3 != null) {
                    textView = textView3;
                }
            }
            if (textView != null) {
                // Visibility depends only on the dates range and not on the text chosen above, so
                // an expired coupon without a range hides the expired tip as well.
                textView.setVisibility(couponResponse.getDatesRange() != null ? View.VISIBLE : View.GONE);
            }
            // The items from parseDescription replace the adapter's list on every non-null update.
            couponFragment.couponAdapter.setItems(couponResponse.parseDescription());
        }
    }
}
