/*
 * Binds the home screen to a HomeFragment and its HomeFragmentVM. It turns the view model's shop,
 * load state, rank, demo-user flag and profile LiveData into text, visibility, list setup and
 * reservation time slots. The constructor maps 48 view slots, hands most of them to the parent
 * type, keeps six itself and then requests a full bind. Changes arrive through setVariable and
 * onFieldChange, which each OR a bit into mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits, recomputes only the values whose mask overlaps them, writes the
 * matching views and then flushes the two included bindings.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import java.util.Calendar;
import java.util.List;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;
import app.ui.binding.ErrorListStubBinding;
import app.ui.binding.IconMessageBinding3;
import app.cache.rank.RankPermissions;
import shop.preorder.ShopPermissions;
import app.shop.reservation.ShopReservationConfiguration;
import app.profile.Profile;
import app.rank.Rank;
import app.cart.Shop;
import app.common.state.LoadState;
import app.ui.adapters.BaseListAdapter;
import app.ui.view.binding.FlipperBindings;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.TextBindingsKt;
import app.ui.binding2.ViewStateBindings;
import app.presentation.bindings.ProgressWheelBindingsKt;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.HorizontalLayoutManagerFactory;
import app.ui.recycler.layout.PercentLayoutManagerFactory;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class FragmentHomeBinding extends HomeFragmentBinding {

    // Included layouts map
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The layout has 48 binding slots, 0..47. Every index below must stay under 48, or
        // mapBindings will not fill it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(48);
        // Slot 14, the content FrameLayout, hosts two included layouts: the error stub in slot 21
        // and the empty page in slot 22. The three arrays pair up by position, so the name, slot
        // and layout resource must stay in the same order.
        includedLayouts.setIncludes(14,
                new String[] {"layout_stub_error_list", "layout_stub_empty_page"},
                new int[] {21, 22},
                new int[] {R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page});
    }

    // Views with IDs map
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id without a bound expression to its slot, 23..47. These views are only
        // looked up, never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads back. For example,
        // scroll_view maps to 23, and bindings[23] is cast to NestedScrollView, so the view type
        // in the layout must match that cast.
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.consumer_layout, 24);
        sViewsWithIds.put(R.id.rank_title_text_view, 25);
        sViewsWithIds.put(R.id.balance_layout, 26);
        sViewsWithIds.put(R.id.shops_layout, 27);
        sViewsWithIds.put(R.id.shops_image_view, 28);
        sViewsWithIds.put(R.id.root_blur, 29);
        sViewsWithIds.put(R.id.blurView, 30);
        sViewsWithIds.put(R.id.book_button, 31);
        sViewsWithIds.put(R.id.news_feed_layout, 32);
        sViewsWithIds.put(R.id.news_feed_text_view, 33);
        sViewsWithIds.put(R.id.news_feed_more_text_view, 34);
        sViewsWithIds.put(R.id.novelties_layout, 35);
        sViewsWithIds.put(R.id.novelties_text_view, 36);
        sViewsWithIds.put(R.id.novelties_more_text_view, 37);
        sViewsWithIds.put(R.id.promotions_layout, 38);
        sViewsWithIds.put(R.id.promotions_text_view, 39);
        sViewsWithIds.put(R.id.promotions_more_text_view, 40);
        sViewsWithIds.put(R.id.coupons_layout, 41);
        sViewsWithIds.put(R.id.coupons_text_view, 42);
        sViewsWithIds.put(R.id.coupons_more_text_view, 43);
        sViewsWithIds.put(R.id.cart_space_view, 44);
        sViewsWithIds.put(R.id.notifications_card, 45);
        sViewsWithIds.put(R.id.newspapers_card, 46);
        sViewsWithIds.put(R.id.catalog_button, 47);
    }

    // Dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Holds slot 1. Its visibility comes from the rank block rule in executeBindings and is
     * written only when mask 0x154 is dirty.
     */
    public final LinearLayoutCompat rootLayout2;

    // Views
    public final ProgressBar progressBar;
    /**
     * Holds slot 14, the parent of both included layouts.
     */
    public final FrameLayout contentContainer;
    public final MaterialTextView bonusTextView;
    public final MaterialTextView userNameTextView;
    public final ConstraintLayout balanceContainer;
    /**
     * Holds the included binding from slot 21. This class forwards its lifecycle owner, its
     * pending-binding check, its invalidation and its flush.
     */
    public final ErrorListStubBinding errorListStub;

    /**
     * mapBindings inflates the slot array once, sized 48 to match includedLayouts.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The slot array is built once here and passed straight to the private constructor, so
        // each view is looked up only a single time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includedLayouts, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local slots, 0 to 6, that onFieldChange dispatches. The
        // casts must follow the parent constructor's parameter order. A slot whose view has a
        // different type throws ClassCastException during inflation.
        super(bindingComponent, root, 7
                , (MaterialCardView) bindings[26]
                , (BlurView) bindings[30]
                , (MaterialButton) bindings[31]
                , (MaterialCardView) bindings[10]
                , (View) bindings[44]
                , (MaterialCardView) bindings[24]
                , (LinearLayoutCompat) bindings[16]
                , (LinearLayoutCompat) bindings[41]
                , (MaterialTextView) bindings[43]
                , (RecyclerView) bindings[20]
                , (MaterialTextView) bindings[42]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[9]
                , (LinearLayoutCompat) bindings[32]
                , (MaterialTextView) bindings[34]
                , (RecyclerView) bindings[17]
                , (MaterialTextView) bindings[33]
                , (LinearLayoutCompat) bindings[35]
                , (MaterialTextView) bindings[37]
                , (RecyclerView) bindings[18]
                , (MaterialTextView) bindings[36]
                , (MaterialTextView) bindings[13]
                , (LinearLayoutCompat) bindings[38]
                , (MaterialTextView) bindings[40]
                , (RecyclerView) bindings[19]
                , (MaterialTextView) bindings[39]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[25]
                , (ProgressWheel) bindings[4]
                , (ConstraintLayout) bindings[29]
                , (NestedScrollView) bindings[23]
                , (AdapterViewFlipper) bindings[11]
                , (AppCompatImageView) bindings[28]
                , (ConstraintLayout) bindings[27]
                , (IconMessageBinding3) bindings[22]
                , (SwipeRefreshLayout) bindings[0]
                , (RecyclerView) bindings[12]
                , (MaterialCardView) bindings[45]
                , (MaterialCardView) bindings[46]
                , (MaterialButton) bindings[47]
        );
        // Each bound view's tag is reset to null once mapBindings has located it through that tag.
        this.cardBottom.setTag(null);
        this.layoutFirst.setTag(null);
        this.listFirst.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.rootLayout2 = (LinearLayoutCompat) bindings[1];
        this.rootLayout2.setTag(null);
        this.contentContainer = (FrameLayout) bindings[14];
        this.contentContainer.setTag(null);
        this.errorListStub = (ErrorListStubBinding) bindings[21];
        // Registering the child as contained lets it work under this binding. It is also why
        // setLifecycleOwner, hasPendingBindings and invalidateAll all forward to it.
        setContainedBinding(this.errorListStub);
        this.progressBar = (ProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.userNameTextView = (MaterialTextView) bindings[2];
        this.userNameTextView.setTag(null);
        this.balanceContainer = (ConstraintLayout) bindings[3];
        this.balanceContainer.setTag(null);
        this.bonusTextView = (MaterialTextView) bindings[6];
        this.bonusTextView.setTag(null);
        this.listSecond.setTag(null);
        this.listThird.setTag(null);
        this.textSixth.setTag(null);
        this.listFourth.setTag(null);
        this.textEighth.setTag(null);
        this.progressWheel.setTag(null);
        this.flipper.setTag(null);
        setContainedBinding(this.searchBar);
        this.refreshLayout.setTag(null);
        this.listFifth.setTag(null);
        // Tagging the root with this instance lets a later binding lookup on the same root view
        // return this object instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the starting value of -1 with bit 0x100. That bit falls inside
        // every mask tested in executeBindings, so the first pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass. Without this, the change could be lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copying both variables into locals keeps the whole pass on one fragment and one view
        // model, even if setVariable replaces them meanwhile.
        HomeFragment fragment = this.fragment;
        HomeFragmentVM viewModel = this.viewModel;

        // Definitions
        ReservationTimeAdapter reservationTimeAdapter = (dirtyFlags & 0x1c1L) != 0L && fragment != null
                ? fragment.getReservationTimeAdapter() : null;
        // rankProgress stays 0 unless the user is not a demo user; the balance step below sets it.
        float rankProgress = 0.0F;
        boolean rankIsNull;
        boolean rankIsNotNull;
        float rankProgressValue;
        int errorStubVisibility;
        boolean shopBookingAllowed;
        boolean notDemoUser;
        int reservationVisibility;
        boolean isDemoUser;
        String shopLogoUrl;
        String shopName;
        String shopDescription;
        LoadState loadState;
        int descriptionVisibility;
        List<String> shopImageUrls;
        int shopFlipInterval;
        LiveData<Rank> rankLiveData;
        Rank rank;
        String rankProgressText;
        String bonusBalanceText;
        String profileName;
        Shop shop;

        // Conditional blocks
        if ((0x1dfL & dirtyFlags) != 0L) {
            if ((0x1c5L & dirtyFlags) != 0L) {
                LiveData<Shop> shopLiveData;
                if (viewModel != null) {
                    shopLiveData = viewModel.shop;
                } else {
                    shopLiveData = null;
                }
                // Observing the shop LiveData in slot 0 sends each new value through onFieldChange
                // case 0, which sets bit 0x1. Passing null removes the observer when there is no
                // view model.
                updateLiveDataRegistration(0, shopLiveData);
                if (shopLiveData != null) {
                    shop = shopLiveData.getValue();
                } else {
                    shop = null;
                }
                // Mask 0x141 is shop, view model or full invalidate. The fragment bit 0x80 and the
                // rank bit 0x4 also enter the outer block, but only for the adapter and the
                // booking rule, so they do not reach the shop text fields.
                long shopFlags = dirtyFlags & 0x141L;
                if (shopFlags != 0L) {
                    if (shop != null) {
                        shopDescription = shop.about;
                        shopImageUrls = shop.thumbPhotoUrls;
                        shopLogoUrl = shop.thumbLogoUrl;
                        shopName = shop.name;
                        shopFlipInterval = 0;
                    } else {
                        shopDescription = null;
                        shopName = null;
                        shopFlipInterval = 0;
                        shopImageUrls = null;
                        shopLogoUrl = null;
                    }
                    // TextUtils.isEmpty treats both null and "" as empty. For example, about = ""
                    // gives GONE, and about = "Open daily" gives VISIBLE.
                    boolean hasDescription = !TextUtils.isEmpty(shopDescription);
                    if (shopFlags != 0L) {
                        // Bits above 0x100 are branch markers that exist only in this local copy.
                        // They record which side of a condition was taken and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= hasDescription ? 4194304L : 2097152L;
                    }
                    descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
                } else {
                    // Defaults in these else branches never reach a view, because each write below
                    // is guarded by the same mask as the computation it uses.
                    shopDescription = null;
                    descriptionVisibility = View.VISIBLE;
                    shopName = null;
                    shopFlipInterval = 0;
                    shopImageUrls = null;
                    shopLogoUrl = null;
                }
                if ((dirtyFlags & 0x145L) != 0L) {
                    ShopPermissions shopPermissions;
                    if (shop != null) {
                        shopPermissions = shop.permissions;
                    } else {
                        shopPermissions = null;
                    }
                    long permissionFlags = dirtyFlags & 0x141L;
                    if (permissionFlags != 0L) {
                        ShopReservationConfiguration reservationConfiguration;
                        if (shopPermissions != null) {
                            reservationConfiguration = shopPermissions.reservationConfiguration;
                        } else {
                            reservationConfiguration = null;
                        }
                        // safeUnbox turns a null Boolean into false. So fullyReserved = true gives
                        // a GONE reservation line, fullyReserved = false gives VISIBLE, and a shop
                        // with no reservation configuration also gives GONE.
                        boolean reservationEnabled = ViewDataBinding.safeUnbox(
                                reservationConfiguration != null ? !ViewDataBinding.safeUnbox(reservationConfiguration.fullyReserved) : null);
                        if (permissionFlags != 0L) {
                            dirtyFlags |= reservationEnabled ? 4294967296L : 2147483648L;
                        }
                        reservationVisibility = reservationEnabled ? View.VISIBLE : View.GONE;
                    } else {
                        reservationVisibility = View.VISIBLE;
                    }
                    // With no permissions, or a null isBookingAllowed, the shop does not allow
                    // booking.
                    shopBookingAllowed = ViewDataBinding.safeUnbox(
                            shopPermissions != null ? shopPermissions.isBookingAllowed : null);
                    if ((dirtyFlags & 0x145L) != 0L) {
                        if (shopBookingAllowed) {
                            // Bit 0x10000000 marks that the shop allows booking. Later steps test
                            // it to read the rank and decide the booking card.
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    reservationVisibility = View.VISIBLE;
                    shopBookingAllowed = false;
                }
            } else {
                reservationVisibility = View.VISIBLE;
                shopBookingAllowed = false;
                shopDescription = null;
                shop = null;
                descriptionVisibility = View.VISIBLE;
                shopName = null;
                shopFlipInterval = 0;
                shopImageUrls = null;
                shopLogoUrl = null;
            }
            long loadStateFlags = dirtyFlags & 0x142L;
            if (loadStateFlags != 0L) {
                LiveData loadStateLiveData;
                if (viewModel != null) {
                    // A new LiveData is built from the view model's loadState flow on each pass
                    // where mask 0x142 is dirty. Registering it in slot 1 swaps the observer over
                    // to the new instance.
                    loadStateLiveData = FlowLiveDataConversions.asLiveData(viewModel.loadState, AppExtensions.builderContext(viewModel));
                } else {
                    loadStateLiveData = null;
                }
                updateLiveDataRegistration(1, loadStateLiveData);
                if (loadStateLiveData != null) {
                    loadState = (LoadState) loadStateLiveData.getValue();
                } else {
                    loadState = null;
                }
                boolean hasError;
                if (loadState != null) {
                    // Only a non-null state with isFailure set shows the error stub. A null state,
                    // such as before any value arrives, keeps it GONE.
                    hasError = loadState.isFailure;
                } else {
                    hasError = false;
                }
                if (loadStateFlags != 0L) {
                    dirtyFlags |= hasError ? 16777216L : 8388608L;
                }
                errorStubVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                loadState = null;
                errorStubVisibility = View.VISIBLE;
            }
            // Mask 0x154 includes the demo-user bit 0x10 as well as the rank bit 0x4, so toggling
            // the demo flag alone recomputes the balance, title, progress and rank block.
            long rankFlags = dirtyFlags & 0x154L;
            if (rankFlags != 0L) {
                LiveData demoUserLiveData;
                if (viewModel != null) {
                    rankLiveData = viewModel.rank;
                    demoUserLiveData = viewModel.isDemoUser;
                } else {
                    rankLiveData = null;
                    demoUserLiveData = null;
                }
                // The rank is observed in slot 2 and the demo-user flag in slot 4. onFieldChange
                // maps these to bits 0x4 and 0x10.
                updateLiveDataRegistration(2, rankLiveData);
                updateLiveDataRegistration(4, demoUserLiveData);
                if (rankLiveData != null) {
                    rank = rankLiveData.getValue();
                } else {
                    rank = null;
                }
                Boolean demoUserValue = demoUserLiveData != null ? (Boolean) demoUserLiveData.getValue() : null;
                rankIsNull = rank == null;
                rankIsNotNull = rank != null;
                // A missing demo flag unboxes to false, so the user is treated as signed in.
                isDemoUser = ViewDataBinding.safeUnbox(demoUserValue);
                if (rankFlags != 0L) {
                    dirtyFlags |= rankIsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    dirtyFlags |= rankIsNull ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x154L) != 0L) {
                    // Marker 0x200 means there is no rank. The showBalance step below tests it.
                    dirtyFlags |= rankIsNotNull ? 0x400L : 0x200L;
                }
                notDemoUser = !isDemoUser;
                if ((dirtyFlags & 0x154L) != 0L) {
                    if (notDemoUser) {
                        // Markers 0x1000 and 0x4000000 mean a signed-in user. The later rank step
                        // tests them to read the rank name and progress.
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    if (rank != null) {
                        rankProgressValue = rank.getProgress();
                    } else {
                        rankProgressValue = 0.0F;
                    }
                    // The text is formatted from a string resource on the wheel's own resources.
                    // It is computed only under mask 0x144, so a change to the demo flag alone
                    // leaves it unwritten.
                    rankProgressText = this.progressWheel.getResources()
                            .getString(R.string.format_double_non_decimals, Float.valueOf(rankProgressValue));
                } else {
                    rankProgressValue = 0.0F;
                    rankProgressText = null;
                }
            } else {
                rankProgressText = null;
                rankLiveData = null;
                isDemoUser = false;
                notDemoUser = false;
                rank = null;
                rankIsNull = false;
                rankIsNotNull = false;
                rankProgressValue = 0.0F;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData<Profile> profileLiveData;
                if (viewModel != null) {
                    profileLiveData = viewModel.profile;
                } else {
                    profileLiveData = null;
                }
                updateLiveDataRegistration(3, profileLiveData);
                Profile profile;
                if (profileLiveData != null) {
                    profile = profileLiveData.getValue();
                } else {
                    profile = null;
                }
                Long bonusBalance;
                if (profile != null) {
                    bonusBalance = profile.bonusesBalance;
                    profileName = profile.fullName();
                } else {
                    profileName = null;
                    bonusBalance = null;
                }
                // A missing profile or a null balance is shown as "0". A balance of 150 gives
                // "150".
                bonusBalanceText = Long.toString(bonusBalance == null ? 0L : bonusBalance.longValue());
            } else {
                bonusBalanceText = null;
                profileName = null;
            }
        } else {
            profileName = null;
            bonusBalanceText = null;
            loadState = null;
            reservationVisibility = View.VISIBLE;
            rankProgressText = null;
            shopImageUrls = null;
            shopLogoUrl = null;
            shopDescription = null;
            isDemoUser = false;
            descriptionVisibility = View.VISIBLE;
            shopName = null;
            rankLiveData = null;
            shopFlipInterval = 0;
            shop = null;
            notDemoUser = false;
            shopBookingAllowed = false;
            rankIsNull = false;
            rankIsNotNull = false;
            errorStubVisibility = View.VISIBLE;
            rank = null;
            rankProgressValue = 0.0F;
        }
        // This covers a demo user with no rank. The balance step adds the case where any rank
        // exists.
        boolean showBalance = (dirtyFlags & 0x200L) != 0L && isDemoUser;
        String rankTitle;
        // When only the shop or the demo flag changed, the rank values above may not be set. This
        // step reads the rank again so that the booking rule, the rank name and the progress all
        // have it.
        if ((dirtyFlags & 0x14001000L) != 0L) {
            if (viewModel != null) {
                rankLiveData = viewModel.rank;
            }
            updateLiveDataRegistration(2, rankLiveData);
            if (rankLiveData != null) {
                rank = rankLiveData.getValue();
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                rankIsNull = rank == null;
                if ((dirtyFlags & 0x154L) != 0L) {
                    dirtyFlags |= rankIsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    dirtyFlags |= rankIsNull ? 0x40000L : 0x20000L;
                }
            }
            // This read matters when only the demo flag changed. Mask 0x144 was then clear, so the
            // value above stayed 0.
            if ((dirtyFlags & 0x4000000L) != 0L && rank != null) {
                rankProgressValue = rank.getProgress();
            }
            if ((dirtyFlags & 0x1000L) != 0L && rank != null) {
                rankTitle = rank.name;
            } else {
                rankTitle = null;
            }
        } else {
            rankTitle = null;
        }
        // Signed-in user with a rank: balance shown, the rank name as the title, and the rank's
        // progress. Demo user: the demo-user string as the title and progress 0, with the balance
        // shown whether or not a rank exists. Signed-in user with no rank: balance GONE, no title,
        // progress 0.
        long balanceFlags = dirtyFlags & 0x154L;
        int balanceVisibility;
        if (balanceFlags != 0L) {
            if (rankIsNotNull) {
                showBalance = true;
            }
            if (!notDemoUser) {
                rankTitle = this.textEighth.getResources()
                        .getString(R.string.authentication_login_without_registration_demo_user);
            }
            if (notDemoUser) {
                rankProgress = rankProgressValue;
            }
            if (balanceFlags != 0L) {
                dirtyFlags |= showBalance ? 1073741824L : 536870912L;
            }
            balanceVisibility = showBalance ? View.VISIBLE : View.GONE;
        } else {
            balanceVisibility = View.VISIBLE;
            rankTitle = null;
            rankProgress = 0.0F;
        }
        long rankBlockFlags = dirtyFlags & 0x154L;
        int rankBlockVisibility;
        if (rankBlockFlags != 0L) {
            // from here on true only for a signed-in user that has no rank yet
            if (!rankIsNull) {
                notDemoUser = false;
            }
            if (rankBlockFlags != 0L) {
                dirtyFlags |= notDemoUser ? 65536L : 32768L;
            }
            rankBlockVisibility = notDemoUser ? View.VISIBLE : View.GONE;
        } else {
            rankBlockVisibility = View.VISIBLE;
        }
        // booking needs the shop's permission and, when a rank exists, the rank's permission
        boolean bookingAllowed;
        // Marker 0x20000 is set only when the shop allows booking and a rank exists. Only then are
        // the rank's permissions consulted, and a null flag counts as false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            RankPermissions rankPermissions;
            if (rank != null) {
                rankPermissions = rank.permissions;
            } else {
                rankPermissions = null;
            }
            bookingAllowed = ViewDataBinding.safeUnbox(
                    rankPermissions != null ? rankPermissions.isBookingAllowed : null);
        } else {
            bookingAllowed = false;
        }
        // Examples: the shop allows booking and there is no rank, so the card is shown. The shop
        // allows booking and the rank's isBookingAllowed is false or null, so it is GONE. The shop
        // refuses booking, so it is GONE whatever the rank says.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (rankIsNull) {
                bookingAllowed = true;
            }
        } else {
            bookingAllowed = false;
        }
        long bookingFlags = dirtyFlags & 0x145L;
        int bookingVisibility;
        if (bookingFlags != 0L) {
            if (!shopBookingAllowed) {
                bookingAllowed = false;
            }
            if (bookingFlags != 0L) {
                dirtyFlags |= bookingAllowed ? 1048576L : 524288L;
            }
            bookingVisibility = bookingAllowed ? View.VISIBLE : View.GONE;
        } else {
            bookingVisibility = View.VISIBLE;
        }

        // Assignings
        if ((dirtyFlags & 0x145L) != 0L) {
            this.cardBottom.setVisibility(bookingVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // One load state drives the content visibility, the error stub's state, the progress
            // bar and stopping the swipe refresh.
            ViewStateBindings.setVisibleIfContent(this.layoutFirst, loadState);
            this.errorListStub.setState(loadState);
            // setErrorCode receives the visibility int computed from isFailure.
            this.errorListStub.setErrorCode(errorStubVisibility);
            ViewStateBindings.setProgressVisibility(this.progressBar, loadState);
            ViewStateBindings.stopRefreshIfNotLoading(this.refreshLayout, loadState);
        }
        // Decorations, layout managers, item animations and the tip text depend on no observed
        // value. They run only under bit 0x100, on a full invalidate, and not on each data change.
        if ((dirtyFlags & 0x100L) != 0L) {
            float listFirst_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp00 = this.listFirst.getResources().getDimension(R.dimen.unit_dp_0);
            float listFirst_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp0_1 = this.listFirst.getResources().getDimension(R.dimen.unit_dp_0);
            float listFirst_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp4 = this.listFirst.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerViewBindings.addDecoration(this.listFirst, new LinearDecorationFactory(listFirst_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp00, listFirst_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp0_1, listFirst_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp4
            ));
            // listFirst and listFourth use a factor of 0.9 and listSecond uses 0.85. listThird
            // gets a horizontal layout manager and no decoration.
            RecyclerViewBindings.setLayoutManagerFrom(this.listFirst, new PercentLayoutManagerFactory(0.9));
            RecyclerViewBindings.setItemAnimationsEnabled(this.listFirst, false);
            TextViewBindingAdapter.setText(this.textSecond, this.textSecond.getResources().getString(R.string.shop_tip));
            float listSecond_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp00 = this.listSecond.getResources().getDimension(R.dimen.unit_dp_0);
            float listSecond_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp0_1 = this.listSecond.getResources().getDimension(R.dimen.unit_dp_0);
            float listSecond_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp4 = this.listSecond.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerViewBindings.addDecoration(this.listSecond, new LinearDecorationFactory(listSecond_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp00, listSecond_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp0_1, listSecond_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp4
            ));
            RecyclerViewBindings.setLayoutManagerFrom(this.listSecond, new PercentLayoutManagerFactory(0.85));
            RecyclerViewBindings.setItemAnimationsEnabled(this.listSecond, false);
            RecyclerViewBindings.setLayoutManagerFrom(this.listThird, new HorizontalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.listThird, false);
            float listFourth_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp00 = this.listFourth.getResources().getDimension(R.dimen.unit_dp_0);
            float listFourth_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp0_1 = this.listFourth.getResources().getDimension(R.dimen.unit_dp_0);
            float listFourth_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp4 = this.listFourth.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerViewBindings.addDecoration(this.listFourth, new LinearDecorationFactory(listFourth_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp00, listFourth_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp0_1, listFourth_DecorationFactory_getResourcesGetDimensionRRDimenUnitDp4
            ));
            RecyclerViewBindings.setLayoutManagerFrom(this.listFourth, new PercentLayoutManagerFactory(0.9));
            RecyclerViewBindings.setItemAnimationsEnabled(this.listFourth, false);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // The selector title string is passed as the default for when the shop name is not
            // used.
            TextBindingsKt.setTextOrDefault(this.textFirst, shopName, this.textFirst.getResources().getString(R.string.shop_selector_title));
            this.textThird.setVisibility(descriptionVisibility);
            this.textThird.setText(shopDescription);
            this.textSixth.setVisibility(reservationVisibility);
            // The photo list, the logo and a fixed interval of 0 all come from the shop fields
            // read under mask 0x141.
            FlipperBindings.setImages(this.flipper, shopImageUrls, shopLogoUrl, shopFlipInterval);
        }
        if ((dirtyFlags & 0x154L) != 0L) {
            // The rank block, balance, title and progress wheel share mask 0x154, so the demo flag
            // and the rank update them together.
            this.rootLayout2.setVisibility(rankBlockVisibility);
            this.balanceContainer.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.textEighth, rankTitle);
            this.progressWheel.setProgressValue(rankProgress);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameTextView, profileName);
            TextViewBindingAdapter.setText(this.bonusTextView, bonusBalanceText);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            // The progress text has its own mask, 0x144, separate from the wheel's value above.
            ProgressWheelBindingsKt.bindProgressText(this.progressWheel, rankProgressText);
        }
        // The adapter comes from the fragment and was fetched only under this same mask. If the
        // fragment is null, the list gets a null adapter.
        if ((dirtyFlags & 0x1c1L) != 0L) {
            RecyclerView listFifth = this.listFifth;
            listFifth.setAdapter(reservationTimeAdapter);
            if (shop != null) {
                // The time slots are computed even when the adapter is null, because they also
                // decide the list's visibility.
                List<String> reservationTimes = AppExtensions.getTimeSlots(shop, true);
                if (reservationTimeAdapter != null) {
                    reservationTimeAdapter.setItems(reservationTimes, false);
                }
                // The list is shown only when a reservation is available at the current system
                // time and at least one slot exists. With no shop, its visibility is left as it
                // was.
                listFifth.setVisibility(AppExtensions.isReservationAvailable(shop, Calendar.getInstance().getTimeInMillis())
                        && !reservationTimes.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        // The children are flushed after this binding's own writes, so their pending changes apply
        // in the same frame.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.searchBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n. For example, slot 3, the profile, sets 0x8, and slot 6, the
        // view model, sets 0x40. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeShopUseCase((LiveData<Shop>) object, fieldId);
            }
            case 1: {
                return onChangeVmLoadStateUseCase((LiveData<LoadState>) object, fieldId);
            }
            case 2: {
                return onChangeVmRankUseCase((LiveData<Rank>) object, fieldId);
            }
            case 3: {
                return onChangeProfileUseCase((LiveData<Profile>) object, fieldId);
            }
            case 4: {
                return onChangeVmIsDemoUserUseCase((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 5: {
                return onChangeSearchBar((IconMessageBinding3) object, fieldId);
            }
            case 6: {
                return onChangeViewModel((HomeFragmentVM) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShopUseCase(LiveData<Shop> ShopUseCase, int fieldId) {
        // Only fieldId 0, a change to the whole observed value, marks the binding dirty. Any other
        // id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadStateUseCase(LiveData<LoadState> VmLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRankUseCase(LiveData<Rank> VmRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileUseCase(LiveData<Profile> ProfileUseCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsDemoUserUseCase(androidx.lifecycle.LiveData VmIsDemoUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchBar(IconMessageBinding3 SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model is observed in slot 6 through updateRegistration in setVariable. A
     * whole-object change therefore sets bit 0x40, the same bit as assigning a new view model.
     */
    private boolean onChangeViewModel(HomeFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Variable id 2 sets the fragment with bit 0x80, and id 8 sets the view model with bit
        // 0x40. Any other id returns false and changes nothing.
        if (2 == variableId) {
            this.fragment = (HomeFragment) variableValue;
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (8 != variableId) {
                return false;
            }
            HomeFragmentVM ViewModel = (HomeFragmentVM) variableValue;
            // Registering in slot 6 moves observation to the new view model. Its LiveData are
            // re-registered on the next pass, because bit 0x40 lies in every data mask.
            updateRegistration(6, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets both included bindings observe their own LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorListStub.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding counts as pending if any of its own bits are set or if either child still
        // has work.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorListStub.hasPendingBindings()) {
            return true;
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough, because 0x100 lies in every mask and already
            // covers any single pending bit.
            this.mDirtyFlags = 0x100L;
        }
        this.errorListStub.invalidateAll();
        this.searchBar.invalidateAll();
        // The children are invalidated before the rebind request, so the single pass that follows
        // flushes them fully too.
        requestRebind();
    }
}
