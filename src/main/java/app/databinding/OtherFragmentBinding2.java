/*
 * Binds an OtherFragmentVM to a screen whose text and visibility come from the view model's
 * business info, rank, profile and loading LiveData. setVariable stores and registers the view
 * model, executeBindings registers an observer on each LiveData it reads, and onFieldChange turns
 * a change in any of them into a bit in mDirtyFlags. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for
 * business info, rank, profile, loading and the view model, and 0x20 for invalidateAll.
 * executeBindings takes and clears these bits, then recomputes only the view groups whose masks
 * they hit. Every access to mDirtyFlags here is inside synchronized(this).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.datastore.proto.BusinessInfo;
import app.profile.Profile;
import app.rank.Rank;
import app.presentation.bindings.ProgressWheelBindingsKt;

import io.uployal.barleyandhops.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class OtherFragmentBinding2 extends OtherFragmentBinding {

    /**
     * Views that have an id but no bound expression, mapped to slots 19 to 35 of the bindings
     * array so that mapBindings can place them by id alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout2, 19);
        sViewsWithIds.put(R.id.appCompatImageView2, 20);
        sViewsWithIds.put(R.id.log_in_button, 21);
        sViewsWithIds.put(R.id.city_button, 22);
        sViewsWithIds.put(R.id.consumer_layout, 23);
        sViewsWithIds.put(R.id.rank_title_text_view, 24);
        sViewsWithIds.put(R.id.balance_layout, 25);
        sViewsWithIds.put(R.id.news_feed_layout, 26);
        sViewsWithIds.put(R.id.notifications_layout, 27);
        sViewsWithIds.put(R.id.establishments_layout, 28);
        sViewsWithIds.put(R.id.settings_layout, 29);
        sViewsWithIds.put(R.id.faq_layout, 30);
        sViewsWithIds.put(R.id.feedback_layout, 31);
        sViewsWithIds.put(R.id.privacy_policy, 32);
        sViewsWithIds.put(R.id.about_developer, 33);
        sViewsWithIds.put(R.id.invite_card_view, 34);
        sViewsWithIds.put(R.id.invite_image_view, 35);
    }

    public final LinearLayoutCompat rankLayout;
    public final MaterialTextView balanceTextView;
    public final TextView countTextView;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView nameTextView;
    public final MaterialTextView initialsTextView;
    public final View topDivider;
    public final View bottomDivider;
    public final MaterialTextView titleTextView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20;
     * bits above 0x20 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public OtherFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 36 covers the highest slot used, 35, which comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private OtherFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (LinearLayoutCompat) bindings[33], (AppCompatImageView) bindings[20], (MaterialCardView) bindings[25], (LinearLayoutCompat) bindings[17], (AppCompatImageView) bindings[22], (LinearLayoutCompat) bindings[8], (MaterialCardView) bindings[23], (LinearLayoutCompat) bindings[28], (LinearLayoutCompat) bindings[30], (LinearLayoutCompat) bindings[31], (FrameLayout) bindings[19], (MaterialCardView) bindings[34], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[21], (LinearLayoutCompat) bindings[6], (MaterialTextView) bindings[3], (LinearLayoutCompat) bindings[26], (LinearLayoutCompat) bindings[27], (MaterialTextView) bindings[4], (LinearLayoutCompat) bindings[32], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[14], (MaterialTextView) bindings[24], (ProgressWheel) bindings[13], (NestedScrollView) bindings[0], (LinearLayoutCompat) bindings[29], (LinearLayoutCompat) bindings[18]);
        // The tags of bound views are cleared once mapBindings has used them to find those views.
        this.mTipsLayout.setTag(null);
        this.mAccountSupportLayout.setTag(null);
        this.mInfoLayout.setTag(null);
        this.rankLayout = (LinearLayoutCompat) bindings[10];
        this.rankLayout.setTag(null);
        this.nameTextView = (MaterialTextView) bindings[11];
        this.nameTextView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[12];
        this.contentLayout.setTag(null);
        this.balanceTextView = (MaterialTextView) bindings[15];
        this.balanceTextView.setTag(null);
        this.countTextView = (TextView) bindings[16];
        this.countTextView.setTag(null);
        this.initialsTextView = (MaterialTextView) bindings[2];
        this.initialsTextView.setTag(null);
        this.topDivider = (View) bindings[5];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[7];
        this.bottomDivider.setTag(null);
        this.titleTextView = (MaterialTextView) bindings[9];
        this.titleTextView.setTag(null);
        this.mInfoTitle.setTag(null);
        this.mFooterTitle.setTag(null);
        this.mRootLayout.setTag(null);
        this.mLoginText.setTag(null);
        this.mProgressWheel.setTag(null);
        this.mScrollView.setTag(null);
        this.mBottomLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            OtherFragmentVM viewModel = (OtherFragmentVM) variable;
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusinessInfo((LiveData<BusinessInfo>) object, fieldId);
            case 1:
                return onChangeViewModelRank((LiveData<Rank>) object, fieldId);
            case 2:
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModel((OtherFragmentVM) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observed value, sets the business-info bit, and other
     * field ids are ignored; the rank, profile and loading handlers below follow the same pattern
     * for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelBusinessInfo(LiveData<BusinessInfo> ViewModelBusinessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRank(LiveData<Rank> ViewModelRank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfile(LiveData<Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same bit 0x10 as setVariable, so a change announced by the view model itself makes
     * the next pass re-read all of its LiveData.
     */
    private boolean onChangeViewModel(OtherFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherFragmentVM viewModel = mViewModel;
        float progressValue = 0.0F;
        int tipsLayoutVisibility = 0;
        Rank viewModelRankValue = null;
        boolean rankIsNull = false;
        boolean rankIsNotNull = false;
        boolean loading = false;
        boolean notLoading = false;
        float rankScore = 0.0F;
        String profileDisplayName = null;
        String balanceText = null;
        int unreadCountVisibility = 0;
        int loadingVisibility = 0;
        String profileUserInfo = null;
        String unreadCountText = null;
        String scoreText = null;
        int loadedVisibility = 0;
        String profileCityName = null;
        String profileUserName = null;

        // Each mask is its source bits plus 0x10 and 0x20: 0x31 is business info, 0x3a is rank or
        // loading, 0x32 is rank, 0x38 is loading, 0x34 is profile, and 0x3f is any of them. For
        // example, a loading change alone (0x8) hits 0x3a and 0x38 but not 0x31, 0x32 or 0x34.
        // Only the rank, loading and wheel-value views are then recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<BusinessInfo> viewModelBusinessInfo = null;
                if (viewModel != null) {
                    // read viewModel.businessInfo
                    viewModelBusinessInfo = viewModel.getBusinessInfo();
                }
                // Slot 0 is registered again on each pass, so the observer follows whichever
                // LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelBusinessInfo);

                BusinessInfo businessInfo = null;
                if (viewModelBusinessInfo != null) {
                    businessInfo = viewModelBusinessInfo.getValue();
                }

                boolean tipsEnabled = false;
                if (businessInfo != null) {
                    tipsEnabled = businessInfo.getHasTableReservation();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (tipsEnabled) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The tips layout is VISIBLE (0) only when the business info reports table
                // reservation. A missing view model, LiveData or value gives GONE (8).
                tipsLayoutVisibility = tipsEnabled ? 0 : 8;
            }

            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData<Rank> viewModelRank = null;
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.rank
                    viewModelRank = viewModel.getRank();
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelRank);
                updateLiveDataRegistration(3, viewModelLoading);

                if (viewModelRank != null) {
                    viewModelRankValue = viewModelRank.getValue();
                }
                Boolean viewModelLoadingGetValue = null;
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                rankIsNull = viewModelRankValue == null;
                rankIsNotNull = viewModelRankValue != null;
                // safeUnbox turns a null loading value into false, so a LiveData with no value
                // counts as not loading.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (rankIsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (rankIsNotNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }

                notLoading = !loading;
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // While loading, the views fed by loadedVisibility are GONE and those fed by
                    // loadingVisibility are VISIBLE; once loading ends, the two swap.
                    loadedVisibility = loading ? 8 : 0;
                    loadingVisibility = loading ? 0 : 8;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelRankValue != null) {
                        // read viewModel.rank.score
                        rankScore = viewModelRankValue.getProgress();
                    }
                    // With no rank, rankScore stays 0 and the format resource receives 0. The
                    // resulting text is applied later by bindProgressText.
                    scoreText = mProgressWheel.getResources()
                            .getString(R.string.format_double_non_decimals, Float.valueOf(rankScore));
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Profile> viewModelProfile = null;
                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                updateLiveDataRegistration(2, viewModelProfile);

                Profile profile = null;
                if (viewModelProfile != null) {
                    profile = viewModelProfile.getValue();
                }

                Long bonusesBalance = null;
                Integer notificationsUnread = null;
                if (profile != null) {
                    // fullName() is read twice: one result feeds the name text, and the other
                    // feeds the initials and mInfoTitle.
                    profileCityName = profile.cityName;
                    profileUserName = profile.fullName();
                    profileUserInfo = profile.phone;
                    bonusesBalance = profile.bonusesBalance;
                    profileDisplayName = profile.fullName();
                    notificationsUnread = profile.unreadNotificationsCount;
                }

                // A missing profile or balance gives "0", and a balance of 1500 gives "1500".
                long bonusesBalanceValue = bonusesBalance == null ? 0L : bonusesBalance.longValue();
                // A null unread count becomes 0, which hides the counter. A count of 3 gives the
                // text "3" and makes the counter VISIBLE.
                int unreadCount = ViewDataBinding.safeUnbox(notificationsUnread);
                balanceText = java.lang.Long.toString(bonusesBalanceValue);
                unreadCountText = java.lang.Integer.toString(unreadCount);
                boolean noUnread = unreadCount == 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (noUnread) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                unreadCountVisibility = noUnread ? 8 : 0;
            }
        }

        // rank layout is shown only while there is no rank and not loading
        int rankLayoutVisibility;
        if ((dirtyFlags & 0x3aL) != 0) {
            boolean showRankLayout = rankIsNull ? notLoading : false;
            if ((dirtyFlags & 0x3aL) != 0) {
                if (showRankLayout) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            rankLayoutVisibility = showRankLayout ? 0 : 8;
        } else {
            rankLayoutVisibility = 0;
        }

        // Bit 0x40 was set above when the rank is null, so this starts as "rank is null and
        // loading". The rankIsNotNull step below then forces it to true whenever a rank exists.
        // The result is content visible when a rank exists or loading is on, which is always the
        // opposite of the rank layout.
        boolean contentVisible = (dirtyFlags & 0x40L) != 0 && loading;
        // Bit 0x200 means not loading, so this is the rank's name when loading is off and a rank
        // exists. While loading, it is replaced below with the demo-user string.
        String loginText = (dirtyFlags & 0x200L) != 0 && viewModelRankValue != null ? viewModelRankValue.name : null;
        if ((dirtyFlags & 0x200000L) != 0 && viewModelRankValue != null) {
            rankScore = viewModelRankValue.getProgress();
        }
        int contentLayoutVisibility;
        if ((dirtyFlags & 0x3aL) != 0) {
            if (rankIsNotNull) {
                contentVisible = true;
            }
            if (!notLoading) {
                loginText = mLoginText.getResources()
                        .getString(R.string.authentication_login_without_registration_demo_user);
            }
            // The wheel shows the rank progress only when loading is off. While loading, or with
            // no rank, it stays 0.
            if (notLoading) {
                progressValue = rankScore;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (contentVisible) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            contentLayoutVisibility = contentVisible ? 0 : 8;
        } else {
            progressValue = 0.0F;
            contentLayoutVisibility = 0;
            loginText = null;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.mTipsLayout.setVisibility(tipsLayoutVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The account support layout, bottom divider, root layout and bottom layout follow
            // loadedVisibility; the info layout and top divider follow loadingVisibility.
            this.mAccountSupportLayout.setVisibility(loadedVisibility);
            this.mInfoLayout.setVisibility(loadingVisibility);
            this.topDivider.setVisibility(loadingVisibility);
            this.bottomDivider.setVisibility(loadedVisibility);
            this.mRootLayout.setVisibility(loadedVisibility);
            this.mBottomLayout.setVisibility(loadedVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.rankLayout.setVisibility(rankLayoutVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.mLoginText, loginText);
            this.mProgressWheel.setProgressValue(progressValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, profileDisplayName);
            TextViewBindingAdapter.setText(this.balanceTextView, balanceText);
            TextViewBindingAdapter.setText(this.countTextView, unreadCountText);
            this.countTextView.setVisibility(unreadCountVisibility);
            TextView initialsView = this.initialsTextView;
            // Skips an empty or null user name, because the reduce below throws on an empty list.
            // Initials are cleared in that case.
            if (profileUserName != null && profileUserName.length() != 0) {
                // initials: first letter of every space-separated word
                Iterable<String> words = StringsKt.split(profileUserName, new char[]{' '}, false, 0);
                ArrayList<String> initials = new ArrayList<>();
                // Empty pieces from consecutive spaces give no initial. For example, "ab  cd"
                // splits into "ab", "" and "cd" and yields "ac".
                for (String word : words) {
                    Character firstChar;
                    if (word.length() == 0) {
                        firstChar = null;
                    } else {
                        firstChar = word.charAt(0);
                    }
                    String initial;
                    if (firstChar == null) {
                        initial = null;
                    } else {
                        initial = firstChar.toString();
                    }
                    if (initial != null) {
                        initials.add(initial);
                    }
                }
                Iterator<String> iterator = initials.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // The initials are joined in word order with no separator.
                String joined = iterator.next();
                while (iterator.hasNext()) {
                    joined = joined + iterator.next();
                }
                initialsView.setText(joined);
            } else {
                initialsView.setText(null);
            }
            // The city name goes to the title, the full name to mInfoTitle and the phone to
            // mFooterTitle; all of them are null when there is no profile.
            this.titleTextView.setText(profileCityName);
            TextViewBindingAdapter.setText(this.mInfoTitle, profileUserName);
            TextViewBindingAdapter.setText(this.mFooterTitle, profileUserInfo);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Only rank, view-model or full invalidation bits refresh the wheel's text, so a
            // loading change alone leaves it unchanged.
            ProgressWheelBindingsKt.bindProgressText(this.mProgressWheel, scoreText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change has not yet been applied by executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
