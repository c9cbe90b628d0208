/*
 * Fills a promotion card from an OrderPromotion item: its name, a percent string, a type icon, a
 * type label with matching text colours, and a date-range line. setVariable accepts only BR.item,
 * stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the item once
 * and writes every view in one pass. Nested reads are null-checked, so a missing item, criteria or
 * date range leaves the values read from them null instead of failing. The seven views are found
 * at construction and handed to OrderCardBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

@SuppressWarnings({"unchecked","deprecation"})
public class PromotionItemBinding extends OrderCardBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only percent_layout is looked up by id, in slot 6. mapBindings fills the other six slots
    // without an entry in this map, and 7 sets the array size.
    sViewsWithIds.put(R.id.percent_layout, 6);
  }

  // standard constructors
  public PromotionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // receives the views mapped once from the layout, indexed by binding position
  private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (MaterialCardView) bindings[0]
        , (MaterialTextView) bindings[2]
        , (View) bindings[5]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[4]
        , (LinearLayoutCompat) bindings[6]
        , (MaterialTextView) bindings[3]
        );
    // Tags are cleared only on the six views in slots 0 to 5; the percent layout in slot 6 is left
    // as it is.
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.divider.setTag(null);
    this.priceView.setTag(null);
    this.quantityView.setTag(null);
    this.totalView.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x2, so the first pass binds every view even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // A value of another type throws ClassCastException on the cast. A null is stored and leaves
      // the name, percent and range values null in the next pass.
      this.item = (app.model.order.promotion.OrderPromotion) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside an item show only after setVariable is
    // called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemPercent = null;
    app.model.order.criteria.DateRange datesCriteriaDateRange = null;
    java.lang.String rangeItemTotal = null;
    app.model.order.promotion.OrderPromotion item = this.item;
    java.lang.String itemName = null;
    java.lang.String itemTotal = null;
    java.lang.String datesCriteriaDateRangeLower = null;
    java.lang.String datesCriteriaDateRangeUpper = null;
    int datesCriteriaDateRangeNullVisibleInvisible = 0;
    boolean datesCriteriaDateRangeNotNull = false;
    app.model.order.criteria.PromotionCriteria itemCriteria = null;

    // The item bit and the invalidate bit both fall under mask 0x3, so any pending change
    // recomputes every value below.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.name
                    itemName = item.getName();
                    // read item.criteria
                    itemCriteria = item.getCriteria();
                }


                // read @string/format_string_percents
                itemTotal = totalView.getResources().getString(R.string.format_string_percents, itemPercent);


                if (itemCriteria != null) {
                    // read item.criteria.dateRange
                    datesCriteriaDateRange = itemCriteria.getDateRange();
                }


                // read (item.criteria.dateRange) != (null)
                datesCriteriaDateRangeNotNull = (datesCriteriaDateRange) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(datesCriteriaDateRangeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (datesCriteriaDateRange != null) {
                    // read item.criteria.dateRange.upper
                    datesCriteriaDateRangeUpper = datesCriteriaDateRange.getUpper();
                    // read item.criteria.dateRange.lower
                    datesCriteriaDateRangeLower = datesCriteriaDateRange.getLower();
                }
            // read (item.criteria.dateRange) != (null) ? VISIBLE : INVISIBLE
            datesCriteriaDateRangeNullVisibleInvisible = ((datesCriteriaDateRangeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read @string/format_string_dates_range
                rangeItemTotal = titleView.getResources().getString(R.string.format_string_dates_range, datesCriteriaDateRangeLower, datesCriteriaDateRangeUpper);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The icon, the type label and both text colours come from PromotionBindings with the
        // whole item, so they change together with the text whenever anything is dirty.
        app.ui.binding2.PromotionBindings.bindPromotionTypeIcon(this.divider, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemName);
            app.ui.binding2.PromotionBindings.bindPromotionTypeString(this.quantityView, item);
            app.ui.binding2.PromotionBindings.setPromotionDataTextColor(this.quantityView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, itemTotal);
            app.ui.binding2.PromotionBindings.setPromotionDataTextColor(this.totalView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rangeItemTotal);
            this.titleView.setVisibility(datesCriteriaDateRangeNullVisibleInvisible);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.criteria.dateRange != null ? VISIBLE : INVISIBLE
      flag 3 (0x8L): item.criteria.dateRange != null ? VISIBLE : INVISIBLE
    flag mapping end*/
}
