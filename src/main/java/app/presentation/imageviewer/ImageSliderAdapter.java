/*
 * Supplies the pages of the image slider. Each list item is an image URL string, and each page is
 * a holder inflated from the image item layout. The holder's generic arguments pair that layout's
 * binding with the URL type.
 */
package app.presentation.imageviewer;

import app.extensions.AppExtensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.BaseListAdapter;
import app.ui.binding.ImageItemBinding;
import app.ui.viewholder.BaseViewHolder;


import io.uployal.barleyandhops.R;

/**
 * Adapter for displaying images in a ViewPager.
 */
public final class ImageSliderAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(AppExtensions.inflate(parent, R.layout.item_image));
    }

    public final class ImageViewHolder extends BaseViewHolder<ImageItemBinding, String> {
        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
