/*
 * Backs an adapter view with a list of image strings: each position's item is the string itself
 * and its id is the position. getView inflates a fresh item layout on every call, ignores the
 * recycled view, and hands the string to ImageLoader to fill the image.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ItemFlipperBinding;
import app.model.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFlipperAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> images;

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // Ids are just positions, so they do not follow an image when the list changes.
        return (long) i;
    }

    public ImageFlipperAdapter(List<String> images, Context context) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(context, "context");
        this.images = images;
        this.context = context;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public int getCount() {
        return this.images.size();
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public Object getItem(int position) {
        return this.images.get(position);
    }

    @Override // android.widget.Adapter
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View view, ViewGroup parent) {
        String item = this.images.get(position);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated with no parent view, so the root's layout_ attributes are not applied from a
        // parent here.
        ItemFlipperBinding inflate = ItemFlipperBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        AppCompatImageView appCompatImageView = inflate.image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.image");
        // Only the view and the string are supplied; the remaining arguments are left to the
        // helper's defaults.
        ImageLoader.loadImageOrDefault$default(appCompatImageView, item, 0, 0, 0, null, 60);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
