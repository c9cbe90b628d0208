/*
 * Binds the order-rating screen's view model to its views. The view model's comment, order, UI
 * state and rating LiveData are observed, and each change sets one bit in mDirtyFlags.
 * executeBindings later rereads only the data behind the set bits and writes it into the text
 * fields, thumbnail, visibilities, rating view and submit button. An included error-page binding
 * is passed the lifecycle owner, invalidation and pending-bind checks, and its click listener
 * calls back through accept to post a retry event. Flags are read and cleared under the instance
 * lock, so marking work and consuming it cannot interleave.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.ui.binding.StubActionBinding;
import app.order.Order;
import app.model.order.OrderShop;
import app.ui.callback.ItemClickListener;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.OrderBonusBindings;
import app.ui.binding2.ViewBindingsKt;
import app.presentation.listeners.RatingBindingsKt;
import app.common.state.StateEvent;
import app.common.state.ViewState;
import app.model.DateFormatUtils;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;

/**
 * Implements ItemClickListener.Callback so that the listener handed to the error stub can call
 * back into accept.
 */
public class OrderRateFragmentBinding2 extends OrderRateFragmentBinding implements ItemClickListener.Callback {
  /**
   * Describes the one included layout: root slot 0 holds the error-page stub, which is mapped into
   * bindings index 14, and 16 is the total number of binding slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression; the table layout lands in slot 15 so it can
   * be passed to the base constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"layout_stub_error_page"},
        new int[] {14},
        new int[] {R.layout.layout_stub_error_page});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.table_layout, 15);
  }
  @NonNull
  public final FrameLayout rootFrame;
  @Nullable
  public final StubActionBinding stubErrorPage;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final MaterialTextView orderStatusText;
  @NonNull
  public final AppCompatImageView orderThumbnail;
  @NonNull
  public final MaterialTextView orderTitleText;
  @NonNull
  public final MaterialTextView orderTotalText;
  @NonNull
  public final MaterialTextView orderOldTotalText;
  @NonNull
  public final MaterialTextView orderBonusSpentText;
  /**
   * Created once in the constructor with source id 1, and attached to the error stub only on a
   * full invalidation.
   */
  @NonNull
  public final android.view.View.OnClickListener errorClickCallback;
  // dirty flag
  public  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated root and fills an array of 16 slots, indexed as in sIncludes
   * and sViewsWithIds plus the expression-bound views; the private constructor then casts each
   * slot to its view type.
   */
  public OrderRateFragmentBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private OrderRateFragmentBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // 5 is the number of observable slots: local field ids 0 to 3 for the four LiveData and 4 for
    // the view model, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[13]
      , (ua.com.wl.presentation.views.custom.RatingView) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.TableLayout) bindings[15]
      );
    // Once each view is captured, the tag used to find it during mapping is cleared.
    this.commentInput.setTag(null);
    this.titleText.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.stubErrorPage = (StubActionBinding) bindings[14];
    setContainedBinding(this.stubErrorPage);
    this.progressBar = (android.widget.ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.orderStatusText = (com.google.android.material.textview.MaterialTextView) bindings[10];
    this.orderStatusText.setTag(null);
    this.orderThumbnail = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.orderThumbnail.setTag(null);
    this.orderTitleText = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.orderTitleText.setTag(null);
    this.orderTotalText = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.orderTotalText.setTag(null);
    this.orderOldTotalText = (com.google.android.material.textview.MaterialTextView) bindings[8];
    this.orderOldTotalText.setTag(null);
    this.orderBonusSpentText = (com.google.android.material.textview.MaterialTextView) bindings[9];
    this.orderBonusSpentText.setTag(null);
    this.subtitleText.setTag(null);
    this.submitButton.setTag(null);
    this.ratingView.setTag(null);
    this.scrollView.setTag(null);
    View view = root;
      // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
      // find it from the view.
      view.setTag(R.id.dataBinding, this);
    errorClickCallback = new ItemClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings writes every view and attaches the
    // error click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every group mask in executeBindings (0x31, 0x32, 0x34,
        // 0x38) includes it, so all views are rewritten. Plain assignment replaces the initial -1.
        mDirtyFlags = 0x20L;
    }
    stubErrorPage.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included stub keeps its own flags, so pending work there also counts as pending here.
    if (stubErrorPage.hasPendingBindings()) {
        return true;
    }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet;
      // Only variable id 8 is accepted; any other id changes nothing and returns false.
      if (8 == variableId) {
          OrderRateFragmentVM viewModel = (OrderRateFragmentVM) variable;
          // Registering at local field 4 makes later notifications from the view model arrive
          // through onFieldChange case 4, which sets the same 0x10 bit.
          updateRegistration(4, viewModel);
          this.viewModel = viewModel;
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          notifyPropertyChanged(8);
          requestRebind();
          variableSet = true;
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included stub observe its own LiveData with the same
    // lifecycle.
    stubErrorPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
    // case maps to one dirty bit: comment 0x1, order 0x2, uiState 0x4, rating 0x8, view model
    // 0x10. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelComment((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelOrder((LiveData<Order>) object, fieldId);
      case 2 :
        return onChangeViewModelUiState((LiveData<ViewState<kotlin.Unit>>) object, fieldId);
      case 3 :
        return onChangeViewModelRating((LiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModel((OrderRateFragmentVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelComment(LiveData<String> ViewModelComment, int fieldId) {
      // Only fieldId 0, a change of the whole observed value, is acted on; any other id returns
      // false and schedules nothing.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelOrder(LiveData<Order> ViewModelOrder, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelUiState(LiveData<ViewState<kotlin.Unit>> ViewModelUiState, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelRating(LiveData<Integer> ViewModelRating, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModel(OrderRateFragmentVM ViewModel, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives while the views are
      // being written sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderRateFragmentVM viewModel = this.viewModel;
    String viewModelCommentValue;
    Order viewModelOrderValue;
    String orderClosedAtFormatted;
    String shopAddress;
    String shopThumbLogoUrl;
    String shopName;
    int shopAddressVisibility;
    String orderNumberText;
    ViewState<kotlin.Unit> viewModelUiStateValue;
    int errorVisibility;
    int progressVisibility;
    int scrollVisibility;
    Integer viewModelRatingValue;
    boolean ratingSelected;

    // 0x3f covers bits 0x1 to 0x20. When none of them is set, every value below stays null or 0
    // and only executeBindingsOn runs.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Each block rereads its LiveData only when its own bit, the view-model bit 0x10 or the
        // full bit 0x20 is set. For example, a comment change leaves 0x1, which matches 0x31 but
        // not 0x32, 0x34 or 0x38, so only the comment field is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> viewModelComment = null;
            if (viewModel != null) {
                // read viewModel.comment
                viewModelComment = viewModel.getComment();
            }
            // Registering on every read moves observation to the LiveData of the current view
            // model, and passing null when there is no view model stops it.
            updateLiveDataRegistration(0, viewModelComment);
            if (viewModelComment != null) {
                viewModelCommentValue = viewModelComment.getValue();
            } else {
                viewModelCommentValue = null;
            }
        } else {
            viewModelCommentValue = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Order> viewModelOrder = null;
            if (viewModel != null) {
                // read viewModel.order
                viewModelOrder = viewModel.getOrder();
            }
            updateLiveDataRegistration(1, viewModelOrder);
            if (viewModelOrder != null) {
                viewModelOrderValue = viewModelOrder.getValue();
            } else {
                viewModelOrderValue = null;
            }
            String orderClosedAt;
            int orderId;
            OrderShop orderShop;
            if (viewModelOrderValue != null) {
                orderClosedAt = viewModelOrderValue.closedAt;
                orderId = viewModelOrderValue.id;
                orderShop = viewModelOrderValue.shop;
            } else {
                // With no order the id falls back to 0, so the subtitle still shows the
                // order-number string formatted with 0. The date formatter receives null and the
                // shop fields become null.
                orderId = 0;
                orderShop = null;
                orderClosedAt = null;
            }
            orderClosedAtFormatted = DateFormatUtils.formatDate(orderClosedAt, false);
            orderNumberText = this.subtitleText.getResources()
                    .getString(R.string.order_text_number, Integer.valueOf(orderId));
            if (orderShop != null) {
                shopAddress = orderShop.address;
                shopThumbLogoUrl = orderShop.thumbLogoUrl;
                shopName = orderShop.name;
            } else {
                shopAddress = null;
                shopThumbLogoUrl = null;
                shopName = null;
            }
            boolean hasShopAddress = !TextUtils.isEmpty(shopAddress);
            if ((dirtyFlags & 0x32L) != 0) {
                if (hasShopAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the shop address line is hidden when there is no address
            shopAddressVisibility = hasShopAddress ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            orderNumberText = null;
            shopAddress = null;
            shopThumbLogoUrl = null;
            shopName = null;
            viewModelOrderValue = null;
            orderClosedAtFormatted = null;
            shopAddressVisibility = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<ViewState<kotlin.Unit>> viewModelUiState = null;
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            updateLiveDataRegistration(2, viewModelUiState);
            if (viewModelUiState != null) {
                viewModelUiStateValue = viewModelUiState.getValue();
            } else {
                viewModelUiStateValue = null;
            }
            boolean viewModelUiStateIsFailed;
            boolean viewModelUiStateIsLoading;
            boolean viewModelUiStateIsSuccess;
            // A null state counts as not failed, not loading and not succeeded, so the error page,
            // progress bar and scroll view all get GONE.
            if (viewModelUiStateValue != null) {
                viewModelUiStateIsFailed = viewModelUiStateValue.failed;
                viewModelUiStateIsLoading = viewModelUiStateValue.loading;
                viewModelUiStateIsSuccess = viewModelUiStateValue.succeeded;
            } else {
                viewModelUiStateIsSuccess = false;
                viewModelUiStateIsFailed = false;
                viewModelUiStateIsLoading = false;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelUiStateIsFailed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelUiStateIsLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelUiStateIsSuccess) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The three flags are mapped to VISIBLE or GONE independently of each other, not as
            // one exclusive choice.
            errorVisibility = viewModelUiStateIsFailed ? android.view.View.VISIBLE : android.view.View.GONE;
            progressVisibility = viewModelUiStateIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            scrollVisibility = viewModelUiStateIsSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            viewModelUiStateValue = null;
            errorVisibility = 0;
            progressVisibility = 0;
            scrollVisibility = 0;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Integer> viewModelRating = null;
            if (viewModel != null) {
                // read viewModel.rating
                viewModelRating = viewModel.getRating();
            }
            updateLiveDataRegistration(3, viewModelRating);
            if (viewModelRating != null) {
                viewModelRatingValue = viewModelRating.getValue();
            } else {
                viewModelRatingValue = null;
            }
            // safeUnbox turns a null rating into 0, so with no rating the submit button stays
            // disabled; a rating of 3 gives true and enables it.
            ratingSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingValue) > 0;
            if((dirtyFlags & 0x38L) != 0) {
                if(ratingSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            viewModelRatingValue = null;
            ratingSelected = false;
        }
    } else {
        orderNumberText = null;
        scrollVisibility = 0;
        shopAddress = null;
        viewModelCommentValue = null;
        viewModelUiStateValue = null;
        ratingSelected = false;
        shopThumbLogoUrl = null;
        shopName = null;
        shopAddressVisibility = 0;
        progressVisibility = 0;
        viewModelOrderValue = null;
        orderClosedAtFormatted = null;
        viewModelRatingValue = null;
        errorVisibility = 0;
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.commentInput, viewModelCommentValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, orderClosedAtFormatted);
        OrderBonusBindings.bindBonusValue(this.orderStatusText, viewModelOrderValue);
        ImageBindingAdapters.loadImage(this.orderThumbnail, shopThumbLogoUrl);
        TextViewBindingAdapter.setText(this.orderTitleText, shopName);
        TextViewBindingAdapter.setText(this.orderTotalText, shopAddress);
        this.orderTotalText.setVisibility(shopAddressVisibility);
        OrderBonusBindings.bindCurrencyChange(this.orderOldTotalText, viewModelOrderValue);
        OrderBonusBindings.bindBonusSpent(this.orderBonusSpentText, viewModelOrderValue);
        TextViewBindingAdapter.setText(this.subtitleText, orderNumberText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The whole state object goes to the stub as its action, and the error visibility computed
        // above is passed in through setErrorCode.
        this.stubErrorPage.setAction(viewModelUiStateValue);
        this.stubErrorPage.setErrorCode(errorVisibility);
        ViewBindingsKt.setViewVisibility(this.progressBar, progressVisibility);
        this.scrollView.setVisibility(scrollVisibility);
    }
    // The click listener never changes, so it is attached only when the full-refresh bit is set.
    if ((dirtyFlags & 0x20L) != 0) {
        this.stubErrorPage.setClickListener(errorClickCallback);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.submitButton.setEnabled(ratingSelected);
        RatingBindingsKt.bindIntRating(this.ratingView, viewModelRatingValue);
    }
    // Runs the included stub's own pending bindings after its variables were set above, so it
    // updates in the same pass.
    executeBindingsOn(stubErrorPage);
  }

  @Override
  public final void accept(int sourceId , android.view.View view) {
      // viewModel
      OrderRateFragmentVM viewModel = this.viewModel;

      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          viewModel.getStateFlow().setValue(StateEvent.Retry.INSTANCE);
      }
  }
}
