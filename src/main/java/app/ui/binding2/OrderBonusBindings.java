/*
 * Data-binding helpers that turn an Order's bonus and money figures into coloured caption text.
 * Each method reads one field, either from the order itself or from its rsOrder, and a null at any
 * step gives 0, null or an empty value. It then picks a sign prefix and a colour: positive values
 * get a "+ " or "- " prefix and colorTextCaptionPrimary, while zero and negatives are printed as
 * they are in colorTextCaptionSecondary. The text goes through a format resource, and a foreground
 * span over the whole result colours it. The methods share no state and can be called in any
 * order.
 */
package app.ui.binding2;

import androidx.core.content.ContextCompat;
import app.extensions.AppExtensions;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;


import io.uployal.barleyandhops.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.order.RsOrder;
import app.order.Order;

public final class OrderBonusBindings {
    
    /**
     * Positive cash back is shown as gained: bonusesCashBack 150 gives "+ 150" in the primary
     * caption colour. A null order or null field falls to 0 and shows "0" in the secondary colour.
     */
    public static final void bindBonusValue(@NotNull AppCompatTextView view, @Nullable Order order) {
        Long bonusesCashBack;
        long bonusValue;
        // Throws NullPointerException on a null view before anything is read; the order itself may
        // be null.
        Intrinsics.checkNotNullParameter(view, "view");
        if (order != null && (bonusesCashBack = order.bonusesCashBack) != null) {
            bonusValue = bonusesCashBack.longValue();
        } else {
            bonusValue = 0;
        }
        String str;
        Integer num;
        if (bonusValue > 0) {
            // stringPlus appends the number's string form, so 150 becomes "+ 150". Negatives reach
            // the else branch and keep their own minus, so -5 prints "-5".
            str = Intrinsics.stringPlus("+ ", bonusValue);
            num = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionPrimary);
        } else {
            str = String.valueOf(bonusValue);
            num = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionSecondary);
        }
        // The Pair only carries text and colour together into the span step; unpacking it changes
        // neither value.
        Pair pair = new Pair(str, num);
        String text = (String)pair.component1();
        int colorValue = ((Number)pair.component2()).intValue();
        // The span runs from 0 to the full length of the formatted string, so any text the format
        // resource adds around the value takes the same colour.
        SpannableString spannable = new SpannableString((CharSequence)view.getContext().getString(R.string.format_string_bonuses, new Object[]{text}));
        // 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(new ForegroundColorSpan(colorValue), 0, spannable.length(), 33);
        view.setText((CharSequence)spannable);
    }

    /**
     * Unlike the other bindings, a missing order, rsOrder or changeInBonuses clears the text
     * instead of showing a value.
     */
    public static final void bindBonusInfoValue(@NotNull AppCompatTextView view, @Nullable Order order) {
        RsOrder rsOrder;
        Integer changeInBonuses;
        Intrinsics.checkNotNullParameter(view, "view");
        // Both order and rsOrder must be present to read a value; if either is missing, the
        // clearing branch below runs.
        if (order != null && (rsOrder = order.rsOrder) != null) {
            changeInBonuses = rsOrder.changeInBonuses;
        } else {
            changeInBonuses = null;
        }
        if (changeInBonuses != null) {
            String text;
            Integer color;
            // Zero is not positive, so a change of 0 shows "0" in the secondary colour. A change
            // of -20 shows "-20", and 35 shows "+ 35" in the primary colour.
            if (changeInBonuses.intValue() > 0) {
                text = Intrinsics.stringPlus("+ ", changeInBonuses);
                color = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionPrimary);
            } else {
                text = String.valueOf(changeInBonuses);
                color = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionSecondary);
            }
            Pair pair = new Pair(text, color);
            text = (String)pair.component1();
            int colorValue = ((Number)pair.component2()).intValue();
            SpannableString spannable = new SpannableString((CharSequence)view.getContext().getString(R.string.format_string_bonuses, new Object[]{text}));
            spannable.setSpan(new ForegroundColorSpan(colorValue), 0, spannable.length(), 33);
            view.setText((CharSequence)spannable);
        } else {
            view.setText(null);
        }
    }

    /**
     * The text is plain and uncolored; a null changeInMoney is shown as an empty value inside the
     * format.
     */
    public static final void bindAccruedChange(@NotNull AppCompatTextView view, @Nullable Order order) {
        RsOrder rsOrder;
        String changeInMoney;
        Intrinsics.checkNotNullParameter(view, "view");
        if (order != null && (rsOrder = order.rsOrder) != null) {
            changeInMoney = rsOrder.changeInMoney;
        } else {
            changeInMoney = null;
        }
        // Substituting an empty string keeps null out of the format call, so the surrounding
        // format text still shows with a blank value.
        String value = changeInMoney != null ? changeInMoney : "";
        view.setText((CharSequence)view.getContext().getString(R.string.order_tip_accrued_change_in_money, new Object[]{value}));
    }
    
    public static final void bindCurrencyChange(@NotNull AppCompatTextView view, @Nullable Order order) {
        RsOrder rsOrder;
        String priceInMoney;
        Intrinsics.checkNotNullParameter(view, "view");
        if (order != null && (rsOrder = order.rsOrder) != null) {
            priceInMoney = rsOrder.priceInMoney;
        } else {
            priceInMoney = null;
        }
        // priceInMoney is a string, so it is turned into a float here; the branch below then tests
        // that float.
        float value = AppExtensions.parseFloatOrZero(priceInMoney);
        String changeCurrencyValue;
        Integer color;
        if (value > 0) {
            // A positive price is shown as money taken away, so 12.5 becomes "- 12.5". Because the
            // value is a float, 3 becomes "- 3.0" and zero prints as "0.0".
            changeCurrencyValue = Intrinsics.stringPlus("- ", value);
            color = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionPrimary);
        } else {
            changeCurrencyValue = String.valueOf(value);
            color = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionSecondary);
        }
        Pair pair = new Pair(changeCurrencyValue, color);
        changeCurrencyValue = (String)pair.component1();
        int colorValue = ((Number)pair.component2()).intValue();
        // Uses format_string_currency, whereas the bonus methods in this class use
        // format_string_bonuses.
        SpannableString spannable = new SpannableString((CharSequence)view.getContext().getString(R.string.format_string_currency, new Object[]{changeCurrencyValue}));
        spannable.setSpan(new ForegroundColorSpan(colorValue), 0, spannable.length(), 33);
        view.setText((CharSequence)spannable);
    }
    
    public static final void bindBonusSpent(@NotNull AppCompatTextView view, @Nullable Order order) {
        RsOrder rsOrder;
        Long spentBonuses;
        long priceInBonuses;
        Intrinsics.checkNotNullParameter(view, "view");
        // All three links (order, rsOrder and priceInBonuses) must be non-null; if any one is
        // missing, the count is 0.
        if (order != null && (rsOrder = order.rsOrder) != null && (spentBonuses = rsOrder.priceInBonuses) != null) {
            priceInBonuses = spentBonuses.longValue();
        } else {
            priceInBonuses = 0;
        }
        String spentValue;
        Integer color;
        if (priceInBonuses > 0) {
            // Spent bonuses carry a "- " prefix where bindBonusValue uses "+ ", so 40 spent shows
            // "- 40" in the primary colour.
            spentValue = Intrinsics.stringPlus("- ", priceInBonuses);
            color = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionPrimary);
        } else {
            spentValue = String.valueOf(priceInBonuses);
            color = ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionSecondary);
        }
        Pair pair = new Pair(spentValue, color);
        String spentValue2 = (String)pair.component1();
        int colorValue = ((Number)pair.component2()).intValue();
        SpannableString spannable = new SpannableString((CharSequence)view.getContext().getString(R.string.format_string_bonuses, new Object[]{spentValue2}));
        spannable.setSpan(new ForegroundColorSpan(colorValue), 0, spannable.length(), 33);
        view.setText((CharSequence)spannable);
    }
}
