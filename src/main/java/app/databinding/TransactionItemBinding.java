/*
 * Binds one balance-change entry to a list row built on the toolbar layout. The constructors map
 * the row's views into fields once and schedule a first bind. setVariable and invalidateAll set
 * bits in the shared dirtyFlags and request a rebind. executeBindings then consumes those bits and
 * turns the entry's operation type into an icon, a title and an optional detail line. It also sets
 * the time text and a signed amount. dirtyFlags is read and written only under the binding's own
 * lock, so flag updates and the bind pass do not interleave.
 */
package app.databinding;

import app.extensions.AppExtensions;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;
import app.model.DateFormatUtils;
import app.transactions.TransactionDetails;
import app.transactions.details.ArticleDetails;
import app.transactions.details.OfferDetails;
import app.transactions.details.OrderDetails;
import app.transactions.details.ShopDetails;
import app.ui.binding2.TransactionTypeSwitchMap;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public class TransactionItemBinding extends ToolbarBinding {

    /**
     * Maps view ids that have no binding tag to their slot in the array that mapBindings returns;
     * only the bonuses layout is mapped this way, at slot 6.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.bonuses_layout, 6);
    }

    public final ConstraintLayout rootLayout;
    public final MaterialTextView timeText;
    public final MaterialTextView operationText;
    public final MaterialTextView detailText;
    public final MaterialTextView amountText;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 2
     * before any bind can run.
     */
    public long dirtyFlags = -1L;

    public TransactionItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // mapBindings walks the root view's hierarchy once and fills an array of 7 views, which
        // the private constructor then casts by slot.
        this(
                dataBindingComponent,
                rootView,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        rootView,
                        7,
                        null,
                        VIEW_ID_INDEXES
                )
        );
    }

    // Receives the views mapped once by the public constructor, indexed as in VIEW_ID_INDEXES.
    private TransactionItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] collection) {
        // Slot 6, the bonuses layout, and slot 1, the image view, go to the parent binding, which
        // exposes the image as backButton.
        super(
                dataBindingComponent,
                rootView,
                0,
                (LinearLayoutCompat) collection[6],
                (AppCompatImageView) collection[1]
        );
        // Clearing each binding tag after its view is captured keeps the tags out of later
        // lookups.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) collection[0];
        this.rootLayout.setTag(null);
        this.timeText = (MaterialTextView) collection[2];
        this.timeText.setTag(null);
        this.operationText = (MaterialTextView) collection[3];
        this.operationText.setTag(null);
        this.detailText = (MaterialTextView) collection[4];
        this.detailText.setTag(null);
        this.amountText = (MaterialTextView) collection[5];
        this.amountText.setTag(null);
        // Registers this binding on the root view so that looking up a binding from that view
        // returns this instance.
        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests the first bind, so a row shows its data even if
        // setVariable is never called after construction.
        invalidateAll();
    }

    /**
     * Runs the bind pass. Dirty bits 1 (new view model) and 2 (full invalidation) are both covered
     * by the mask of 3, so either one triggers a full refresh of every view. When neither bit is
     * set, nothing is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying the flags and zeroing them under the lock means a setVariable that arrives
        // during this pass sets a fresh bit. That bit schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BalanceChangeItem viewModel = this.mViewModel;
        Integer amount = null;
        long changedFlags = dirtyFlags & 3L;
        TransactionDetails transactionDetails;
        OperationTypeEnum operationType;

        if (changedFlags != 0L) {
            transactionDetails = (viewModel != null) ? viewModel.getDetail() : null;
            operationType = transactionDetails != null ? transactionDetails.getOperationType() : null;
        } else {
            transactionDetails = null;
            operationType = null;
        }

        if (changedFlags != 0L) {
            int accountingIndex = -1;
            // The switch map turns the enum ordinal into the case number used below. A missing
            // view model, missing details or missing type all give -1, which falls to the default
            // branch of each switch.
            int operationIndex = operationType == null ? -1
                    : TransactionTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum[operationType.ordinal()];

            // Icon for the operation type
            int iconRes = R.drawable.ic_transactions_history_bonus;
            // Cases 3, 4 and 11 to 14 keep the bonus icon set above. Unmapped indexes, including
            // -1, get the consumer icon.
            switch (operationIndex) {
                case 1:
                    iconRes = R.drawable.ic_transactions_history_shop;
                    break;
                case 2:
                    iconRes = R.drawable.ic_transactions_history_gift;
                    break;
                case 3:
                case 4:
                case 11:
                case 12:
                case 13:
                case 14:
                    break;
                case 5:
                case 6:
                    iconRes = R.drawable.ic_transactions_history_article;
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                    iconRes = R.drawable.ic_transactions_history_order;
                    break;
                default:
                    iconRes = R.drawable.ic_transactions_history_consumer;
                    break;
            }
            // The chosen operation icon is drawn into the image view that the parent binding calls
            // backButton.
            this.backButton.setImageResource(iconRes);

            if (viewModel != null) {
                // Only the hour and minute of the creation time are shown. With no view model, the
                // time view keeps whatever text it already had.
                this.timeText.setText(DateFormatUtils.formatDateTime("HH:mm", viewModel.getCreatedAt()));
            }

            // Title for the operation type
            int operationRes;
            // Every index from 1 to 29 has its own title, and anything else, including -1, shows
            // the unknown-operation string.
            switch (operationIndex) {
                case 1:
                    operationRes = R.string.transactions_history_text_operation_shop_reward;
                    break;
                case 2:
                    operationRes = R.string.transactions_history_text_operation_birthday_reward;
                    break;
                case 3:
                    operationRes = R.string.transactions_history_text_operation_offer_view;
                    break;
                case 4:
                    operationRes = R.string.transactions_history_text_operation_offer_share;
                    break;
                case 5:
                    operationRes = R.string.transactions_history_text_operation_article_view;
                    break;
                case 6:
                    operationRes = R.string.transactions_history_text_operation_article_share;
                    break;
                case 7:
                    operationRes = R.string.transactions_history_text_operation_cash_back;
                    break;
                case 8:
                    operationRes = R.string.transactions_history_text_operation_payment;
                    break;
                case 9:
                    operationRes = R.string.transactions_history_text_operation_cancellation;
                    break;
                case 10:
                    operationRes = R.string.transactions_history_text_operation_cash_change;
                    break;
                case 11:
                    operationRes = R.string.transactions_history_text_operation_system_gift;
                    break;
                case 12:
                    operationRes = R.string.transactions_history_text_operation_ref_sys_leader;
                    break;
                case 13:
                    operationRes = R.string.transactions_history_text_operation_ref_sys_follower;
                    break;
                case 14:
                    operationRes = R.string.transactions_history_text_operation_ref_sys_shop_follower;
                    break;
                case 15:
                    operationRes = R.string.transactions_history_text_operation_registration;
                    break;
                case 16:
                    operationRes = R.string.transactions_history_text_operation_provide_first_name;
                    break;
                case 17:
                    operationRes = R.string.transactions_history_text_operation_provide_patronymic;
                    break;
                case 18:
                    operationRes = R.string.transactions_history_text_operation_provide_family_name;
                    break;
                case 19:
                    operationRes = R.string.transactions_history_text_operation_provide_email;
                    break;
                case 20:
                    operationRes = R.string.transactions_history_text_operation_provide_phone;
                    break;
                case 21:
                    operationRes = R.string.transactions_history_text_operation_provide_address;
                    break;
                case 22:
                    operationRes = R.string.transactions_history_text_operation_provide_birth_date;
                    break;
                case 23:
                    operationRes = R.string.transactions_history_text_operation_provide_marital_status;
                    break;
                case 24:
                    operationRes = R.string.transactions_history_text_operation_provide_gender;
                    break;
                case 25:
                    operationRes = R.string.transactions_history_text_operation_ref_sys_regular_leader;
                    break;
                case 26:
                    operationRes = R.string.transactions_history_text_operation_system_bonus;
                    break;
                case 27:
                    operationRes = R.string.transactions_history_text_operation_refill;
                    break;
                case 28:
                    operationRes = R.string.transactions_history_text_operation_withdrawn;
                    break;
                case 29:
                    operationRes = R.string.transactions_history_text_operation_business_reward;
                    break;
                default:
                    operationRes = R.string.transactions_history_text_operation_unknown;
                    break;
            }
            Context context = this.operationText.getContext();
            this.operationText.setText(context.getString(operationRes));

            // Detail line depends on the operation type
            OperationTypeEnum detailOperationType = transactionDetails == null ? null : transactionDetails.getOperationType();
            // This index comes from the same details object as operationIndex, so both switches
            // always agree on the case.
            int detailIndex = detailOperationType == null ? -1
                    : TransactionTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum[detailOperationType.ordinal()];
            String detailTextTextDetailsNullValueText17;
            StringBuilder detailBuilder;
            // Any index of 0 or more implies transactionDetails was non-null, which is why the
            // cases below dereference it without a check. An absent shop, offer, article or order
            // yields an empty string.
            switch (detailIndex) {
                case 1:
                case 14: {
                    detailBuilder = new StringBuilder();
                    ShopDetails shop = transactionDetails.getShopDetails();
                    if (shop != null) {
                        detailBuilder.append(shop.getShopName());
                    }
                    detailTextTextDetailsNullValueText17 = detailBuilder.toString();
                    break;
                }
                // Case 10 joins the order-number tip, when an order exists, directly to the
                // cash-change body. The body is filled with the money amount and the bonus amount.
                case 10: {
                    detailBuilder = new StringBuilder();
                    OrderDetails order = transactionDetails.getOrderDetails();
                    if (order != null) {
                        detailBuilder.append(this.detailText.getContext()
                                .getString(R.string.transactions_history_tip_order_number, order.getOrderNumber()));
                    }
                    detailBuilder.append(this.detailText.getContext()
                            .getString(R.string.transactions_history_text_operation_cash_change_body,
                                    transactionDetails.getAmountMoney(),
                                    Integer.valueOf(transactionDetails.getAmount())));
                    detailTextTextDetailsNullValueText17 = detailBuilder.toString();
                    break;
                }
                case 3:
                case 4: {
                    detailBuilder = new StringBuilder();
                    OfferDetails offer = transactionDetails.getOfferDetails();
                    if (offer != null) {
                        detailBuilder.append(offer.getOfferName());
                    }
                    detailTextTextDetailsNullValueText17 = detailBuilder.toString();
                    break;
                }
                case 5:
                case 6: {
                    detailBuilder = new StringBuilder();
                    ArticleDetails article = transactionDetails.getArticleDetailsValue();
                    if (article != null) {
                        detailBuilder.append(article.getArticleName());
                    }
                    detailTextTextDetailsNullValueText17 = detailBuilder.toString();
                    break;
                }
                case 7:
                case 8: {
                    detailBuilder = new StringBuilder();
                    OrderDetails order = transactionDetails.getOrderDetails();
                    if (order != null) {
                        detailBuilder.append(this.detailText.getContext()
                                .getString(R.string.transactions_history_tip_order_number, order.getOrderNumber()));
                    }
                    detailTextTextDetailsNullValueText17 = detailBuilder.toString();
                    break;
                }
                default:
                    // The default case covers the types without a dedicated detail, and -1. It
                    // shows the transaction's free-text comment, or null when there are no
                    // details.
                    detailTextTextDetailsNullValueText17 = transactionDetails == null ? null : transactionDetails.getComment();
                    break;
            }
            // Null and empty detail text are treated alike: the view is removed from layout, not
            // just hidden. Otherwise the text is set and the view shown again, which matters when
            // a recycled row was previously hidden.
            if (detailTextTextDetailsNullValueText17 == null || detailTextTextDetailsNullValueText17.length() == 0) {
                this.detailText.setVisibility(View.GONE);
            } else {
                this.detailText.setText(detailTextTextDetailsNullValueText17);
                AppExtensions.show(this.detailText);
            }

            // Signed amount
            AccountingTypeEnum accountingType = viewModel == null ? null : viewModel.getAccountingType();
            if (accountingType != null) {
                accountingIndex = TransactionTypeSwitchMap.$SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum[accountingType.ordinal()];
            }
            // Accounting index 1 gives "+", index 2 gives "-", and anything else, including a
            // missing type (-1), gives no sign.
            String amountPrefix = accountingIndex != 1 ? accountingIndex != 2 ? "" : "-" : "+";
            // The space is always appended. Index 1 with amount 50 gives "+ 50", and an unmapped
            // type with amount 50 gives " 50".
            StringBuilder amountTextStringBuilder$painterValueText13 = new StringBuilder().append(amountPrefix).append(' ');
            if (viewModel != null) {
                TransactionDetails amountDetails = viewModel.getDetail();
                if (amountDetails != null) {
                    amount = amountDetails.getAmount();
                }
            }
            // When the view model or its details are missing, amount stays null and only the
            // prefix is shown.
            if (amount != null) {
                amountTextStringBuilder$painterValueText13.append(amount);
            }
            this.amountText.setText(amountTextStringBuilder$painterValueText13.toString());
        }
    }

    /**
     * Only variable id 4, the view model, is accepted; any other id leaves the binding unchanged
     * and returns false. The cast to BalanceChangeItem will throw if id 4 is passed another type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mViewModel = (BalanceChangeItem) variable;
            synchronized (this) {
                // Bit 1 alone is enough to pass the mask of 3 in executeBindings.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value before the
            // constructor resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned 2 here rather than ORed, which still passes the mask of 3 and
            // forces a full bind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object dataBinder, int exceptionChanged) {
        return false;
    }
}
