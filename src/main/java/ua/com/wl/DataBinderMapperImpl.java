/*
 * Maps this module's layout resources to their data binding classes. getDataBinder turns a layout
 * resource ID into a small local ID through INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and
 * compares the root view's tag with the one string that layout expects before building the
 * binding. getLayoutId goes the other way, from a tag string to a resource ID through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable IDs through InnerBrLookup.
 * collectDependencies returns two further mappers, and every table here is filled once in a static
 * initializer.
 */
package ua.com.wl;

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

import app.databinding.MainActivityBinding2;
import app.databinding.IconMessageBindingImpl;
import app.databinding.OrdersFragmentBinding;
import app.databinding.OfferCardBindingImpl;
import app.databinding.IconMessageBindingImpl2;
import app.databinding.RadioButtonBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ChainFragmentBindingImpl;
import app.databinding.CouponItemBindingImpl;
import app.databinding.ChainsFragmentBinding2;
import app.databinding.PreOrdersFragmentBinding;
import app.databinding.NotificationHistoryItemBinding;
import app.databinding.CitiesFilterFragmentBinding;
import app.databinding.CouponFragmentBindingImpl;
import app.databinding.PromotionsFragmentBindingImpl;
import app.databinding.OrderFilterBindingImpl;
import app.databinding.OrderItemBindingImpl;
import app.databinding.CouponsFragmentBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.ReceiptItemBindingImpl;
import app.databinding.FeedbackFragmentBindingImpl;
import app.databinding.RubricsFragmentBindingImpl;
import app.databinding.NotificationsHistoryBinding;
import app.databinding.SearchOffersBinding;
import app.databinding.ShopFragmentBindingImpl;
import app.databinding.LantaZoItemBindingImpl;
import app.databinding.OrderFragmentBinding2;
import app.databinding.LantaZoFragmentBinding2;
import app.databinding.OrderItemBinding;
import app.databinding.OrderRateFragmentBinding2;
import app.databinding.SignUpFragmentBinding2;
import app.databinding.TransactionsHistoryFragmentBindingImpl;
import app.databinding.ShopItemBindingImpl;
import app.databinding.PreOrderFragmentBinding2;
import app.databinding.CardFragmentBindingImpl;
import app.databinding.OtherFragmentBinding2;
import app.databinding.OfferItemBindingImpl;
import app.databinding.OfferFragmentBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.OrderingFragmentBindingImpl;
/*
import app.databinding.PromotionItemBinding;
*/

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 42, one per layout, and none is 0; getDataBinder depends on that,
   * since SparseIntArray.get returns 0 for a key it does not hold. A new layout needs a constant
   * here, a put in the static block below, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCARD = 2;

  private static final int LAYOUT_FRAGMENTCHAIN = 3;

  private static final int LAYOUT_FRAGMENTCHAINS = 4;

  private static final int LAYOUT_FRAGMENTCITIESFILTER = 5;

  private static final int LAYOUT_FRAGMENTCOUPON = 6;

  private static final int LAYOUT_FRAGMENTCOUPONS = 7;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSHISTORY = 10;

  private static final int LAYOUT_FRAGMENTOFFER = 11;

  private static final int LAYOUT_FRAGMENTORDER = 12;

  private static final int LAYOUT_FRAGMENTORDERRATE = 13;

  private static final int LAYOUT_FRAGMENTORDERING = 14;

  private static final int LAYOUT_FRAGMENTORDERS = 15;

  private static final int LAYOUT_FRAGMENTOTHER = 16;

  private static final int LAYOUT_FRAGMENTPREORDER = 17;

  private static final int LAYOUT_FRAGMENTPREORDERS = 18;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 19;

  private static final int LAYOUT_FRAGMENTPROMOTIONSFILTER = 20;

  private static final int LAYOUT_FRAGMENTPURCHASES = 21;

  private static final int LAYOUT_FRAGMENTRUBRICS = 22;

  private static final int LAYOUT_FRAGMENTSEARCHOFFERS = 23;

  private static final int LAYOUT_FRAGMENTSHOP = 24;

  private static final int LAYOUT_FRAGMENTSHOPSELECTOR = 25;

  private static final int LAYOUT_FRAGMENTSIGNUP = 26;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 27;

  private static final int LAYOUT_ITEMCHAIN = 28;

  private static final int LAYOUT_ITEMCITY = 29;

  private static final int LAYOUT_ITEMCOUPON = 30;

  private static final int LAYOUT_ITEMNOTIFICATIONHISTORY = 31;

  private static final int LAYOUT_ITEMOFFER = 32;

  private static final int LAYOUT_ITEMORDERRECEIPT = 33;

  private static final int LAYOUT_ITEMPREORDERRECEIPT = 34;

  private static final int LAYOUT_ITEMPROMOOFFER = 35;

  private static final int LAYOUT_ITEMSHOP = 36;

  private static final int LAYOUT_ITEMSHOPSELECTOR = 37;

  private static final int LAYOUT_ITEMSHOPSERVICE = 38;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 39;

  private static final int LAYOUT_LAYOUTSTUBEMPTYCOUPONS = 40;

  private static final int LAYOUT_LAYOUTSTUBEMPTYSEARCH = 41;

  private static final int LAYOUT_PROGRESSLAYOUT = 42;

  /**
   * Sized for the 42 puts below, one per LAYOUT_ constant; keys are R.layout resource IDs and
   * values are the local IDs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialized, so the table is complete before any method of this
    // class can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chain, LAYOUT_FRAGMENTCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chains, LAYOUT_FRAGMENTCHAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cities_filter, LAYOUT_FRAGMENTCITIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_history, LAYOUT_FRAGMENTNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_rate, LAYOUT_FRAGMENTORDERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ordering, LAYOUT_FRAGMENTORDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_order, LAYOUT_FRAGMENTPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_orders, LAYOUT_FRAGMENTPREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_filter, LAYOUT_FRAGMENTPROMOTIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchases, LAYOUT_FRAGMENTPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubrics, LAYOUT_FRAGMENTRUBRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_offers, LAYOUT_FRAGMENTSEARCHOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_selector, LAYOUT_FRAGMENTSHOPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chain, LAYOUT_ITEMCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_history, LAYOUT_ITEMNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_receipt, LAYOUT_ITEMORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order_receipt, LAYOUT_ITEMPREORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_offer, LAYOUT_ITEMPROMOOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_selector, LAYOUT_ITEMSHOPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_service, LAYOUT_ITEMSHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_coupons, LAYOUT_LAYOUTSTUBEMPTYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_search, LAYOUT_LAYOUTSTUBEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below: the data binding library's base adapters
    // mapper and the one in the ua.com.wl.dlp package. A new list and new mapper instances are
    // built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ua.com.wl.dlp.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that no put in the static block names gives 0 here, so the if below is skipped
    // and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. A missing tag throws a RuntimeException before
      // the switch, even for a mapped ID that has no case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the distinct LAYOUT_ constants, so the order of the cases has no effect on
      // the result. Each case accepts exactly one tag string and throws IllegalArgumentException
      // for any other value, naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Trace: for R.layout.activity_main the lookup gives 1 and this case runs. Only a tag
          // equal to "layout/activity_main_0" builds MainActivityBinding2 from the component and
          // view; a tag such as "layout/activity_main_1" reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAIN: {
          // The string literal is the receiver of equals, so a tag of any type can be compared
          // without a cast. A non-String tag is never equal and ends in the throw, with its
          // toString in the message.
          if ("layout/fragment_chain_0".equals(tag)) {
            return new ChainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAINS: {
          if ("layout/fragment_chains_0".equals(tag)) {
            return new ChainsFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chains is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIESFILTER: {
          if ("layout/fragment_cities_filter_0".equals(tag)) {
            return new CitiesFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cities_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new CouponFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new CouponsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // Each tag string in this switch also appears as a key in InnerLayoutIdLookup, mapped to
        // the same layout's resource ID. This is how getLayoutId and this method agree on which
        // layout a tag names.
        case  LAYOUT_FRAGMENTNOTIFICATIONSHISTORY: {
          if ("layout/fragment_notifications_history_0".equals(tag)) {
            return new NotificationsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new OrderFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERRATE: {
          if ("layout/fragment_order_rate_0".equals(tag)) {
            return new OrderRateFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrdersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREORDERS: {
          if ("layout/fragment_pre_orders_0".equals(tag)) {
            return new PreOrdersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONS: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new PromotionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSFILTER: {
          if ("layout/fragment_promotions_filter_0".equals(tag)) {
            return new OrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASES: {
          if ("layout/fragment_purchases_0".equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUBRICS: {
          if ("layout/fragment_rubrics_0".equals(tag)) {
            return new RubricsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rubrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHOFFERS: {
          if ("layout/fragment_search_offers_0".equals(tag)) {
            return new SearchOffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new ShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSELECTOR: {
          if ("layout/fragment_shop_selector_0".equals(tag)) {
            return new LantaZoFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
          if ("layout/fragment_transactions_history_0".equals(tag)) {
            return new TransactionsHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        // The list item layouts start at local ID 28. Their cases do not follow the numbering:
        // LAYOUT_ITEMSHOP, 36, comes after LAYOUT_PROGRESSLAYOUT, 42, further down.
        case  LAYOUT_ITEMCHAIN: {
          if ("layout/item_chain_0".equals(tag)) {
            return new OfferCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new RadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new CouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHISTORY: {
          if ("layout/item_notification_history_0".equals(tag)) {
            return new NotificationHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERRECEIPT: {
          if ("layout/item_order_receipt_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREORDERRECEIPT: {
          if ("layout/item_pre_order_receipt_0".equals(tag)) {
            return new ReceiptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSELECTOR: {
          if ("layout/item_shop_selector_0".equals(tag)) {
            return new LantaZoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSERVICE: {
          if ("layout/item_shop_service_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYCOUPONS: {
          if ("layout/layout_stub_empty_coupons_0".equals(tag)) {
            return new IconMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYSEARCH: {
          if ("layout/layout_stub_empty_search_0".equals(tag)) {
            return new IconMessageBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        // The cases from here cover local IDs skipped in the run above: 36, 17, 2, 16, 32, 11, 39,
        // 9 and 14. Because each label is a constant, where they sit does not change any result.
        case  LAYOUT_ITEMSHOP: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREORDER: {
          if ("layout/fragment_pre_order_0".equals(tag)) {
            return new PreOrderFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new CardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new OtherFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new OfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new OfferFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORY: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home maps to local ID 9, and the tag "layout/fragment_home_0"
        // gives a FragmentHomeBinding; any other tag, including a null-free but mistyped one,
        // throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERING: {
          if ("layout/fragment_ordering_0".equals(tag)) {
            return new OrderingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ordering is invalid. Received: " + tag);
        }
        // PromotionItemBinding is not compiled, so its case is left out.
        /*
        case  LAYOUT_ITEMPROMOOFFER: {
          if ("layout/item_promo_offer_0".equals(tag)) {
            return new PromotionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_offer is invalid. Received: " + tag);
        }
        */
      }
    }
    // Reached for an unmapped resource ID and for a mapped ID with no case. LAYOUT_ITEMPROMOOFFER,
    // 35, is the only such mapped ID, so a tagged item_promo_offer view gets null here rather than
    // an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; an unmapped ID skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws the same RuntimeException as the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch builds a binding from several views, so every call that does not throw ends here
    // with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup matches the exact string, so "layout/fragment_coupon_0" gives
    // R.layout.fragment_coupon. An unknown tag gets null from HashMap.get, and the check below
    // turns it into 0 before unboxing, which would throw NullPointerException on a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID not among the five puts, so an unknown variable ID
    // yields null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested class, its static block runs only when convertBrIdToString first reads sKeys, not
   * when DataBinderMapperImpl is loaded. Keys are the BR ids and values are their field names, so
   * BR.item maps to "item".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visibility, "visibility");
    }
  }

  /**
   * Like InnerBrLookup, it is filled on first use, which is the first getLayoutId call with a
   * non-null tag. It is public, so other code can read sKeys too. Its 42 keys cover every layout
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 42 rounds up to a 64-slot table with a resize point of 48 entries,
     * which is above the 42 entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Every key is "layout/" plus the layout name plus "_0", the same strings getDataBinder
      // compares view tags against.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_chain_0", R.layout.fragment_chain);
      sKeys.put("layout/fragment_chains_0", R.layout.fragment_chains);
      sKeys.put("layout/fragment_cities_filter_0", R.layout.fragment_cities_filter);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_notifications_history_0", R.layout.fragment_notifications_history);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_rate_0", R.layout.fragment_order_rate);
      sKeys.put("layout/fragment_ordering_0", R.layout.fragment_ordering);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_pre_order_0", R.layout.fragment_pre_order);
      sKeys.put("layout/fragment_pre_orders_0", R.layout.fragment_pre_orders);
      sKeys.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
      sKeys.put("layout/fragment_promotions_filter_0", R.layout.fragment_promotions_filter);
      sKeys.put("layout/fragment_purchases_0", R.layout.fragment_purchases);
      sKeys.put("layout/fragment_rubrics_0", R.layout.fragment_rubrics);
      sKeys.put("layout/fragment_search_offers_0", R.layout.fragment_search_offers);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_selector_0", R.layout.fragment_shop_selector);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_transactions_history_0", R.layout.fragment_transactions_history);
      sKeys.put("layout/item_chain_0", R.layout.item_chain);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_notification_history_0", R.layout.item_notification_history);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_order_receipt_0", R.layout.item_order_receipt);
      sKeys.put("layout/item_pre_order_receipt_0", R.layout.item_pre_order_receipt);
      // This tag still resolves through getLayoutId to R.layout.item_promo_offer, even though
      // getDataBinder returns null for that layout.
      sKeys.put("layout/item_promo_offer_0", R.layout.item_promo_offer);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_shop_selector_0", R.layout.item_shop_selector);
      sKeys.put("layout/item_shop_service_0", R.layout.item_shop_service);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      sKeys.put("layout/layout_stub_empty_coupons_0", R.layout.layout_stub_empty_coupons);
      sKeys.put("layout/layout_stub_empty_search_0", R.layout.layout_stub_empty_search);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
    }
  }
}
