/*
 * Renders one rank from a RankResponse: its name, description and thumb image, a current-rank
 * label, an available or not-available icon, and selection criteria. Each criterion is drawn as a
 * row with a progress bar and a "current/target" label. setVariable stores the response and marks
 * bit 0x1, invalidateAll marks 0x2, and executeBindings derives visibilities and criterion values
 * before writing every view whenever either bit was set. Most criterion rows are delegated to
 * RangeBindings, while the profile-data, referral and spent-money rows are filled inline.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.AppOpsManagerCompat;

import com.google.firebase.perf.util.URLWhitelist;

import io.uployal.barleyandhops.R;

import rank.RankSelectionCriteria;
import rank.RankSelectionCriteriaValue;
import app.rank.response.RankResponse;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.RangeBindings;

import kotlin.Pair;

public class RankInfoBinding extends RankInfoBaseBinding  {

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN is slot N of the mapBindings array. From slot 7 onward, every three slots
     * form one criterion row: container, progress bar and label.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    public final android.widget.ProgressBar mboundView11;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView12;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView13;
    @NonNull
    public final android.widget.ProgressBar mboundView14;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView15;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    public final android.widget.ProgressBar mboundView17;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView18;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    public final android.widget.ProgressBar mboundView20;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView21;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView22;
    @NonNull
    public final android.widget.ProgressBar mboundView23;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView24;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView25;
    @NonNull
    public final android.widget.ProgressBar mboundView26;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView27;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView28;
    @NonNull
    public final android.widget.ProgressBar mboundView29;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView30;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView31;
    @NonNull
    public final android.widget.ProgressBar mboundView32;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView33;
    /**
     * Shows the rank description and is hidden when the description is null or empty.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    /**
     * Wraps the whole criteria section, which is visible only for a rank that is not current and
     * that carries a criteria object.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    /**
     * Container of the spent-money row, whose bar and label are slots 8 and 9.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    public final android.widget.ProgressBar mboundView8;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView9;

    public RankInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // All 34 slots come from the layout's bound views, so no id map is passed. Slot 0 is the
        // scroll view root, and slots 1 to 4 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, null));
    }
    private RankInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are handed to the base constructor in the order it declares its views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rankAvailabilityImage.setTag(null);
        this.currentRankText.setTag(null);
        this.rankThumbImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textview.MaterialTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textview.MaterialTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textview.MaterialTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ProgressBar) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.textview.MaterialTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ProgressBar) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.google.android.material.textview.MaterialTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.google.android.material.textview.MaterialTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rankNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and together with 0x1 for the response it forms
                // the mask 0x3 that executeBindings tests.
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
        // Only id 4 is accepted: the response is stored, bit 0x1 is set and a rebind is scheduled.
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4 is the binding id of the rank response variable
        if (4 == variableId) {
            this.rankResponse = (RankResponse) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a response set during binding
            // raises a new bit and triggers a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankResponse rankResponse = this.rankResponse;
        String value1;
        RankSelectionCriteria rankSelectionCriteria;
        String value;
        boolean isCurrent;
        String value2;
        boolean isNotCurrent;
        int currentVisibility;
        int descriptionVisibility;
        int nameVisibility;
        RankSelectionCriteriaValue<Boolean, Boolean> rankSelectionCriteriaProfileDataFilled;
        RankSelectionCriteriaValue<Long, Long> rankSelectionCriteriaCollectedCashBack;
        RankSelectionCriteriaValue<Long, Long> rankSelectionCriteriaPaymentsCount;
        RankSelectionCriteriaValue<Long, Long> rankSelectionCriteriaCollectedBonuses;
        RankSelectionCriteriaValue<Integer, Integer> rankSelectionCriteriaReferralCount;
        RankSelectionCriteriaValue<String, String> rankSelectionCriteriaSpentMoney;
        RankSelectionCriteriaValue<Long, Long> rankSelectionCriteriaDaysRegistered;
        RankSelectionCriteriaValue<Long, Long> rankSelectionCriteriaSpentBonuses;
        RankSelectionCriteriaValue<Long, Long> rankSelectionCriteriaCommentsCount;

        // Derived values are computed only when the response changed or a full rebind was
        // requested. Otherwise the else branch fills in defaults that are never applied, because
        // every view write below is also behind mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null response behaves like an empty rank: no text, no thumb, no criteria, and
                // not current.
                if (rankResponse != null) {
                    value1 = rankResponse.getDescription();
                    rankSelectionCriteria = rankResponse.getSelectionCriteria();
                    value = rankResponse.getThumbIcon();
                    isCurrent = rankResponse.isCurrent();
                    value2 = rankResponse.getName();
                } else {
                    value1 = null;
                    rankSelectionCriteria = null;
                    value = null;
                    isCurrent = false;
                    value2 = null;
                }


                // The higher bits set from here on live only in the local copy and record which
                // branch was taken. Of them, only 0x4 and 0x80 (both meaning "not current") are
                // read later, to decide whether the sync flag and the criteria are looked at.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isCurrent) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing name or description
                // hides its view.
                boolean descriptionEmpty = TextUtils.isEmpty(value1);
                isNotCurrent = !isCurrent;
                currentVisibility = isCurrent ? View.VISIBLE : View.GONE;
                boolean nameEmpty = TextUtils.isEmpty(value2);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isNotCurrent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Without a criteria object every criterion stays null, and each inline row below
                // then hides itself and shows "0/0".
                if (rankSelectionCriteria != null) {
                    rankSelectionCriteriaProfileDataFilled = rankSelectionCriteria.getProfileDataFilled();
                    rankSelectionCriteriaCollectedCashBack = rankSelectionCriteria.getCollectedCashBack();
                    rankSelectionCriteriaPaymentsCount = rankSelectionCriteria.getPaymentsCount();
                    rankSelectionCriteriaCollectedBonuses = rankSelectionCriteria.getCollectedBonuses();
                    rankSelectionCriteriaReferralCount = rankSelectionCriteria.getReferralCount();
                    rankSelectionCriteriaSpentMoney = rankSelectionCriteria.getSpentMoney();
                    rankSelectionCriteriaDaysRegistered = rankSelectionCriteria.getDaysRegistered();
                    rankSelectionCriteriaSpentBonuses = rankSelectionCriteria.getSpentBonuses();
                    rankSelectionCriteriaCommentsCount = rankSelectionCriteria.getCommentsCount();
                } else {
                    rankSelectionCriteriaProfileDataFilled = null;
                    rankSelectionCriteriaCollectedCashBack = null;
                    rankSelectionCriteriaPaymentsCount = null;
                    rankSelectionCriteriaCollectedBonuses = null;
                    rankSelectionCriteriaReferralCount = null;
                    rankSelectionCriteriaSpentMoney = null;
                    rankSelectionCriteriaDaysRegistered = null;
                    rankSelectionCriteriaSpentBonuses = null;
                    rankSelectionCriteriaCommentsCount = null;
                }

                boolean hasDescription = !descriptionEmpty;
                boolean hasName = !nameEmpty;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasDescription ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasName ? 0x20L : 0x10L;
                }
                descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
                nameVisibility = hasName ? View.VISIBLE : View.GONE;
        } else {
            value1 = null;
            rankSelectionCriteria = null;
            descriptionVisibility = 0;
            value = null;
            isCurrent = false;
            isNotCurrent = false;
            rankSelectionCriteriaProfileDataFilled = null;
            rankSelectionCriteriaReferralCount = null;
            rankSelectionCriteriaSpentMoney = null;
            value2 = null;
            currentVisibility = 0;
            nameVisibility = 0;
            rankSelectionCriteriaCollectedCashBack = null;
            rankSelectionCriteriaPaymentsCount = null;
            rankSelectionCriteriaCollectedBonuses = null;
            rankSelectionCriteriaDaysRegistered = null;
            rankSelectionCriteriaSpentBonuses = null;
            rankSelectionCriteriaCommentsCount = null;
        }
        boolean isSynced;
        // The sync flag is read only for a rank that is not current (bit 0x4) and a non-null
        // response. For example, a non-current rank with isSynced true gets the available icon,
        // and with isSynced false the not-available one.
        if ((dirtyFlags & 0x4L) != 0 && rankResponse != null) {
            isSynced = rankResponse.isSynced;
        } else {
            isSynced = false;
        }
        boolean showCriteria;
        // Criteria are shown only for a rank that is not current (bit 0x80), and only when the
        // response carried a criteria object.
        if ((dirtyFlags & 0x80L) != 0 && rankSelectionCriteria != null) {
            showCriteria = true;
        } else {
            showCriteria = false;
        }
        Drawable rankAvailabilityDrawable;
        int criteriaVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // a current rank always counts as available
            if (isCurrent) {
                isSynced = true;
            }
            // For the current rank, showCriteria is forced false here, so the criteria section
            // stays hidden even when criteria are present.
            if (!isNotCurrent) {
                showCriteria = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isSynced ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showCriteria ? 0x2000L : 0x1000L;
            }
            Context context;
            int drawableRes;
            if (isSynced) {
                context = this.rankAvailabilityImage.getContext();
                drawableRes = R.drawable.ic_rank_available;
            } else {
                context = this.rankAvailabilityImage.getContext();
                drawableRes = R.drawable.ic_rank_not_available;
            }
            // AppCompatResources resolves the drawable against the image view's own context, so
            // that view's theme applies to it.
            rankAvailabilityDrawable = AppCompatResources.getDrawable(context, drawableRes);
            criteriaVisibility = showCriteria ? View.VISIBLE : View.GONE;
        } else {
            rankAvailabilityDrawable = null;
            criteriaVisibility = 0;
        }
        // Every view is written in this one block, each from the values computed above, and no
        // write depends on another.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rankAvailabilityImage.setImageDrawable(rankAvailabilityDrawable);
            this.currentRankText.setVisibility(currentVisibility);
            // The thumb icon value is passed to ImageBindingAdapters.loadImage even when it is
            // null.
            ImageBindingAdapters.loadImage(this.rankThumbImage, value);
            // These rows delegate visibility, progress and label to RangeBindings. The three calls
            // for a row get the same criterion value, so the row's three views agree.
            RangeBindings.setCriteriaVisibility(this.mboundView10, rankSelectionCriteriaCollectedBonuses);
            RangeBindings.setCriteriaProgress(this.mboundView11, rankSelectionCriteriaCollectedBonuses);
            RangeBindings.setCriteriaText(this.mboundView12, rankSelectionCriteriaCollectedBonuses);
            RangeBindings.setCriteriaVisibility(this.mboundView13, rankSelectionCriteriaSpentBonuses);
            RangeBindings.setCriteriaProgress(this.mboundView14, rankSelectionCriteriaSpentBonuses);
            RangeBindings.setCriteriaText(this.mboundView15, rankSelectionCriteriaSpentBonuses);
            RangeBindings.setCriteriaVisibility(this.mboundView16, rankSelectionCriteriaPaymentsCount);
            RangeBindings.setCriteriaProgress(this.mboundView17, rankSelectionCriteriaPaymentsCount);
            RangeBindings.setCriteriaText(this.mboundView18, rankSelectionCriteriaPaymentsCount);
            RangeBindings.setCriteriaVisibility(this.mboundView19, rankSelectionCriteriaCommentsCount);
            RangeBindings.setCriteriaProgress(this.mboundView20, rankSelectionCriteriaCommentsCount);
            RangeBindings.setCriteriaText(this.mboundView21, rankSelectionCriteriaCommentsCount);
            RangeBindings.setCriteriaVisibility(this.mboundView22, rankSelectionCriteriaDaysRegistered);
            RangeBindings.setCriteriaProgress(this.mboundView23, rankSelectionCriteriaDaysRegistered);
            RangeBindings.setCriteriaText(this.mboundView24, rankSelectionCriteriaDaysRegistered);
            {
                // The profile-data row is shown only when both the criterion and its target are
                // present.
                this.mboundView25.setVisibility((rankSelectionCriteriaProfileDataFilled == null ? null : rankSelectionCriteriaProfileDataFilled.getTarget()) == null ? View.GONE : View.VISIBLE);
                kotlin.Pair<java.lang.Integer,java.lang.Integer> pair;
                if (rankSelectionCriteriaProfileDataFilled == null) {
                    // A missing criterion gives a bar of 0 out of 0 and the label "0/0".
                    pair = new Pair<>(0, 0);
                } else {
                    // The boolean becomes a one-step bar: current true gives 1 of 1, and false
                    // gives 0 of 1. getCurrent() is unboxed here, so it must not be null.
                    pair = new Pair<>(rankSelectionCriteriaProfileDataFilled.getCurrent() ? 1 : 0, 1);
                }
                int progress = pair.getFirst();
                int max = pair.getSecond();
                // The maximum is set before the progress because ProgressBar clamps progress to
                // its current maximum. In the other order, a progress of 1 set while an earlier
                // bind left the maximum at 0 would end up as 0 of 1.
                this.mboundView26.setMax(max);
                this.mboundView26.setProgress(progress);
                // The target counts as 1 only when it is Boolean.TRUE. So current true with target
                // true reads "1/1", and current false with target true reads "0/1".
                String label = rankSelectionCriteriaProfileDataFilled == null ? "0/0"
                        : (rankSelectionCriteriaProfileDataFilled.getCurrent() ? 1 : 0) + "/" + (Boolean.TRUE.equals(rankSelectionCriteriaProfileDataFilled.getTarget()) ? 1 : 0);
                this.mboundView27.setText(label);
            }
            {
                // The referral row is hidden when either the criterion or its target is missing.
                this.mboundView28.setVisibility((rankSelectionCriteriaReferralCount == null ? null : rankSelectionCriteriaReferralCount.getTarget()) == null ? View.GONE : View.VISIBLE);

                kotlin.Pair<java.lang.Integer,java.lang.Integer> pair;
                if (rankSelectionCriteriaReferralCount == null) {
                    pair = new Pair<>(0, 0);
                } else {
                    // A null current or target value counts as 0. With current 3 and target 5 the
                    // bar is 3 of 5 and the label "3/5".
                    pair = new Pair<>(rankSelectionCriteriaReferralCount.getCurrent() == null ? 0 : rankSelectionCriteriaReferralCount.getCurrent(), rankSelectionCriteriaReferralCount.getTarget() == null ? 0 : rankSelectionCriteriaReferralCount.getTarget());
                }
                int progress = pair.getFirst();
                int max = pair.getSecond();
                // The maximum goes before the progress here for the same clamping reason as in the
                // profile-data row.
                this.mboundView29.setMax(max);
                this.mboundView29.setProgress(progress);

                // The label reuses the pair, so the null-as-zero rule above applies to the text as
                // well.
                String label = rankSelectionCriteriaReferralCount == null ? "0/0"
                        : pair.getFirst() + "/" + pair.getSecond();
                this.mboundView30.setText(label);
            }
            // The cash-back row is delegated to RangeBindings like the earlier rows.
            RangeBindings.setCriteriaVisibility(this.mboundView31, rankSelectionCriteriaCollectedCashBack);
            RangeBindings.setCriteriaProgress(this.mboundView32, rankSelectionCriteriaCollectedCashBack);
            RangeBindings.setCriteriaText(this.mboundView33, rankSelectionCriteriaCollectedCashBack);
            AppOpsManagerCompat.w0(this.mboundView5, value1);
            // The description view is hidden when the description is null or empty, as computed
            // above.
            this.mboundView5.setVisibility(descriptionVisibility);
            // The criteria section follows criteriaVisibility, which is VISIBLE only for a
            // non-current rank with criteria.
            this.mboundView6.setVisibility(criteriaVisibility);
            {
                // The spent-money row is hidden when either the criterion or its target is
                // missing.
                this.mboundView7.setVisibility((rankSelectionCriteriaSpentMoney == null ? null : rankSelectionCriteriaSpentMoney.getTarget()) == null ? View.GONE : View.VISIBLE);
                kotlin.Pair<java.lang.Integer,java.lang.Integer> pair;
                if (rankSelectionCriteriaSpentMoney == null) {
                    pair = new Pair<>(0, 0);
                } else {
                    // Current and target both go through URLWhitelist.H1, and the label below
                    // makes the same calls, so the bar and the text show the same numbers.
                    pair = new Pair<>(URLWhitelist.H1(rankSelectionCriteriaSpentMoney.getCurrent()), URLWhitelist.H1(rankSelectionCriteriaSpentMoney.getTarget()));
                }
                int progress = pair.getFirst();
                int max = pair.getSecond();
                // The maximum goes before the progress here too, for the same clamping reason.
                this.mboundView8.setMax(max);
                this.mboundView8.setProgress(progress);

                String label = rankSelectionCriteriaSpentMoney == null ? "0/0"
                        : URLWhitelist.H1(rankSelectionCriteriaSpentMoney.getCurrent()) + "/" + URLWhitelist.H1(rankSelectionCriteriaSpentMoney.getTarget());
                this.mboundView9.setText(label);
            }
            AppOpsManagerCompat.w0(this.rankNameText, value2);
            // The rank name view is hidden when the name is null or empty.
            this.rankNameText.setVisibility(nameVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
