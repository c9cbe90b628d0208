/*
 * Turns the rows of a paged offer query into Offer objects for Room's limit/offset paging source.
 * The superclass runs the query one page at a time and hands each page's cursor to convertRows.
 * convertRows looks up every column index once, then walks the rows and rebuilds each Offer with
 * its nested groups: a novelty date range, a variant with its product category, a promotions
 * bundle holding discount and cash-back promotions with their criteria and date ranges, and
 * permissions. Variant and promotion types are decoded through converters reached via the
 * PagingFactory given to the constructor, which is the only state the class keeps.
 */
package app.chain.dao;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;
import app.model.category.ProductCategory;
import app.databinding.card.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Only convertRows is overridden here, so counting, paging windows and invalidation stay with
 * LimitOffsetDataSource; this class only decides how one cursor row becomes one Offer.
 */
public class OfferCursorMapper6 extends LimitOffsetDataSource<Offer> {
  /**
   * Holder through which convertRows reaches converters.dao.variantTypeConverter and
   * converters.dao.promotionTypeConverter. It is public and final and is assigned once in the
   * constructor. It is dereferenced only for rows whose variant or promotion groups are present.
   */
  public final OfferDaoImpl.PagingFactory converters;

  /**
   * Passes the database, the query, both flags and the table names to LimitOffsetDataSource
   * unchanged. The listed tables are the ones whose changes invalidate this source and cause a
   * reload.
   */
  public OfferCursorMapper6(OfferDaoImpl.PagingFactory converters, RoomDatabase db, RoomSQLiteQuery inputQuery,
      boolean containingQueryArgs, boolean showQueryDefinedArgs, String... tables) {
    // Java requires super to run first, so the converters field is assigned only after the
    // superclass is set up; nothing in this class reads the field before convertRows runs.
    super(db, inputQuery, containingQueryArgs, showQueryDefinedArgs, tables);
    // The reference is stored as given, with no null check.
    this.converters = converters;
  }

