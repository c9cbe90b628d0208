/*
 * Binds a RankResponse to one progress row: the name goes to dateView, the thumbnail is loaded in
 * full colour only at exactly 100 progress, a check icon marks completion, another icon marks an
 * upcoming rank, and the wheel shows the value. executeBindings works in stages. It records each
 * branch taken as extra bits in a local copy of the flags, so later stages call isCurrent and
 * isPrevious only when the result can still matter. Bit 1 means a new item and bit 2 a full
 * invalidation.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.rank.response.RankResponse;
import app.ui.binding2.ImageBindingAdapters;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class ProgressItemBindingImpl extends ProgressItemBinding {
    public final AppCompatImageView checkIcon;
    public final ConstraintLayout mRootLayout;
    public final AppCompatImageView mboundView3;
    public long mDirtyFlags = -1L;
    public final ShapeableImageView shapeableImageView;

    public ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the progress wheel, 2 the shaped image, 3 the check icon, 4
        // the upcoming icon and 5 the date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProgressItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (ProgressWheel) bindings[1]);
        this.dateView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.shapeableImageView = (ShapeableImageView) bindings[2];
        this.shapeableImageView.setTag(null);
        this.checkIcon = (AppCompatImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.progressWheel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int bindings) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (BR.item == variableId) {
            this.item = (RankResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RankResponse item = this.item;
        // Mask 3 gates every stage; with neither bit set, all values fall back to defaults and no
        // view is touched.
        long changedFlags = dirtyFlags & 3L;
        String thumbIcon;
        float progress;
        boolean completed;
        boolean notDirty;
        boolean dirty;
        String name;
        int checkVisibility;
        if (changedFlags != 0L) {
            if (item != null) {
                thumbIcon = item.getThumbIcon();
                progress = item.computeProgress();
                dirty = item.isDirty;
                name = item.getName();
            } else {
                thumbIcon = null;
                progress = 0.0F;
                dirty = false;
                name = null;
            }

            // This is an exact float comparison: a progress of 99.9 counts as not completed, so
            // the check icon stays GONE and the image stays grayscale.
            completed = progress == 100.0F;
            notDirty = !dirty;
            if (changedFlags != 0L) {
                if (completed) {
                    // These bits live only in the local dirtyFlags and steer the lookups below:
                    // 256 means not completed, and 8 means not dirty.
                    dirtyFlags |= 512L | 8192L;
                } else {
                    dirtyFlags |= 256L | 4096L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (notDirty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            checkVisibility = completed ? View.VISIBLE : View.GONE;
        } else {
            thumbIcon = null;
            progress = 0.0F;
            name = null;
            completed = false;
            notDirty = false;
            dirty = false;
            checkVisibility = 0;
        }

        // The current rank is only looked up when the result still depends on it
        boolean reached;
        boolean pending;
        if ((dirtyFlags & 264L) != 0L) {
            boolean current = item != null ? item.isCurrent() : false;
            // Before the overrides below, reached is true only for an incomplete current rank, and
            // pending only for a clean rank that is not current.
            reached = (dirtyFlags & 256L) != 0L && current;
            pending = (dirtyFlags & 8L) != 0L && !current;
        } else {
            pending = false;
            reached = false;
        }

        changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // After these overrides, pending equals not dirty and not current, and reached equals
            // completed or current.
            if (!notDirty) {
                pending = false;
            }
            if (completed) {
                reached = true;
            }
            if (changedFlags != 0L) {
                if (pending) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (reached) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            pending = false;
            reached = false;
        }

        boolean upcoming;
        if ((dirtyFlags & 128L) != 0L) {
            // isPrevious is consulted only for a pending rank, so upcoming ends up as pending and
            // not previous.
            upcoming = !(item != null ? item.isPrevious() : false);
        } else {
            upcoming = false;
        }

        // After the override below, showProgress equals reached or dirty. For example, progress
        // 40, not dirty and current gives reached true and pending false, so the wheel is VISIBLE
        // and both icons are GONE.
        boolean showProgress = (dirtyFlags & 1024L) != 0L && dirty;

        changedFlags = dirtyFlags & 3L;
        int progressVisibility;
        int upcomingVisibility;
        if (changedFlags != 0L) {
            if (!pending) {
                upcoming = false;
            }
            if (reached) {
                showProgress = true;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= upcoming ? 32L : 16L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showProgress ? 32768L : 16384L;
            }

            // INVISIBLE rather than GONE keeps the wheel's space in the layout while it is hidden.
            progressVisibility = showProgress ? View.VISIBLE : View.INVISIBLE;
            // For example, progress 0, not dirty, not current and not previous makes pending and
            // upcoming true, so the upcoming icon shows and the wheel is INVISIBLE. A null item
            // traces to the same result.
            upcomingVisibility = upcoming ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            upcomingVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, name);
            ImageView imageView = this.shapeableImageView;
            // Full colour once the progress is complete, grayscale otherwise
            float saturation = completed ? 1.0F : 0.0F;
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(saturation);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
            ImageBindingAdapters.loadImage(this.shapeableImageView, thumbIcon);
            this.checkIcon.setVisibility(checkVisibility);
            this.mboundView3.setVisibility(upcomingVisibility);
            this.progressWheel.setVisibility(progressVisibility);
            // The wheel receives the progress value even while it is INVISIBLE.
            this.progressWheel.setProgressValue(progress);
        }
    }
}
