/*
 * setVariable and onFieldChange only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and if any bit was set it
 * re-reads the article LiveData and sets all four outputs together. The LiveData is observed as
 * local field 0, so a new article value reaches the views without the fragment calling anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import n.a.a.f.d.b.r.rubric.PerViewRubric;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

/**
 * Binds fragment_article. Variable 8 is the view model; its article gives the title (binding_3),
 * the short description (binding_4) and, while the article pays bonuses for a view, the overlap
 * (binding_6) with the amount (binding_7). The fragment loads the image and the body list.
 * Bits: 0x1 the article, 0x2 the view model, 0x4 a full rebind.
 */
public class ArticleFragmentBinding extends ArticleBinding {

    /**
     * Lists the views that carry an id but no expression, keyed by view id and giving each one's
     * slot in the bindings array; mapBindings uses it to find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public final CoordinatorLayout mboundView0;
    public final MaterialTextView mboundView7;
    public long mDirtyFlags = -1L;

    public ArticleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for eight slots, 0 to 7, one for each view that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ArticleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the base in its constructor's order: overlap 6, list 5, title 3,
        // subtitle 4, refresh 1 and image 2. The count of 1 is the single observed LiveData.
        super(bindingComponent, root, 1, (OverlapLayout) bindings[6], (RecyclerView) bindings[5],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (SwipeRefreshLayout) bindings[1],
                (AppCompatImageView) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the binding tags that the view lookup relied on, here and for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView7 = (MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.overlapLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every other pending bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.mViewModel = (ArticleFragmentVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the article LiveData registered in executeBindings; a field id of 0
        // means its whole value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a change that arrives while the views are
            // being set marks fresh bits and asks for another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        ArticleFragmentVM viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<PerViewRubric> article = viewModel != null ? viewModel.getArticleLiveData() : null;
            // Moves the observer to the current view model's LiveData and drops the old one when
            // the view model is replaced or set to null.
            updateLiveDataRegistration(0, article);
            PerViewRubric value = article != null ? article.getValue() : null;
            TextViewBindingAdapter.setText(this.titleView, value != null ? value.getName() : null);
            TextViewBindingAdapter.setText(this.subtitleView, value != null ? value.getShortDescription() : null);
            TextViewBindingAdapter.setText(this.mboundView7, value != null ? value.getPerViewAmount() : null);
            // Example: an article that is null, or one that is not bonus eligible, hides the
            // overlap with GONE, so it takes up no space.
            this.overlapLayout.setVisibility(value != null && value.isBonusEligible() ? View.VISIBLE : View.GONE);
        }
    }
}