  // Builds one Offer per row; an embedded group is null when all of its columns are null.
  @Override
  public List<Offer> convertRows(Cursor stmt) {
    // Indexes are looked up by name once per page, not once per row. getColumnIndexOrThrow throws
    // when the query lacks a column, so renaming a column in the query without renaming it here
    // makes the whole page fail instead of yielding nulls.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(stmt, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(stmt, "name");
    final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(stmt, "about");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(stmt, "image_url");
    final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(stmt, "thumb_image_url");
    final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(stmt, "outcome");
    final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(stmt, "ingredients");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(stmt, "description");
    final int _cursorIndexOfPubStartDate = CursorUtil.getColumnIndexOrThrow(stmt, "pub_start_date");
    final int _cursorIndexOfPubFinalDate = CursorUtil.getColumnIndexOrThrow(stmt, "pub_final_date");
    final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(stmt, "is_novelty");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(stmt, "is_favourite");
    final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(stmt, "is_price_hidden");
    final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(stmt, "amount_per_view");
    final int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(stmt, "is_bonuses_per_view_available");
    final int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(stmt, "is_bonuses_per_view_collected");
    final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(stmt, "is_weight");
    final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(stmt, "weight_unit");
    final int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(stmt, "pre_order_counter");
    final int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(stmt, "pre_order_counter_weight");
    // From here on the columns belong to embedded groups, such as novelty_date_range_, variant_,
    // promotions_ and permission_. Their prefixed names must match the query's column aliases
    // exactly.
    final int _cursorIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(stmt, "novelty_date_range_lower");
    final int _cursorIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(stmt, "novelty_date_range_upper");
    final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(stmt, "variant_id");
    final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(stmt, "variant_type");
    final int _cursorIndexOfVariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(stmt, "variant_discount_price");
    final int _cursorIndexOfVariantProductName = CursorUtil.getColumnIndexOrThrow(stmt, "variant_product_name");
    final int _cursorIndexOfVariantProductPrice = CursorUtil.getColumnIndexOrThrow(stmt, "variant_product_price");
    final int _cursorIndexOfVariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(stmt, "variant_product_img_url");
    final int _cursorIndexOfVariantTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(stmt, "variant_trade_item_price_in_money");
    final int _cursorIndexOfVariantTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(stmt, "variant_trade_item_price_in_bonuses");
    final int _cursorIndexOfVariantTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(stmt, "variant_trade_item_cash_back_percentage");
    // The three category columns count both toward the nested ProductCategory test and toward the
    // outer variant test below.
    final int _cursorIndexOfVariantProductCategoryId = CursorUtil.getColumnIndexOrThrow(stmt, "variant_product_category_id");
    final int _cursorIndexOfVariantProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(stmt, "variant_product_category_parent_id");
    final int _cursorIndexOfVariantProductCategoryName = CursorUtil.getColumnIndexOrThrow(stmt, "variant_product_category_name");
    // promotions_is_exists is part of the promotions group test, so a row with only this column
    // set still produces an OfferPromos.
    final int _cursorIndexOfPromotionsIsExists = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_is_exists");
    final int _cursorIndexOfDiscountPromotionId = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_id");
    final int _cursorIndexOfDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_type");
    final int _cursorIndexOfDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_name");
    final int _cursorIndexOfDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_percent");
    final int _cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_criteria_receipt_total_price");
    final int _cursorIndexOfDiscountPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_criteria_dates_range_lower");
    final int _cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_discount_promotion_criteria_dates_range_upper");
    final int _cursorIndexOfCashBackPromotionId = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_id");
    final int _cursorIndexOfCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_type");
    final int _cursorIndexOfCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_name");
    final int _cursorIndexOfCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_percent");
    final int _cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_criteria_receipt_total_price");
    final int _cursorIndexOfCashBackPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_criteria_dates_range_lower");
    final int _cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(stmt, "promotions_cash_back_promotion_criteria_dates_range_upper");
    final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(stmt, "permission_is_pre_order_allowed");
    final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(stmt, "permission_is_delivery_allowed");
    // getCount only sizes the list up front, so an empty cursor simply gives an empty list.
    final List<Offer> _result = new ArrayList<Offer>(stmt.getCount());
    // Iteration starts from the cursor's current position. A cursor sitting before its first row,
    // as a freshly run query does, yields every row in query order.
    while(stmt.moveToNext()) {
      final Offer _item;
      final int _tmpId;
      // The offer id is read as a primitive int with no isNull check, unlike every other
      // constructor argument, all of which are nullable wrappers or objects.
      _tmpId = stmt.getInt(_cursorIndexOfId);
      final String _tmpName;
      // Each nullable text column follows this pattern: isNull is tested first, so SQL NULL maps
      // explicitly to Java null.
      if (stmt.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = stmt.getString(_cursorIndexOfName);
      }
      final String _tmpAbout;
      if (stmt.isNull(_cursorIndexOfAbout)) {
        _tmpAbout = null;
      } else {
        _tmpAbout = stmt.getString(_cursorIndexOfAbout);
      }
      final String _tmpImageUrl;
      if (stmt.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = stmt.getString(_cursorIndexOfImageUrl);
      }
      final String _tmpThumbImageUrl;
      if (stmt.isNull(_cursorIndexOfThumbImageUrl)) {
        _tmpThumbImageUrl = null;
      } else {
        _tmpThumbImageUrl = stmt.getString(_cursorIndexOfThumbImageUrl);
      }
      final String _tmpOutcome;
      if (stmt.isNull(_cursorIndexOfOutcome)) {
        _tmpOutcome = null;
      } else {
        _tmpOutcome = stmt.getString(_cursorIndexOfOutcome);
      }
      final String _tmpIngredients;
      if (stmt.isNull(_cursorIndexOfIngredients)) {
        _tmpIngredients = null;
      } else {
        _tmpIngredients = stmt.getString(_cursorIndexOfIngredients);
      }
      final String _tmpDescription;
      if (stmt.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = stmt.getString(_cursorIndexOfDescription);
      }
      final String _tmpPubStartDate;
      if (stmt.isNull(_cursorIndexOfPubStartDate)) {
        _tmpPubStartDate = null;
      } else {
        _tmpPubStartDate = stmt.getString(_cursorIndexOfPubStartDate);
      }
      final String _tmpPubFinalDate;
      if (stmt.isNull(_cursorIndexOfPubFinalDate)) {
        _tmpPubFinalDate = null;
      } else {
        _tmpPubFinalDate = stmt.getString(_cursorIndexOfPubFinalDate);
      }
      // Booleans are stored as integers and decoded in two steps: the raw value goes into a
      // nullable Integer, then any non-zero value becomes true. For example, 1 or 5 gives true, 0
      // gives false and NULL gives null, so all three states stay distinct.
      final Boolean _tmpIsNovelty;
      final Integer _tmp;
      if (stmt.isNull(_cursorIndexOfIsNovelty)) {
        _tmp = null;
      } else {
        _tmp = stmt.getInt(_cursorIndexOfIsNovelty);
      }
      if (_tmp == null) {
        _tmpIsNovelty = null;
      } else {
        _tmpIsNovelty = _tmp != 0;
      }
      final Boolean _tmpIsFavourite;
      final Integer _tmp_1;
      if (stmt.isNull(_cursorIndexOfIsFavourite)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = stmt.getInt(_cursorIndexOfIsFavourite);
      }
      if (_tmp_1 == null) {
        _tmpIsFavourite = null;
      } else {
        _tmpIsFavourite = _tmp_1 != 0;
      }
      final Boolean _tmpIsPriceHidden;
      final Integer _tmp_2;
      if (stmt.isNull(_cursorIndexOfIsPriceHidden)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = stmt.getInt(_cursorIndexOfIsPriceHidden);
      }
      if (_tmp_2 == null) {
        _tmpIsPriceHidden = null;
      } else {
        _tmpIsPriceHidden = _tmp_2 != 0;
      }
      // amount_per_view is kept as text and is not parsed into a number here.
      final String _tmpAmountPerView;
      if (stmt.isNull(_cursorIndexOfAmountPerView)) {
        _tmpAmountPerView = null;
      } else {
        _tmpAmountPerView = stmt.getString(_cursorIndexOfAmountPerView);
      }
      final Boolean _tmpIsBonusesPerViewAvailable;
      final Integer _tmp_3;
      if (stmt.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = stmt.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
      }
      if (_tmp_3 == null) {
        _tmpIsBonusesPerViewAvailable = null;
      } else {
        _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
      }
      final Boolean _tmpIsBonusesPerViewCollected;
      final Integer _tmp_4;
      if (stmt.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = stmt.getInt(_cursorIndexOfIsBonusesPerViewCollected);
      }
      if (_tmp_4 == null) {
        _tmpIsBonusesPerViewCollected = null;
      } else {
        _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
      }
      final Boolean _tmpIsWeight;
      final Integer _tmp_5;
      if (stmt.isNull(_cursorIndexOfIsWeight)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = stmt.getInt(_cursorIndexOfIsWeight);
      }
      if (_tmp_5 == null) {
        _tmpIsWeight = null;
      } else {
        _tmpIsWeight = _tmp_5 != 0;
      }
      // weight_unit is the only floating-point column here read with an isNull check, so NULL
      // stays null rather than becoming 0.
      final Float _tmpWeightUnit;
      if (stmt.isNull(_cursorIndexOfWeightUnit)) {
        _tmpWeightUnit = null;
      } else {
        _tmpWeightUnit = stmt.getFloat(_cursorIndexOfWeightUnit);
      }
      final OfferDatesRange _tmpNoveltyDatesRange;
      // The novelty range is built when at least one bound is present, and is null only when both
      // bounds are NULL. A lower bound with a NULL upper bound gives a range whose upper is null.
      if (!(stmt.isNull(_cursorIndexOfNoveltyDatesRangeLower) && stmt.isNull(_cursorIndexOfNoveltyDatesRangeUpper))) {
        final String _tmpLower;
        if (stmt.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
          _tmpLower = null;
        } else {
          _tmpLower = stmt.getString(_cursorIndexOfNoveltyDatesRangeLower);
        }
        final String _tmpUpper;
        if (stmt.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
          _tmpUpper = null;
        } else {
          _tmpUpper = stmt.getString(_cursorIndexOfNoveltyDatesRangeUpper);
        }
        _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
      } else {
        _tmpNoveltyDatesRange = null;
      }
      final OfferVariant _tmpVariant;
      // The variant exists if any of its twelve columns is non-null, the three category columns
      // included. So a row whose only non-null variant value is the category name still yields an
      // OfferVariant with a null id and null prices that holds a category.
      if (!(stmt.isNull(_cursorIndexOfVariantId) && stmt.isNull(_cursorIndexOfVariantType) && stmt.isNull(_cursorIndexOfVariantDiscountPrice) && stmt.isNull(_cursorIndexOfVariantProductName) && stmt.isNull(_cursorIndexOfVariantProductPrice) && stmt.isNull(_cursorIndexOfVariantProductImgUrl) && stmt.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && stmt.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && stmt.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && stmt.isNull(_cursorIndexOfVariantProductCategoryId) && stmt.isNull(_cursorIndexOfVariantProductCategoryParentId) && stmt.isNull(_cursorIndexOfVariantProductCategoryName))) {
        final Integer _tmpId_1;
        if (stmt.isNull(_cursorIndexOfVariantId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = stmt.getInt(_cursorIndexOfVariantId);
        }
        final OfferVariantType _tmpVariantType;
        final String _tmp_6;
        if (stmt.isNull(_cursorIndexOfVariantType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = stmt.getString(_cursorIndexOfVariantType);
        }
        // The type text reaches the converter even when the column is NULL, so
        // variantTypeConverter, not this method, decides what a missing type becomes.
        _tmpVariantType = converters.dao.variantTypeConverter.fromString(_tmp_6);
        final String _tmpDiscountPrice;
        if (stmt.isNull(_cursorIndexOfVariantDiscountPrice)) {
          _tmpDiscountPrice = null;
        } else {
          _tmpDiscountPrice = stmt.getString(_cursorIndexOfVariantDiscountPrice);
        }
        final String _tmpProductName_1;
        if (stmt.isNull(_cursorIndexOfVariantProductName)) {
          _tmpProductName_1 = null;
        } else {
          _tmpProductName_1 = stmt.getString(_cursorIndexOfVariantProductName);
        }
        final String _tmpProductPrice;
        if (stmt.isNull(_cursorIndexOfVariantProductPrice)) {
          _tmpProductPrice = null;
        } else {
          _tmpProductPrice = stmt.getString(_cursorIndexOfVariantProductPrice);
        }
        final String _tmpProductImgUrl;
        if (stmt.isNull(_cursorIndexOfVariantProductImgUrl)) {
          _tmpProductImgUrl = null;
        } else {
          _tmpProductImgUrl = stmt.getString(_cursorIndexOfVariantProductImgUrl);
        }
        final String _tmpTradeItemPriceInMoney;
        if (stmt.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
          _tmpTradeItemPriceInMoney = null;
        } else {
          _tmpTradeItemPriceInMoney = stmt.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
        }
        // The bonus price is read as a nullable long and the cash-back percentage as a nullable
        // int, while the money price stays text.
        final Long _tmpTradeItemPriceInBonuses;
        if (stmt.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
          _tmpTradeItemPriceInBonuses = null;
        } else {
          _tmpTradeItemPriceInBonuses = stmt.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
        }
        final Integer _tmpTradeItemCashBackPercentage;
        if (stmt.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
          _tmpTradeItemCashBackPercentage = null;
        } else {
          _tmpTradeItemCashBackPercentage = stmt.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
        }
        final ProductCategory _tmpProductCategory;
        // The category is a nested group tested on its own three columns. The variant test above
        // already includes them, so whenever a category is present the variant is present too.
        if (!(stmt.isNull(_cursorIndexOfVariantProductCategoryId) && stmt.isNull(_cursorIndexOfVariantProductCategoryParentId) && stmt.isNull(_cursorIndexOfVariantProductCategoryName))) {
          final Integer _tmpId_2;
          if (stmt.isNull(_cursorIndexOfVariantProductCategoryId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = stmt.getInt(_cursorIndexOfVariantProductCategoryId);
          }
          final Integer _tmpParentId;
          if (stmt.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = stmt.getInt(_cursorIndexOfVariantProductCategoryParentId);
          }
          final String _tmpName_1;
          if (stmt.isNull(_cursorIndexOfVariantProductCategoryName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = stmt.getString(_cursorIndexOfVariantProductCategoryName);
          }
          // ProductCategory takes id, parent id and name in read order. A NULL id with a name
          // present still gives a category whose id is null.
          _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1);
        } else {
          _tmpProductCategory = null;
        }
        // The constructor takes the category between the image URL and the trade item prices, not
        // in read order, so any change to OfferVariant's parameter order has to be matched here.
        _tmpVariant = new OfferVariant(_tmpId_1,_tmpVariantType,_tmpDiscountPrice,_tmpProductName_1,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
      } else {
        _tmpVariant = null;
      }
      final OfferPromos _tmpPromotions;
      // The promotions group spans fifteen columns: the exists flag plus seven each for the
      // discount and cash-back promotions. OfferPromos is null only when all fifteen are NULL.
      if (!(stmt.isNull(_cursorIndexOfPromotionsIsExists) && stmt.isNull(_cursorIndexOfDiscountPromotionId) && stmt.isNull(_cursorIndexOfDiscountPromotionType) && stmt.isNull(_cursorIndexOfDiscountPromotionName) && stmt.isNull(_cursorIndexOfDiscountPromotionPercent) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper) && stmt.isNull(_cursorIndexOfCashBackPromotionId) && stmt.isNull(_cursorIndexOfCashBackPromotionType) && stmt.isNull(_cursorIndexOfCashBackPromotionName) && stmt.isNull(_cursorIndexOfCashBackPromotionPercent) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
        // The exists flag uses the same integer-to-Boolean decoding as the top-level flags, so it
        // stays null when NULL even if a promotion beside it is present.
        final Boolean _tmpIsExists;
        final Integer _tmp_7;
        if (stmt.isNull(_cursorIndexOfPromotionsIsExists)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = stmt.getInt(_cursorIndexOfPromotionsIsExists);
        }
        if (_tmp_7 == null) {
          _tmpIsExists = null;
        } else {
          _tmpIsExists = _tmp_7 != 0;
        }
        final OfferPromotion _tmpDiscountPromotion;
        // The discount promotion is built only if one of its seven columns is set. Otherwise it is
        // null inside an OfferPromos that still exists, for example when only the cash-back
        // columns are filled.
        if (!(stmt.isNull(_cursorIndexOfDiscountPromotionId) && stmt.isNull(_cursorIndexOfDiscountPromotionType) && stmt.isNull(_cursorIndexOfDiscountPromotionName) && stmt.isNull(_cursorIndexOfDiscountPromotionPercent) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper))) {
          final Integer _tmpId_3;
          if (stmt.isNull(_cursorIndexOfDiscountPromotionId)) {
            _tmpId_3 = null;
          } else {
            _tmpId_3 = stmt.getInt(_cursorIndexOfDiscountPromotionId);
          }
          final PromotionType _tmpType;
          final String _tmp_8;
          if (stmt.isNull(_cursorIndexOfDiscountPromotionType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = stmt.getString(_cursorIndexOfDiscountPromotionType);
          }
          // Discount and cash-back types share one promotionTypeConverter, which receives null
          // when the type column is NULL.
          _tmpType = converters.dao.promotionTypeConverter.fromDbValue(_tmp_8);
          final String _tmpName_2;
          if (stmt.isNull(_cursorIndexOfDiscountPromotionName)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = stmt.getString(_cursorIndexOfDiscountPromotionName);
          }
          final String _tmpPercent;
          if (stmt.isNull(_cursorIndexOfDiscountPromotionPercent)) {
            _tmpPercent = null;
          } else {
            _tmpPercent = stmt.getString(_cursorIndexOfDiscountPromotionPercent);
          }
          final PromotionCriteria _tmpCriteria;
          // Criteria nest two levels deep. The criteria object exists if the receipt total or
          // either date bound is set, and inside it the date range exists only if a bound is set.
          // A receipt total with both bounds NULL gives criteria with a null date range.
          if (!(stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper))) {
            final String _tmpReceiptTotalPrice;
            if (stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)) {
              _tmpReceiptTotalPrice = null;
            } else {
              _tmpReceiptTotalPrice = stmt.getString(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice);
            }
            final DateRange _tmpDatesRange;
            if (!(stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper))) {
              final String _tmpLower_1;
              if (stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)) {
                _tmpLower_1 = null;
              } else {
                _tmpLower_1 = stmt.getString(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower);
              }
              final String _tmpUpper_1;
              if (stmt.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)) {
                _tmpUpper_1 = null;
              } else {
                _tmpUpper_1 = stmt.getString(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper);
              }
              // DateRange takes the lower bound then the upper bound, and either may be null here.
              _tmpDatesRange = new DateRange(_tmpLower_1,_tmpUpper_1);
            } else {
              _tmpDatesRange = null;
            }
            // PromotionCriteria takes the date range first and the receipt total second, the
            // reverse of the order in which they are read.
            _tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
          } else {
            _tmpCriteria = null;
          }
          // OfferPromotion takes id, type, name, percent and criteria, matching the read order.
          _tmpDiscountPromotion = new OfferPromotion(_tmpId_3,_tmpType,_tmpName_2,_tmpPercent,_tmpCriteria);
        } else {
          _tmpDiscountPromotion = null;
        }
        final OfferPromotion _tmpCashBackPromotion;
        // The cash-back promotion repeats the discount logic step for step on the
        // promotions_cash_back_promotion_ columns. The two blocks are written out separately, so a
        // change to one does not carry over to the other.
        if (!(stmt.isNull(_cursorIndexOfCashBackPromotionId) && stmt.isNull(_cursorIndexOfCashBackPromotionType) && stmt.isNull(_cursorIndexOfCashBackPromotionName) && stmt.isNull(_cursorIndexOfCashBackPromotionPercent) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
          final Integer _tmpId_4;
          if (stmt.isNull(_cursorIndexOfCashBackPromotionId)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = stmt.getInt(_cursorIndexOfCashBackPromotionId);
          }
          final PromotionType _tmpType_1;
          final String _tmp_9;
          if (stmt.isNull(_cursorIndexOfCashBackPromotionType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = stmt.getString(_cursorIndexOfCashBackPromotionType);
          }
          _tmpType_1 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_9);
          final String _tmpName_3;
          if (stmt.isNull(_cursorIndexOfCashBackPromotionName)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = stmt.getString(_cursorIndexOfCashBackPromotionName);
          }
          final String _tmpPercent_1;
          if (stmt.isNull(_cursorIndexOfCashBackPromotionPercent)) {
            _tmpPercent_1 = null;
          } else {
            _tmpPercent_1 = stmt.getString(_cursorIndexOfCashBackPromotionPercent);
          }
          final PromotionCriteria _tmpCriteria_1;
          // The same two-level rule holds here: a cash-back receipt total alone gives criteria
          // with a null date range, and both bounds NULL leave the range null.
          if (!(stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
            final String _tmpReceiptTotalPrice_1;
            if (stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)) {
              _tmpReceiptTotalPrice_1 = null;
            } else {
              _tmpReceiptTotalPrice_1 = stmt.getString(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice);
            }
            final DateRange _tmpDatesRange_1;
            if (!(stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower) && stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
              final String _tmpLower_2;
              if (stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)) {
                _tmpLower_2 = null;
              } else {
                _tmpLower_2 = stmt.getString(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower);
              }
              final String _tmpUpper_2;
              if (stmt.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                _tmpUpper_2 = null;
              } else {
                _tmpUpper_2 = stmt.getString(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper);
              }
              _tmpDatesRange_1 = new DateRange(_tmpLower_2,_tmpUpper_2);
            } else {
              _tmpDatesRange_1 = null;
            }
            _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
          } else {
            _tmpCriteria_1 = null;
          }
          // The cash-back promotion goes through the same OfferPromotion constructor and argument
          // order as the discount promotion.
          _tmpCashBackPromotion = new OfferPromotion(_tmpId_4,_tmpType_1,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
        } else {
          _tmpCashBackPromotion = null;
        }
        // OfferPromos may hold a null discount promotion, a null cash-back promotion, or both when
        // only the exists flag is set.
        _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscountPromotion,_tmpCashBackPromotion);
      } else {
        _tmpPromotions = null;
      }
      final OfferPermissions _tmpPermissions;
      // Permissions are a group of two flags. Either one being non-NULL creates the object, and a
      // NULL flag inside it stays null rather than becoming false.
      if (!(stmt.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && stmt.isNull(_cursorIndexOfPermissionIsDeliveryAllowed))) {
        final Boolean _tmpIsPreOrderAllowed;
        final Integer _tmp_10;
        if (stmt.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = stmt.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
        }
        if (_tmp_10 == null) {
          _tmpIsPreOrderAllowed = null;
        } else {
          _tmpIsPreOrderAllowed = _tmp_10 != 0;
        }
        final Boolean _tmpIsDeliveryAllowed;
        final Integer _tmp_11;
        if (stmt.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = stmt.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
        }
        if (_tmp_11 == null) {
          _tmpIsDeliveryAllowed = null;
        } else {
          _tmpIsDeliveryAllowed = _tmp_11 != 0;
        }
        // Pre-order permission comes first and delivery permission second, in read order.
        _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
      } else {
        _tmpPermissions = null;
      }
      // The Offer constructor interleaves the groups with the flags: the novelty range comes after
      // isNovelty, and variant, promotions and permissions come before amountPerView. Its argument
      // order therefore differs from the read order and must match Offer's parameter list exactly.
      _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPubStartDate,_tmpPubFinalDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected,_tmpIsWeight,_tmpWeightUnit);
      // sortOrder and displayWeight are set as fields after construction, not passed to the
      // constructor. They are read with plain getInt and getFloat and no isNull check, from
      // pre_order_counter and pre_order_counter_weight respectively.
      _item.sortOrder = stmt.getInt(_cursorIndexOfPreOrderCounter);
      _item.displayWeight = stmt.getFloat(_cursorIndexOfPreOrderCounterWeight);
      // Items are appended in cursor order, so the list keeps the query's ordering within the
      // page.
      _result.add(_item);
    }
    // The cursor is not closed here; whoever passed it in remains responsible for closing it.
    return _result;
  }
}
