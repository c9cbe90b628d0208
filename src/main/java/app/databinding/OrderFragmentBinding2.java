/*
 * Binds an order details screen to its view model, which exposes two LiveData sources: the order
 * itself and a view state for loading, error, content and refresh. In dirtyFlags, bit 1 marks new
 * order data, bit 2 a new view state, bit 4 a new view model and bit 8 a full invalidation.
 * executeBindings recomputes order-derived views under mask 13 and view-state views under mask 14,
 * so a change in one source leaves the other's views untouched. Order values fill the shop header,
 * order number, date, rating, bonus and change texts, and the receipt total, and they set the
 * visibility of the address, both lists and the change row. The included error page follows the
 * view state, gets its click listener on full binds and shares this binding's invalidation and
 * lifecycle owner.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import io.uployal.barleyandhops.R;

import app.common.state.StateEvent;
import app.common.state.ViewState;
import app.model.DateFormatUtils;
import app.model.order.OrderShop;
import app.model.order.RsOrder;
import app.model.order.promotion.OrderPromotion;
import app.model.order.rate.OrderRate;
import app.model.order.receipt.OrderReceipt;
import app.order.Order;
import app.ui.binding.StubActionBinding;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.OrderBonusBindings;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.SwipeRefreshBindingsKt;
import app.ui.binding2.ViewBindingsKt;
import app.ui.callback.ItemClickListener;
import app.presentation.decoration.LinearDecorationFactory;
import app.presentation.listeners.RatingBindingsKt;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public class OrderFragmentBinding2 extends OrderFragmentBinding implements ItemClickListener.Callback {
    /**
     * 22 binding slots: slot 1 holds the included error page, which mapBindings places in slot 19.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have ids but no bound values: the table layout in slot 20 and the promos layout
     * in slot 21, which are only passed to the superclass as references.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout contentFrame;
    public final MaterialTextView titleText3;
    public final StubActionBinding errorStub;
    public final TableRow tableRow;
    public final MaterialTextView subtotalText;
    public final MaterialTextView accruedChangeText;
    public final ProgressBar progressBar;
    public final AppCompatImageView iconImage;
    public final MaterialTextView nameText;
    public final MaterialTextView commentText;
    public final MaterialTextView statusText;
    /**
     * A single listener, built in the constructor with this binding as its callback and attached
     * to the error stub during full binds.
     */
    public final View.OnClickListener clickListener;

    static {
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{19}, new int[]{R.layout.layout_stub_error_page});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.table_layout, 20);
        viewsWithIds.put(R.id.promos_layout, 21);
    }

    public OrderFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewsWithIds));
    }

    private OrderFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 observed local fields are slot 0 for the order LiveData, slot 1 for the view-state
        // LiveData and slot 2 for the view model.
        super(bindingComponent, view, 3, (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[11], (LinearLayoutCompat) bindings[21], (RecyclerView) bindings[18], (RatingView) bindings[15], (RecyclerView) bindings[16], (NestedScrollView) bindings[3], (SwipeRefreshLayout) bindings[0], (TableLayout) bindings[20], (MaterialTextView) bindings[17]);
        this.subtitleText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.titleText3 = (MaterialTextView) bindings[10];
        this.titleText3.setTag(null);
        this.errorStub = (StubActionBinding) bindings[19];
        if (this.errorStub != null) {
            setContainedBinding(this.errorStub);
        }
        this.tableRow = (TableRow) bindings[12];
        this.tableRow.setTag(null);
        this.subtotalText = (MaterialTextView) bindings[13];
        this.subtotalText.setTag(null);
        this.accruedChangeText = (MaterialTextView) bindings[14];
        this.accruedChangeText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[6];
        this.iconImage.setTag(null);
        this.nameText = (MaterialTextView) bindings[7];
        this.nameText.setTag(null);
        this.commentText = (MaterialTextView) bindings[8];
        this.commentText.setTag(null);
        this.statusText = (MaterialTextView) bindings[9];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.reviewsList.setTag(null);
        this.ratingView.setTag(null);
        this.commentsList.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        // Schedules the first full bind under bit 8, which covers both masks 13 and 14 as well as
        // the one-time list setup.
        invalidateAll();
    }

    // Clicking the error page sends the view model a back event
    @Override
    public final void accept(int position, View v) {
        OrderFragmentVM vm = this.viewModel;
        // If no view model is set yet, the click is dropped.
        if ((vm != null ? 1 : 0) != 0) {
            vm.getOrderState().setValue(StateEvent.Back.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long albumVisibility;
        // Flags are taken and cleared under the lock, so changes that arrive during this pass set
        // new bits and trigger another pass.
        synchronized (this) {
            albumVisibility = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderFragmentVM vm = this.viewModel;
        String changeInMoney = null;
        Integer changeInBonuses;
        String address;
        String thumbLogoUrl;
        String shopName;
        boolean hasChangeInBonuses;
        String orderNumberText;
        int errorVisibility;
        int contentVisibility;
        int loadingVisibility;
        boolean refreshing;
        Order order;
        int promotionsVisibility;
        int addressVisibility;
        RsOrder rsOrder;
        String dateText;
        Integer rateValue;
        int receiptVisibility;
        ViewState viewState;
        // Mask 15 means any input bit is set; when none is, every value falls back to defaults
        // that no apply block below uses.
        if ((15 & albumVisibility) != 0) {
            // Mask 13 is order data, view model or full bind. A change to the view state alone
            // skips this part and keeps the else defaults, which the mask-13 apply block then
            // never uses.
            if ((albumVisibility & 13) != 0) {
                LiveData orderData;
                if (vm != null) {
                    orderData = vm.getOrderData();
                } else {
                    orderData = null;
                }
                // The slot 0 observer moves to whatever order LiveData the current view model
                // returns, and a null view model clears it.
                updateLiveDataRegistration(0, orderData);
                if (orderData != null) {
                    order = (Order) orderData.getValue();
                } else {
                    order = null;
                }
                OrderRate rate;
                String comment;
                OrderReceipt receipt;
                List<OrderPromotion> promotions;
                OrderShop shop;
                if (order != null) {
                    rate = order.rate;
                    comment = order.comment;
                    rsOrder = order.rsOrder;
                    receipt = order.receipt;
                    promotions = order.promotions;
                    shop = order.shop;
                } else {
                    rate = null;
                    receipt = null;
                    promotions = null;
                    comment = null;
                    rsOrder = null;
                    shop = null;
                }
                rateValue = rate != null ? rate.value : null;
                // subtitleText shows this value, which is formatted from the order's comment
                // field.
                dateText = DateFormatUtils.formatDate(comment, false);
                boolean hasReceipt = receipt != null;
                boolean hasPromotions = promotions != null;
                // The bit pairs 16384/32768, 65536/131072, 256/512 and 1048576/2097152 record the
                // receipt, promotions, address and bonus-change branches; 2097152 is read later to
                // gate the bonus check.
                if ((albumVisibility & 13) != 0) {
                    if (hasReceipt) {
                        albumVisibility |= 32768;
                    } else {
                        albumVisibility |= 16384;
                    }
                }
                if ((albumVisibility & 13) != 0) {
                    if (hasPromotions) {
                        albumVisibility |= 131072;
                    } else {
                        albumVisibility |= 65536;
                    }
                }
                String orderId;
                if (rsOrder != null) {
                    orderId = rsOrder.id;
                    changeInBonuses = rsOrder.changeInBonuses;
                } else {
                    orderId = null;
                    changeInBonuses = null;
                }
                if (shop != null) {
                    address = shop.address;
                    thumbLogoUrl = shop.thumbLogoUrl;
                    shopName = shop.name;
                } else {
                    address = null;
                    thumbLogoUrl = null;
                    shopName = null;
                }
                // The receipt and promotions sections are hidden (8) only when their object is
                // null; an empty promotions list still counts as present and is shown.
                if (hasReceipt) {
                    receiptVisibility = 0;
                } else {
                    receiptVisibility = 8;
                }
                if (hasPromotions) {
                    promotionsVisibility = 0;
                } else {
                    promotionsVisibility = 8;
                }
                // The order number text is built from rsOrder.id, which is null when the order or
                // its rsOrder is missing.
                orderNumberText = this.titleText.getResources().getString(R.string.order_text_number, orderId);
                hasChangeInBonuses = changeInBonuses != null;
                // TextUtils.isEmpty treats null and "" the same way, so either one hides the
                // address line.
                boolean addressEmpty = TextUtils.isEmpty(address);
                if ((albumVisibility & 13) != 0) {
                    if (hasChangeInBonuses) {
                        albumVisibility |= 2097152;
                    } else {
                        albumVisibility |= 1048576;
                    }
                }
                boolean hasAddress = !addressEmpty;
                if ((albumVisibility & 13) != 0) {
                    if (hasAddress) {
                        albumVisibility |= 512;
                    } else {
                        albumVisibility |= 256;
                    }
                }
                if (hasAddress) {
                    addressVisibility = 0;
                } else {
                    addressVisibility = 8;
                }
            } else {
                orderNumberText = null;
                changeInBonuses = null;
                order = null;
                rateValue = null;
                dateText = null;
                rsOrder = null;
                address = null;
                thumbLogoUrl = null;
                shopName = null;
                receiptVisibility = 0;
                promotionsVisibility = 0;
                addressVisibility = 0;
                hasChangeInBonuses = false;
            }
            // Mask 14 is view state, view model or full bind. A change to the order alone keeps
            // the defaults below, which the mask-14 apply block never uses.
            if ((albumVisibility & 14) != 0) {
                LiveData<ViewState<kotlin.Unit>> uiState;
                if (vm != null) {
                    uiState = vm.getUiState();
                } else {
                    uiState = null;
                }
                // The slot 1 observer follows the view model's current view-state LiveData, in the
                // same way as the order in slot 0.
                updateLiveDataRegistration(1, uiState);
                if (uiState != null) {
                    viewState = uiState.getValue();
                } else {
                    viewState = null;
                }
                boolean showError;
                boolean showLoading;
                boolean showContent;
                // With no view state value, all four flags are false: error, content and progress
                // get 8, and the refresh indicator is stopped.
                if (viewState != null) {
                    refreshing = viewState.refreshing;
                    showError = viewState.failed;
                    showLoading = viewState.loading;
                    showContent = viewState.succeeded;
                } else {
                    showContent = false;
                    refreshing = false;
                    showError = false;
                    showLoading = false;
                }
                // The bit pairs 262144/524288, 4194304/8388608 and 1024/2048 record the error,
                // loading and content branches in the local flag copy.
                if ((albumVisibility & 14) != 0) {
                    if (showError) {
                        albumVisibility |= 524288;
                    } else {
                        albumVisibility |= 262144;
                    }
                }
                if ((albumVisibility & 14) != 0) {
                    if (showLoading) {
                        albumVisibility |= 8388608;
                    } else {
                        albumVisibility |= 4194304;
                    }
                }
                if ((albumVisibility & 14) != 0) {
                    if (showContent) {
                        albumVisibility |= 2048;
                    } else {
                        albumVisibility |= 1024;
                    }
                }
                if (showError) {
                    errorVisibility = 0;
                } else {
                    errorVisibility = 8;
                }
                // The scroll view holding the whole order content is shown only while
                // viewState.succeeded is true.
                if (showContent) {
                    contentVisibility = 0;
                } else {
                    contentVisibility = 8;
                }
                if (showLoading) {
                    loadingVisibility = 0;
                } else {
                    loadingVisibility = 8;
                }
            } else {
                viewState = null;
                refreshing = false;
                contentVisibility = 0;
                loadingVisibility = 0;
                errorVisibility = 0;
            }
        } else {
            viewState = null;
            orderNumberText = null;
            changeInBonuses = null;
            order = null;
            rateValue = null;
            dateText = null;
            rsOrder = null;
            address = null;
            thumbLogoUrl = null;
            shopName = null;
            promotionsVisibility = 0;
            receiptVisibility = 0;
            addressVisibility = 0;
            refreshing = false;
            contentVisibility = 0;
            hasChangeInBonuses = false;
            loadingVisibility = 0;
            errorVisibility = 0;
        }
        // The change row is shown only for a non-zero bonus change together with a money change other than "0.00"
        boolean bonusesChanged;
        // Example: changeInBonuses 5 with changeInMoney "12.50" sets bit 32, then 128, then 8192,
        // and the row gets 0. If changeInMoney is "0.00" or null, or changeInBonuses is 0 or null,
        // the row gets 8 instead.
        if ((albumVisibility & 2097152) != 0 && ViewDataBinding.safeUnbox(changeInBonuses) != 0) {
            bonusesChanged = true;
        } else {
            bonusesChanged = false;
        }
        if ((albumVisibility & 13) != 0) {
            if (!hasChangeInBonuses) {
                bonusesChanged = false;
            }
            if ((albumVisibility & 13) != 0) {
                if (bonusesChanged) {
                    albumVisibility |= 32;
                } else {
                    albumVisibility |= 16;
                }
            }
        } else {
            bonusesChanged = false;
        }
        boolean hasChangeInMoney;
        // changeInMoney is read only when bit 32 shows that the bonus check passed, so each stage
        // is evaluated only after the stage before it succeeded.
        if ((albumVisibility & 32) != 0) {
            if (rsOrder != null) {
                changeInMoney = rsOrder.changeInMoney;
            }
            hasChangeInMoney = changeInMoney != null;
        } else {
            hasChangeInMoney = false;
        }
        if ((albumVisibility & 13) != 0) {
            if (!bonusesChanged) {
                hasChangeInMoney = false;
            }
            if ((albumVisibility & 13) != 0) {
                if (hasChangeInMoney) {
                    albumVisibility |= 128;
                } else {
                    albumVisibility |= 64;
                }
            }
        } else {
            hasChangeInMoney = false;
        }
        boolean moneyChanged;
        if ((albumVisibility & 128) != 0) {
            if (rsOrder != null) {
                changeInMoney = rsOrder.changeInMoney;
            }
            // The comparison is on exact text, so only the string "0.00" counts as no money
            // change.
            moneyChanged = !(changeInMoney != null ? changeInMoney.equals("0.00") : false);
        } else {
            moneyChanged = false;
        }
        int tableRowVisibility;
        if ((albumVisibility & 13) != 0) {
            if (!hasChangeInMoney) {
                moneyChanged = false;
            }
            if ((albumVisibility & 13) != 0) {
                if (moneyChanged) {
                    albumVisibility |= 8192;
                } else {
                    albumVisibility |= 4096;
                }
            }
            if (!moneyChanged) {
                tableRowVisibility = 8;
            } else {
                tableRowVisibility = 0;
            }
        } else {
            tableRowVisibility = 0;
        }
        // Every order-derived view is set together here; the OrderBonusBindings calls each receive
        // the whole order, which may be null.
        if ((albumVisibility & 13) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dateText);
            OrderBonusBindings.bindBonusSpent(this.titleText3, order);
            this.tableRow.setVisibility(tableRowVisibility);
            OrderBonusBindings.bindBonusInfoValue(this.subtotalText, order);
            OrderBonusBindings.bindAccruedChange(this.accruedChangeText, order);
            ImageBindingAdapters.loadImage(this.iconImage, thumbLogoUrl);
            TextViewBindingAdapter.setText(this.nameText, shopName);
            TextViewBindingAdapter.setText(this.commentText, address);
            this.commentText.setVisibility(addressVisibility);
            OrderBonusBindings.bindCurrencyChange(this.statusText, order);
            TextViewBindingAdapter.setText(this.titleText, orderNumberText);
            OrderBonusBindings.bindBonusValue(this.countText, order);
            this.reviewsList.setVisibility(promotionsVisibility);
            RatingBindingsKt.bindIntRating(this.ratingView, rateValue);
            this.commentsList.setVisibility(receiptVisibility);
            TextView totalView = this.emptyText;
            // The total is the receipt's price in bonuses money plus its price in money
            float moneyTotal = 0.0F;
            OrderReceipt orderReceipt;
            String bonusesMoneyText;
            float bonusesMoneyTotal;
            // Example: a totalPriceInBonusesMoney of "40.5" and a totalPriceInMoney of "100" give
            // 140.5. A missing order, receipt or string counts as 0, while text that
            // Float.parseFloat cannot read throws NumberFormatException.
            if (order != null && (orderReceipt = order.receipt) != null && (bonusesMoneyText = orderReceipt.totalPriceInBonusesMoney) != null) {
                bonusesMoneyTotal = Float.parseFloat(bonusesMoneyText);
            } else {
                bonusesMoneyTotal = 0.0F;
            }
            if (order != null) {
                OrderReceipt receipt = order.receipt;
                if (receipt != null) {
                    String moneyText = receipt.totalPriceInMoney;
                    if (moneyText != null) {
                        moneyTotal = Float.parseFloat(moneyText);
                    }
                }
            }
            // The summed float is boxed and passed as the argument of the format_double_currency
            // string resource.
            totalView.setText(totalView.getContext().getString(R.string.format_double_currency, Float.valueOf(bonusesMoneyTotal + moneyTotal)));
        }
        // Bit 8 comes only from invalidateAll, so the error stub's listener and both lists'
        // animations, spacing decorations and layout managers are set up on full binds and not on
        // data changes.
        if ((albumVisibility & 8) != 0) {
            this.errorStub.setClickListener(this.clickListener);
            RecyclerViewBindings.setItemAnimationsEnabled(this.reviewsList, true);
            RecyclerView reviewsView = this.reviewsList;
            float dimension = reviewsView.getResources().getDimension(R.dimen.unit_dp_0);
            float dimension1 = this.reviewsList.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = this.reviewsList.getResources().getDimension(R.dimen.unit_dp_16);
            // The reviews list gets the 0, 4 and 16 dp dimensions, and the comments list below
            // gets 16, 8 and 16 dp.
            RecyclerViewBindings.addDecoration(reviewsView, new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setLayoutManagerFrom(this.reviewsList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setFixedSize(this.reviewsList, false);
            RecyclerViewBindings.setItemAnimationsEnabled(this.commentsList, true);
            RecyclerView commentsView = this.commentsList;
            float dimension3 = commentsView.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension4 = this.commentsList.getResources().getDimension(R.dimen.unit_dp_8);
            float dimension5 = this.commentsList.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.addDecoration(commentsView, new LinearDecorationFactory(dimension3, dimension4, dimension5));
            RecyclerViewBindings.setLayoutManagerFrom(this.commentsList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setFixedSize(this.commentsList, false);
        }
        if ((albumVisibility & 14) != 0) {
            // The error stub gets the whole view state as its action, plus the 0/8 error code
            // computed above.
            this.errorStub.setAction(viewState);
            this.errorStub.setErrorCode(errorVisibility);
            ViewBindingsKt.setViewVisibility(this.progressBar, loadingVisibility);
            this.scrollView.setVisibility(contentVisibility);
            // The refresh indicator follows viewState.refreshing, which is false when there is no
            // state.
            SwipeRefreshBindingsKt.setRefreshing(this.refreshLayout, refreshing);
        }
        // The included error page applies its own pending values after this binding has set them.
        executeBindingsOn(this.errorStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean v3 = false;
        switch(localFieldId) {
            case 0: {
                // Field id 0 means the whole object changed; local slot n maps to bit 1 << n,
                // giving 1, 2 and 4 for the three slots.
                if (fieldId != 0) {
                    v3 = false;
                } else {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1;
                        v3 = true;
                    }
                }
                break;
            }
            case 1: {
                if (fieldId != 0) {
                    v3 = false;
                } else {
                    synchronized(this) {
                        this.dirtyFlags |= 0x2;
                        v3 = true;
                    }
                }
                break;
            }
            case 2: {
                if (fieldId != 0) {
                    v3 = false;
                } else {
                    synchronized(this) {
                        this.dirtyFlags |= 0x4;
                        v3 = true;
                    }
                }
                break;
            }
        }
        return v3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean v2 = false;
        // 8 is the view model's variable id; any other id returns false.
        if (8 == variableId) {
            OrderFragmentVM v3 = (OrderFragmentVM) variable;
            // Slot 2 observes the view model itself. Bit 4 is in both masks because a new view
            // model brings new order and view-state LiveData sources.
            updateRegistration(2, v3);
            this.viewModel = v3;
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(8);
            requestRebind();
            v2 = true;
        } else {
            v2 = false;
        }
        return v2;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending update in the included error page also counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags instead of OR-ing them is enough because bit 8 lies in masks 13,
            // 14 and 8, so every view is recomputed.
            this.dirtyFlags = 8L;
        }
        this.errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The error page gets the same owner so that its own observers follow this screen's
        // lifecycle.
        this.errorStub.setLifecycleOwner(owner);
    }
}
