/*
 * Resolves Android layout resource ids and root-view tags to the data binding classes for this
 * app's layouts. The data binding runtime passes a layout id and an inflated root view to
 * getDataBinder. The id is first turned into a small index through layoutIds. The switch then
 * checks that the view's tag names the same layout and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id through LayoutTagLookup, and
 * convertBrIdToString names the four variable ids held in InnerBrLookup, while collectDependencies
 * adds the base adapters library's mapper alongside this one.
 */
package ua.com.wl.dlp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.DialogViewReferralBindingImpl;
import app.ui.binding.ArticleFragmentBinding;
import app.ui.binding.AuthenticationFragmentBinding;
import app.ui.binding.BookedSummaryBinding;
import app.ui.binding.BookingDetailsBinding;
import app.ui.binding.CartFragmentBinding2;
import app.ui.binding.AttentionBinding;
import app.ui.binding.DeleteAccountSecondStepBindingImpl;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.RecyclerScrollBinding;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.EstablishmentMapBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.NewsFeedFragmentBinding2;
import app.ui.binding.NoveltyOffersBinding;
import app.ui.binding.OnboardingBindingImpl;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.PromotionFragmentBindingImpl;
import app.ui.binding.FrameTextBindingImpl;
import app.ui.binding.TabPagerSimpleBinding;
import app.ui.binding.RanksFragmentBinding;
import app.ui.binding.RubricOffersBinding;
import app.ui.binding.ShopsFragmentBinding;
import app.ui.binding.SignInFragmentBinding;
import app.ui.binding.SplashFragmentBinding2;
import app.ui.binding.ProgressLayoutBinding;
import app.ui.binding.BookingItemBindingImpl;
import app.ui.binding.PriceItemBindingImpl;
import app.ui.binding.ContainerBodyRankBinding;
import app.ui.binding.ProgressItemBindingImpl;
import app.ui.binding.ProgressCardBinding;
import app.ui.binding.ExpandableCardBinding;
import app.databinding.ItemFlipperBinding;
import app.ui.binding.GuestItemBinding;
import app.ui.binding.HtmlImageItemBinding;
import app.ui.binding.HtmlTextItemBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.DualTextBinding;
import app.ui.binding.ArticleItemBindingImpl;
import app.ui.binding.ThumbnailCardBindingImpl;
import app.ui.binding.PromotionCardBindingImpl;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.PromotionItemBinding;
import app.ui.binding.PreOrderItemBindingImpl;
import app.ui.binding.PromotionListItemBinding;
import app.ui.binding.PricesBinding;
import app.ui.binding.TimeItemBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.ActionMessageBinding;
import app.ui.binding.IconMessageBinding2;
import app.ui.binding.StubMessageBindingImpl;
import app.ui.binding.MessageIconBinding;
import app.ui.binding.IconMessageBindingImpl2;
import app.ui.binding.StatusMessageBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.IconMessageBindingImpl;
import app.ui.binding.StubEmptyTransactionsHistoryBinding;
import app.ui.binding.ErrorStubBinding;
import app.ui.binding.ErrorStubBinding2;
import app.ui.binding.LoginWithoutRegistrationBinding;
import app.ui.binding.BookTimeBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.FeedbackIconsBinding;
import app.ui.binding.BookingsFragmentBindingImpl;
import app.ui.binding.AboutDeveloperBinding;
import app.ui.binding.ReferralInviteBindingImpl;
import app.ui.binding.BookFragmentBinding;
/*
import app.ui.binding.RankInfoBinding;
*/

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Index constants for the switch in getDataBinder, one per layout, numbered 1 to 73 in
   * alphabetical order of the layout name. The same values appear again as literals in the
   * layoutIds block, so renumbering one here without changing the matching put breaks the lookup
   * for that layout. Zero is never assigned because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;
  private static final int LAYOUT_DIALOGVIEWREFERRAL = 2;
  private static final int LAYOUT_FRAGMENTABOUTDEVELOPER = 3;
  private static final int LAYOUT_FRAGMENTARTICLE = 4;
  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 5;
  private static final int LAYOUT_FRAGMENTBOOK = 6;
  private static final int LAYOUT_FRAGMENTBOOKED = 7;
  private static final int LAYOUT_FRAGMENTBOOKING = 8;
  private static final int LAYOUT_FRAGMENTBOOKINGS = 9;
  private static final int LAYOUT_FRAGMENTCART = 10;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP = 11;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP = 12;
  private static final int LAYOUT_FRAGMENTESTABLISHMENTS = 13;
  private static final int LAYOUT_FRAGMENTFAQ = 14;
  private static final int LAYOUT_FRAGMENTINVITE = 15;
  private static final int LAYOUT_FRAGMENTLOYALTYONBOARDING = 16;
  private static final int LAYOUT_FRAGMENTMAP = 17;
  private static final int LAYOUT_FRAGMENTMAPONBOARDING = 18;
  private static final int LAYOUT_FRAGMENTMENUONBOARDING = 19;
  private static final int LAYOUT_FRAGMENTNEWSFEED = 20;
  private static final int LAYOUT_FRAGMENTNOVELTYOFFERS = 21;
  private static final int LAYOUT_FRAGMENTONBOARDINGVIEWPAGER = 22;
  private static final int LAYOUT_FRAGMENTPROFILE = 23;
  private static final int LAYOUT_FRAGMENTPROMOTION = 24;
  private static final int LAYOUT_FRAGMENTPROMOTIONSONBOARDING = 25;
  private static final int LAYOUT_FRAGMENTPURCHASES = 26;
  private static final int LAYOUT_FRAGMENTPUSHONBOARDING = 27;
  private static final int LAYOUT_FRAGMENTRANKS = 28;
  private static final int LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING = 29;
  private static final int LAYOUT_FRAGMENTRUBRICOFFERS = 30;
  private static final int LAYOUT_FRAGMENTSHOPS = 31;
  private static final int LAYOUT_FRAGMENTSIGNIN = 32;
  private static final int LAYOUT_FRAGMENTSPLASH = 33;
  /**
   * From 34 to 57 the constants cover layouts whose names start with item_; the run from 58 to 70
   * covers the layout_stub_ layouts.
   */
  private static final int LAYOUT_ITEMAPPEND = 34;
  private static final int LAYOUT_ITEMBOOKING = 35;
  private static final int LAYOUT_ITEMCART = 36;
  private static final int LAYOUT_ITEMCONTAINERBODYRANK = 37;
  private static final int LAYOUT_ITEMCONTAINERRANK = 38;
  private static final int LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA = 39;
  private static final int LAYOUT_ITEMFAQ = 40;
  private static final int LAYOUT_ITEMFLIPPER = 41;
  private static final int LAYOUT_ITEMGUEST = 42;
  private static final int LAYOUT_ITEMHTMLIMAGE = 43;
  private static final int LAYOUT_ITEMHTMLTEXT = 44;
  private static final int LAYOUT_ITEMHTMLVIDEO = 45;
  private static final int LAYOUT_ITEMIMAGE = 46;
  private static final int LAYOUT_ITEMLISTSEPARATORDATE = 47;
  private static final int LAYOUT_ITEMNEWSFEED = 48;
  private static final int LAYOUT_ITEMNEWSFEEDHOME = 49;
  private static final int LAYOUT_ITEMOFFERPROMO = 50;
  private static final int LAYOUT_ITEMORDER = 51;
  private static final int LAYOUT_ITEMORDERPROMO = 52;
  private static final int LAYOUT_ITEMPREORDER = 53;
  private static final int LAYOUT_ITEMPROMOTION = 54;
  private static final int LAYOUT_ITEMRANK = 55;
  private static final int LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE = 56;
  private static final int LAYOUT_ITEMTIME = 57;
  private static final int LAYOUT_LAYOUTSTUBEMPTYBOOKINGS = 58;
  private static final int LAYOUT_LAYOUTSTUBEMPTYCART = 59;
  private static final int LAYOUT_LAYOUTSTUBEMPTYNEWSFEED = 60;
  private static final int LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY = 61;
  private static final int LAYOUT_LAYOUTSTUBEMPTYOFFERS = 62;
  private static final int LAYOUT_LAYOUTSTUBEMPTYORDERS = 63;
  private static final int LAYOUT_LAYOUTSTUBEMPTYPAGE = 64;
  private static final int LAYOUT_LAYOUTSTUBEMPTYPREORDERS = 65;
  private static final int LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS = 66;
  private static final int LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY = 67;
  private static final int LAYOUT_LAYOUTSTUBERRORLIST = 68;
  private static final int LAYOUT_LAYOUTSTUBERRORPAGE = 69;
  private static final int LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION = 70;
  /**
   * The last three indices, 71 to 73, belong to layouts outside the fragment_, item_ and
   * layout_stub_ prefixes, which is why they sort after them.
   */
  private static final int LAYOUT_RESERVATIONBOTTOMSHEETDIALOG = 71;
  private static final int LAYOUT_STUBLAYOUT = 72;
  private static final int LAYOUT_VIEWRATING = 73;

  // Maps layout resource ids to the internal layout indices used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(73);

  static {
    // Each put maps an R.layout resource id to the literal index of the matching LAYOUT_ constant,
    // so layoutIds.get(R.layout.fragment_cart) yields 10, which is LAYOUT_FRAGMENTCART, while an
    // id absent from this block yields 0. The keys are resource ids, not indices. If two puts used
    // the same resource id, the later one would overwrite the earlier index. The array was sized
    // to 73, which is the number of puts here.
    layoutIds.put(R.layout.activity_auth, 1);
    layoutIds.put(R.layout.dialog_view_referral, 2);
    layoutIds.put(R.layout.fragment_about_developer, 3);
    layoutIds.put(R.layout.fragment_article, 4);
    layoutIds.put(R.layout.fragment_authentication, 5);
    layoutIds.put(R.layout.fragment_book, 6);
    layoutIds.put(R.layout.fragment_booked, 7);
    layoutIds.put(R.layout.fragment_booking, 8);
    layoutIds.put(R.layout.fragment_bookings, 9);
    layoutIds.put(R.layout.fragment_cart, 10);
    layoutIds.put(R.layout.fragment_delete_account_first_step, 11);
    layoutIds.put(R.layout.fragment_delete_account_second_step, 12);
    layoutIds.put(R.layout.fragment_establishments, 13);
    layoutIds.put(R.layout.fragment_faq, 14);
    layoutIds.put(R.layout.fragment_invite, 15);
    layoutIds.put(R.layout.fragment_loyalty_onboarding, 16);
    layoutIds.put(R.layout.fragment_map, 17);
    layoutIds.put(R.layout.fragment_map_onboarding, 18);
    layoutIds.put(R.layout.fragment_menu_onboarding, 19);
    layoutIds.put(R.layout.fragment_news_feed, 20);
    layoutIds.put(R.layout.fragment_novelty_offers, 21);
    layoutIds.put(R.layout.fragment_onboarding_view_pager, 22);
    layoutIds.put(R.layout.fragment_profile, 23);
    layoutIds.put(R.layout.fragment_promotion, 24);
    layoutIds.put(R.layout.fragment_promotions_onboarding, 25);
    layoutIds.put(R.layout.fragment_purchases, 26);
    layoutIds.put(R.layout.fragment_push_onboarding, 27);
    layoutIds.put(R.layout.fragment_ranks, 28);
    layoutIds.put(R.layout.fragment_referral_system_onboarding, 29);
    layoutIds.put(R.layout.fragment_rubric_offers, 30);
    layoutIds.put(R.layout.fragment_shops, 31);
    layoutIds.put(R.layout.fragment_sign_in, 32);
    layoutIds.put(R.layout.fragment_splash, 33);
    layoutIds.put(R.layout.item_append, 34);
    layoutIds.put(R.layout.item_booking, 35);
    layoutIds.put(R.layout.item_cart, 36);
    layoutIds.put(R.layout.item_container_body_rank, 37);
    layoutIds.put(R.layout.item_container_rank, 38);
    layoutIds.put(R.layout.item_container_rank_selection_criteria, 39);
    layoutIds.put(R.layout.item_faq, 40);
    layoutIds.put(R.layout.item_flipper, 41);
    layoutIds.put(R.layout.item_guest, 42);
    layoutIds.put(R.layout.item_html_image, 43);
    layoutIds.put(R.layout.item_html_text, 44);
    layoutIds.put(R.layout.item_html_video, 45);
    layoutIds.put(R.layout.item_image, 46);
    layoutIds.put(R.layout.item_list_separator_date, 47);
    layoutIds.put(R.layout.item_news_feed, 48);
    layoutIds.put(R.layout.item_news_feed_home, 49);
    layoutIds.put(R.layout.item_offer_promo, 50);
    layoutIds.put(R.layout.item_order, 51);
    layoutIds.put(R.layout.item_order_promo, 52);
    layoutIds.put(R.layout.item_pre_order, 53);
    layoutIds.put(R.layout.item_promotion, 54);
    layoutIds.put(R.layout.item_rank, 55);
    layoutIds.put(R.layout.item_shop_pre_order_delivery_price, 56);
    layoutIds.put(R.layout.item_time, 57);
    layoutIds.put(R.layout.layout_stub_empty_bookings, 58);
    layoutIds.put(R.layout.layout_stub_empty_cart, 59);
    layoutIds.put(R.layout.layout_stub_empty_news_feed, 60);
    layoutIds.put(R.layout.layout_stub_empty_notifications_history, 61);
    layoutIds.put(R.layout.layout_stub_empty_offers, 62);
    layoutIds.put(R.layout.layout_stub_empty_orders, 63);
    layoutIds.put(R.layout.layout_stub_empty_page, 64);
    layoutIds.put(R.layout.layout_stub_empty_pre_orders, 65);
    layoutIds.put(R.layout.layout_stub_empty_promotions, 66);
    layoutIds.put(R.layout.layout_stub_empty_transactions_history, 67);
    layoutIds.put(R.layout.layout_stub_error_list, 68);
    layoutIds.put(R.layout.layout_stub_error_page, 69);
    layoutIds.put(R.layout.layout_stub_login_without_registration, 70);
    layoutIds.put(R.layout.reservation_bottom_sheet_dialog, 71);
    layoutIds.put(R.layout.stub_layout, 72);
    layoutIds.put(R.layout.view_rating, 73);
  }

  /**
   * Builds the binding object for a single inflated root view. The layout id is mapped to an
   * index, the view's tag must be the exact string for that layout, and then the binding class for
   * it is constructed with the component and the view. An id missing from layoutIds returns null
   * rather than throwing. A known id with a null tag throws RuntimeException, and a known id with
   * a tag for a different layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_time this yields 57, which is LAYOUT_ITEMTIME. For an id with no
    // entry in layoutIds it yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices are handled; a 0 from a missed lookup skips the tag read entirely and
    // goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and is reused by whichever case runs. A null tag
      // means the view carries no layout marker at all and is rejected before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same two steps: match the tag string, then construct the binding;
      // otherwise it throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        // The binding class name does not follow the layout name here: activity_auth is served by
        // ContainerBindingImpl. To find the class for a layout, look it up in this switch rather
        // than deriving it from the layout's file name.
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal is the receiver of equals, so the comparison is by exact string content. A
          // tag that is not a String, or that differs by any character, fails the check and
          // reaches the throw below.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. For example, a
          // fragment_splash view passed with the activity_auth id reports "Received:
          // layout/fragment_splash_0".
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWREFERRAL: {
          if ("layout/dialog_view_referral_0".equals(tag)) {
            return new DialogViewReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new ArticleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new AuthenticationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKED: {
          if ("layout/fragment_booked_0".equals(tag)) {
            return new BookedSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booked is invalid. Received: " + tag);
        }
        // Four booking layouts have distinct binding types: fragment_booked builds
        // BookedSummaryBinding, fragment_booking builds BookingDetailsBinding, and
        // fragment_bookings and fragment_book are handled near the end of the switch. Their names
        // differ by a letter or two, so check the index, the tag literal and the class together
        // when editing any of them.
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new BookingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CartFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        // fragment_delete_account_first_step builds AttentionBinding, while the second step builds
        // DeleteAccountSecondStepBindingImpl, so the two steps do not share a binding type.
        case  LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP: {
          if ("layout/fragment_delete_account_first_step_0".equals(tag)) {
            return new AttentionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP: {
          if ("layout/fragment_delete_account_second_step_0".equals(tag)) {
            return new DeleteAccountSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_second_step is invalid. Received: " + tag);
        }
        // Worked example: a view inflated from fragment_establishments has the tag
        // "layout/fragment_establishments_0", its id maps to index 13, this case matches, and a
        // TabPagerBinding is returned. fragment_purchases, at index 26, uses the separate
        // TabPagerSimpleBinding.
        case  LAYOUT_FRAGMENTESTABLISHMENTS: {
          if ("layout/fragment_establishments_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_establishments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new RecyclerScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        // ImageTitleBinding is returned for four layouts: the loyalty, map, push and
        // referral-system onboarding screens. Each case still checks its own tag. A view tagged
        // "layout/fragment_map_onboarding_0" that arrives here with index 16 therefore throws,
        // even though its own case would build the same class.
        case  LAYOUT_FRAGMENTLOYALTYONBOARDING: {
          if ("layout/fragment_loyalty_onboarding_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new EstablishmentMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPONBOARDING: {
          if ("layout/fragment_map_onboarding_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_onboarding is invalid. Received: " + tag);
        }
        // Unlike the neighbouring onboarding layouts, fragment_menu_onboarding builds
        // ImageTextBinding, and fragment_promotions_onboarding further down builds
        // FrameTextBindingImpl.
        case  LAYOUT_FRAGMENTMENUONBOARDING: {
          if ("layout/fragment_menu_onboarding_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSFEED: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new NewsFeedFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOVELTYOFFERS: {
          if ("layout/fragment_novelty_offers_0".equals(tag)) {
            return new NoveltyOffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novelty_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGVIEWPAGER: {
          if ("layout/fragment_onboarding_view_pager_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTION: {
          if ("layout/fragment_promotion_0".equals(tag)) {
            return new PromotionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSONBOARDING: {
          if ("layout/fragment_promotions_onboarding_0".equals(tag)) {
            return new FrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASES: {
          if ("layout/fragment_purchases_0".equals(tag)) {
            return new TabPagerSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHONBOARDING: {
          if ("layout/fragment_push_onboarding_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKS: {
          if ("layout/fragment_ranks_0".equals(tag)) {
            return new RanksFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING: {
          if ("layout/fragment_referral_system_onboarding_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_system_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUBRICOFFERS: {
          if ("layout/fragment_rubric_offers_0".equals(tag)) {
            return new RubricOffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rubric_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPS: {
          if ("layout/fragment_shops_0".equals(tag)) {
            return new ShopsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new SignInFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // item_append builds ProgressLayoutBinding. From here the cases handle the item_ indices,
        // starting at 34.
        case  LAYOUT_ITEMAPPEND: {
          if ("layout/item_append_0".equals(tag)) {
            return new ProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_append is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKING: {
          if ("layout/item_booking_0".equals(tag)) {
            return new BookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        // item_cart is bound by PriceItemBindingImpl, and the two container rank layouts below map
        // to ProgressItemBindingImpl and ProgressCardBinding. Class names give little hint of the
        // layout they serve, so rely on the tag literal.
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new PriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINERBODYRANK: {
          if ("layout/item_container_body_rank_0".equals(tag)) {
            return new ContainerBodyRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_body_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINERRANK: {
          if ("layout/item_container_rank_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA: {
          if ("layout/item_container_rank_selection_criteria_0".equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_rank_selection_criteria is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ExpandableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        // ItemFlipperBinding is the only binding class here imported from app.databinding rather
        // than app.ui.binding, so moving or renaming it also means updating that import.
        case  LAYOUT_ITEMFLIPPER: {
          if ("layout/item_flipper_0".equals(tag)) {
            return new ItemFlipperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flipper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUEST: {
          if ("layout/item_guest_0".equals(tag)) {
            return new GuestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHTMLIMAGE: {
          if ("layout/item_html_image_0".equals(tag)) {
            return new HtmlImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_html_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHTMLTEXT: {
          if ("layout/item_html_text_0".equals(tag)) {
            return new HtmlTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_html_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHTMLVIDEO: {
          if ("layout/item_html_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_html_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEPARATORDATE: {
          if ("layout/item_list_separator_date_0".equals(tag)) {
            return new DualTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_separator_date is invalid. Received: " + tag);
        }
        // The two news feed rows use unrelated classes: item_news_feed builds
        // ArticleItemBindingImpl and item_news_feed_home builds ThumbnailCardBindingImpl.
        case  LAYOUT_ITEMNEWSFEED: {
          if ("layout/item_news_feed_0".equals(tag)) {
            return new ArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEEDHOME: {
          if ("layout/item_news_feed_home_0".equals(tag)) {
            return new ThumbnailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_feed_home is invalid. Received: " + tag);
        }
        // The promotion-related rows each get their own type. item_offer_promo builds
        // PromotionCardBindingImpl, item_order_promo builds PromotionItemBinding and
        // item_promotion builds PromotionListItemBinding. item_order, between them, builds
        // OrderDetailBinding.
        case  LAYOUT_ITEMOFFERPROMO: {
          if ("layout/item_offer_promo_0".equals(tag)) {
            return new PromotionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPROMO: {
          if ("layout/item_order_promo_0".equals(tag)) {
            return new PromotionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREORDER: {
          if ("layout/item_pre_order_0".equals(tag)) {
            return new PreOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new PromotionListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE: {
          if ("layout/item_shop_pre_order_delivery_price_0".equals(tag)) {
            return new PricesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_pre_order_delivery_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new TimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        // Cases 58 to 70 cover the layout_stub_ layouts, each with its own binding class.
        // IconMessageBinding2, IconMessageBindingImpl2 and IconMessageBindingImpl go to the news
        // feed, orders and promotions stubs respectively, so keep the exact pairing when editing.
        case  LAYOUT_LAYOUTSTUBEMPTYBOOKINGS: {
          if ("layout/layout_stub_empty_bookings_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYCART: {
          if ("layout/layout_stub_empty_cart_0".equals(tag)) {
            return new ActionMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYNEWSFEED: {
          if ("layout/layout_stub_empty_news_feed_0".equals(tag)) {
            return new IconMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY: {
          if ("layout/layout_stub_empty_notifications_history_0".equals(tag)) {
            return new StubMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_notifications_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYOFFERS: {
          if ("layout/layout_stub_empty_offers_0".equals(tag)) {
            return new MessageIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYORDERS: {
          if ("layout/layout_stub_empty_orders_0".equals(tag)) {
            return new IconMessageBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYPAGE: {
          if ("layout/layout_stub_empty_page_0".equals(tag)) {
            return new StatusMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYPREORDERS: {
          if ("layout/layout_stub_empty_pre_orders_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_pre_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS: {
          if ("layout/layout_stub_empty_promotions_0".equals(tag)) {
            return new IconMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY: {
          if ("layout/layout_stub_empty_transactions_history_0".equals(tag)) {
            return new StubEmptyTransactionsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_transactions_history is invalid. Received: " + tag);
        }
        // The two error stubs differ only by a suffix: layout_stub_error_list builds
        // ErrorStubBinding and layout_stub_error_page builds ErrorStubBinding2.
        case  LAYOUT_LAYOUTSTUBERRORLIST: {
          if ("layout/layout_stub_error_list_0".equals(tag)) {
            return new ErrorStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_error_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBERRORPAGE: {
          if ("layout/layout_stub_error_page_0".equals(tag)) {
            return new ErrorStubBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION: {
          if ("layout/layout_stub_login_without_registration_0".equals(tag)) {
            return new LoginWithoutRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_login_without_registration is invalid. Received: " + tag);
        }
        // reservation_bottom_sheet_dialog builds BookTimeBinding and stub_layout builds
        // FragmentContainerBinding; neither name follows its layout.
        case  LAYOUT_RESERVATIONBOTTOMSHEETDIALOG: {
          if ("layout/reservation_bottom_sheet_dialog_0".equals(tag)) {
            return new BookTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STUBLAYOUT: {
          if ("layout/stub_layout_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_layout is invalid. Received: " + tag);
        }
        // Index 73 is the highest value stored in layoutIds. A new layout needs an index not
        // already used, both in its constant and in its put.
        case  LAYOUT_VIEWRATING: {
          if ("layout/view_rating_0".equals(tag)) {
            return new FeedbackIconsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rating is invalid. Received: " + tag);
        }
        // The last cases, for indices 9, 3, 15 and 6, sit out of numeric order. A Java switch
        // dispatches by value, so their position has no effect on which case runs.
        case  LAYOUT_FRAGMENTBOOKINGS: {
          if ("layout/fragment_bookings_0".equals(tag)) {
            return new BookingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTDEVELOPER: {
          if ("layout/fragment_about_developer_0".equals(tag)) {
            return new AboutDeveloperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITE: {
          if ("layout/fragment_invite_0".equals(tag)) {
            return new ReferralInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new BookFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        // RankInfoBinding is not compiled, so its case is left out.
        /*
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new RankInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        */
      }
    }
    // Reached when the layout id is not in layoutIds or when its index has no case above; the
    // caller then gets null instead of a binding.
    return null;
  }

  /**
   * Lists other mappers to consult alongside this one; here that is only the base adapters
   * library's DataBinderMapperImpl, which shares this class's simple name but lives in another
   * package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper instance are created on every call, so changing the returned
    // list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a binding spread over several root views. It returns null for a null or empty
   * array or for a layout id that is not in layoutIds, and otherwise requires the first view to
   * carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(views == null || views.length == 0 || localizedLayoutId <= 0 ) {
      return null;
    }
    // Only views[0] is read; the remaining views in the array are not looked at by this method.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This overload has no per-layout cases, so every call that passes the tag check still returns
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id, using the same tag strings that
   * getDataBinder compares against. Returns 0 for null or for a tag not in LayoutTagLookup. For
   * example, "layout/item_time_0" gives R.layout.item_time.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null for this map, so 0 results either way; the check
    // just returns before the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is held as Integer so that a missing key shows up as null. The ternary unboxes
    // only after the null check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from BR. An id not among the four keys gets null back from
   * SparseArray.get, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Being a nested class, its static block runs only on the first access to sKeys, which comes
   * from convertBrIdToString, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // BR._all is the data binding id that stands for all properties at once. It is mapped to its
      // literal name just like the three named variables.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visibility, "visibility");
    }
  }

  /**
   * Each key is a tag string that getDataBinder checks, made of "layout/", the layout name and
   * "_0", and it is mapped to that layout's R.layout id.
   */
  public static class LayoutTagLookup {
    /**
     * An initial capacity of 73 makes HashMap allocate a 128-slot table with a resize threshold of
     * 96 at the default 0.75 load factor, so the 73 entries below load without rehashing.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(73);

    static {
      // These entries must stay in step with the tag literals in getDataBinder and with layoutIds.
      // Adding a layout means a new LAYOUT_ constant, a layoutIds put, a switch case and a tag
      // entry here; otherwise one direction of the lookup misses it.
      layoutTags.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutTags.put("layout/dialog_view_referral_0", R.layout.dialog_view_referral);
      layoutTags.put("layout/fragment_about_developer_0", R.layout.fragment_about_developer);
      layoutTags.put("layout/fragment_article_0", R.layout.fragment_article);
      layoutTags.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      layoutTags.put("layout/fragment_book_0", R.layout.fragment_book);
      layoutTags.put("layout/fragment_booked_0", R.layout.fragment_booked);
      layoutTags.put("layout/fragment_booking_0", R.layout.fragment_booking);
      layoutTags.put("layout/fragment_bookings_0", R.layout.fragment_bookings);
      layoutTags.put("layout/fragment_cart_0", R.layout.fragment_cart);
      layoutTags.put("layout/fragment_delete_account_first_step_0", R.layout.fragment_delete_account_first_step);
      layoutTags.put("layout/fragment_delete_account_second_step_0", R.layout.fragment_delete_account_second_step);
      layoutTags.put("layout/fragment_establishments_0", R.layout.fragment_establishments);
      layoutTags.put("layout/fragment_faq_0", R.layout.fragment_faq);
      layoutTags.put("layout/fragment_invite_0", R.layout.fragment_invite);
      layoutTags.put("layout/fragment_loyalty_onboarding_0", R.layout.fragment_loyalty_onboarding);
      layoutTags.put("layout/fragment_map_0", R.layout.fragment_map);
      layoutTags.put("layout/fragment_map_onboarding_0", R.layout.fragment_map_onboarding);
      layoutTags.put("layout/fragment_menu_onboarding_0", R.layout.fragment_menu_onboarding);
      layoutTags.put("layout/fragment_news_feed_0", R.layout.fragment_news_feed);
      layoutTags.put("layout/fragment_novelty_offers_0", R.layout.fragment_novelty_offers);
      layoutTags.put("layout/fragment_onboarding_view_pager_0", R.layout.fragment_onboarding_view_pager);
      layoutTags.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutTags.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      layoutTags.put("layout/fragment_promotions_onboarding_0", R.layout.fragment_promotions_onboarding);
      layoutTags.put("layout/fragment_purchases_0", R.layout.fragment_purchases);
      layoutTags.put("layout/fragment_push_onboarding_0", R.layout.fragment_push_onboarding);
      layoutTags.put("layout/fragment_ranks_0", R.layout.fragment_ranks);
      layoutTags.put("layout/fragment_referral_system_onboarding_0", R.layout.fragment_referral_system_onboarding);
      layoutTags.put("layout/fragment_rubric_offers_0", R.layout.fragment_rubric_offers);
      layoutTags.put("layout/fragment_shops_0", R.layout.fragment_shops);
      layoutTags.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      layoutTags.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutTags.put("layout/item_append_0", R.layout.item_append);
      layoutTags.put("layout/item_booking_0", R.layout.item_booking);
      layoutTags.put("layout/item_cart_0", R.layout.item_cart);
      layoutTags.put("layout/item_container_body_rank_0", R.layout.item_container_body_rank);
      layoutTags.put("layout/item_container_rank_0", R.layout.item_container_rank);
      layoutTags.put("layout/item_container_rank_selection_criteria_0", R.layout.item_container_rank_selection_criteria);
      layoutTags.put("layout/item_faq_0", R.layout.item_faq);
      layoutTags.put("layout/item_flipper_0", R.layout.item_flipper);
      layoutTags.put("layout/item_guest_0", R.layout.item_guest);
      layoutTags.put("layout/item_html_image_0", R.layout.item_html_image);
      layoutTags.put("layout/item_html_text_0", R.layout.item_html_text);
      layoutTags.put("layout/item_html_video_0", R.layout.item_html_video);
      layoutTags.put("layout/item_image_0", R.layout.item_image);
      layoutTags.put("layout/item_list_separator_date_0", R.layout.item_list_separator_date);
      layoutTags.put("layout/item_news_feed_0", R.layout.item_news_feed);
      layoutTags.put("layout/item_news_feed_home_0", R.layout.item_news_feed_home);
      layoutTags.put("layout/item_offer_promo_0", R.layout.item_offer_promo);
      layoutTags.put("layout/item_order_0", R.layout.item_order);
      layoutTags.put("layout/item_order_promo_0", R.layout.item_order_promo);
      layoutTags.put("layout/item_pre_order_0", R.layout.item_pre_order);
      layoutTags.put("layout/item_promotion_0", R.layout.item_promotion);
      layoutTags.put("layout/item_rank_0", R.layout.item_rank);
      layoutTags.put("layout/item_shop_pre_order_delivery_price_0", R.layout.item_shop_pre_order_delivery_price);
      layoutTags.put("layout/item_time_0", R.layout.item_time);
      layoutTags.put("layout/layout_stub_empty_bookings_0", R.layout.layout_stub_empty_bookings);
      layoutTags.put("layout/layout_stub_empty_cart_0", R.layout.layout_stub_empty_cart);
      layoutTags.put("layout/layout_stub_empty_news_feed_0", R.layout.layout_stub_empty_news_feed);
      layoutTags.put("layout/layout_stub_empty_notifications_history_0", R.layout.layout_stub_empty_notifications_history);
      layoutTags.put("layout/layout_stub_empty_offers_0", R.layout.layout_stub_empty_offers);
      layoutTags.put("layout/layout_stub_empty_orders_0", R.layout.layout_stub_empty_orders);
      layoutTags.put("layout/layout_stub_empty_page_0", R.layout.layout_stub_empty_page);
      layoutTags.put("layout/layout_stub_empty_pre_orders_0", R.layout.layout_stub_empty_pre_orders);
      layoutTags.put("layout/layout_stub_empty_promotions_0", R.layout.layout_stub_empty_promotions);
      layoutTags.put("layout/layout_stub_empty_transactions_history_0", R.layout.layout_stub_empty_transactions_history);
      layoutTags.put("layout/layout_stub_error_list_0", R.layout.layout_stub_error_list);
      layoutTags.put("layout/layout_stub_error_page_0", R.layout.layout_stub_error_page);
      layoutTags.put("layout/layout_stub_login_without_registration_0", R.layout.layout_stub_login_without_registration);
      layoutTags.put("layout/reservation_bottom_sheet_dialog_0", R.layout.reservation_bottom_sheet_dialog);
      layoutTags.put("layout/stub_layout_0", R.layout.stub_layout);
      layoutTags.put("layout/view_rating_0", R.layout.view_rating);
    }
  }
}
