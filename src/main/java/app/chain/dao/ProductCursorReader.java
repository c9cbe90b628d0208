/*
 * Turns each row of a Room paged query about offers into an Offer object, including its embedded
 * variant, product category, promotions and permissions. LimitOffsetDataSource runs the query a
 * page at a time and hands each page's cursor to convertRows. convertRows looks up every column
 * index once, then walks the rows. For each row it fills plain fields, and it creates each
 * embedded object only when at least one of that object's columns is non-null. Variant and
 * promotion type strings pass through converters held by the converters field.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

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
 * Paged data source that maps offer query rows, with their embedded variant,
 * promotions and permissions, to {@link Offer} entities.
 */
public class ProductCursorReader extends LimitOffsetDataSource<Offer> {

    /**
     * Source of the type converters used during row mapping: convertRows calls
     * converters.dao.variantTypeConverter and converters.dao.promotionTypeConverter, so this must
     * be set before any page is converted, which the constructor does.
     */
    public final OfferDaoImpl.PagingFactory converters;

    /**
     * Builds one Offer per remaining cursor row, keeping row order, and returns them as a new
     * list; an empty cursor yields an empty list rather than null.
     */
    @Override
    public List<Offer> convertRows(Cursor _cursor) {
        // Every column index is resolved once, before the row loop, so each row only reads by
        // index; getColumnIndexOrThrow fails at once if the query's projection lacks any named
        // column, so a query that drops or renames a column breaks here and not in the middle of
        // the loop.
        final int _cursorIndexOfOuterPreOrderCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
        final int _cursorIndexOfOuterPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter_weight");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPublicationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_start_date");
        final int _cursorIndexOfPublicationFinalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_final_date");
        final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerViewIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerViewIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
        final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weight");
        final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_unit");
        final int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter_weight");
        // The novelty range lower and upper columns are resolved here and read together later to
        // decide whether a range object is built at all.
        final int _cursorIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
        // The twelve variant_ columns, the three variant_product_category_ columns among them,
        // make up the embedded variant; all twelve are checked together before any OfferVariant is
        // created.
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
        final int _cursorIndexOfVariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
        final int _cursorIndexOfVariantProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
        final int _cursorIndexOfVariantProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
        final int _cursorIndexOfVariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
        final int _cursorIndexOfVariantTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfVariantTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfVariantTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfVariantProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
        final int _cursorIndexOfVariantProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfVariantProductCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
        // The promotions_ columns cover one existence flag and two parallel promotion groups,
        // discount and cash back, each with its own nested criteria and date range columns.
        final int _cursorIndexOfPromotionsIsExists = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
        final int _cursorIndexOfPromotionsDiscountPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfPromotionsDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfPromotionsDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfPromotionsDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfPromotionsCashBackPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfPromotionsCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfPromotionsCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfPromotionsCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags are the only columns of the embedded OfferPermissions.
        final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
        // Presized to the cursor's row count so that adding one Offer per row does not reallocate.
        final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
        // moveToNext advances from the cursor's current position and returns false after the last
        // row, so each remaining row is visited exactly once.
        while (_cursor.moveToNext()) {
            final Offer _item;
            final int _tmpId;
            // The offer id is read as a primitive int with no null check, unlike every other
            // scalar field in the row.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Text columns follow one pattern: SQL NULL becomes a Java null and any other value is
            // read with getString, so an absent value stays distinguishable from an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpOutcome;
            if (_cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome);
            }
            final String _tmpIngredients;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Publication dates stay as the raw strings from the database; no parsing or
            // validation happens here.
            final String _tmpPublicationStartDate;
            if (_cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = _cursor.getString(_cursorIndexOfPublicationStartDate);
            }
            final String _tmpPublicationFinalDate;
            if (_cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = _cursor.getString(_cursorIndexOfPublicationFinalDate);
            }
            // Boolean columns are stored as integers; each is read into a nullable Integer first
            // so that NULL can map to a null Boolean instead of false.
            final Boolean _tmpIsNovelty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
            }
            // Keeps three states: NULL gives null, 0 gives false, and any other integer gives
            // true, so a stored 2 or -1 also reads as true.
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_1 == null) {
                _tmpIsFavorite = null;
            } else {
                _tmpIsFavorite = _tmp_1 != 0;
            }
            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // amount_per_view is read as text, not as a number, and is passed on unchanged.
            final String _tmpAmountPerView;
            if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
            }
            final Boolean _tmpIsBonusesPerViewIsAvailable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewIsAvailable)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewIsAvailable);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewIsAvailable = null;
            } else {
                _tmpIsBonusesPerViewIsAvailable = _tmp_3 != 0;
            }
            final Boolean _tmpIsBonusesPerViewIsCollected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewIsCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewIsCollected);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewIsCollected = null;
            } else {
                _tmpIsBonusesPerViewIsCollected = _tmp_4 != 0;
            }
            final Boolean _tmpIsWeight;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsWeight);
            }
            if (_tmp_5 == null) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = _tmp_5 != 0;
            }
            // weight_unit is read with getFloat into a nullable Float, so NULL stays null rather
            // than becoming 0.0.
            final Float _tmpWeightUnit;
            if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = _cursor.getFloat(_cursorIndexOfWeightUnit);
            }
            // The novelty range is an embedded object built from two nullable string columns.
            final OfferDatesRange _tmpNoveltyDatesRange;
            // The range is null only when both bounds are NULL; if just one is present, say lower
            // set and upper NULL, an OfferDatesRange is still built holding null for the missing
            // bound.
            if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower) && _cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                _tmpNoveltyDatesRange = null;
            } else {
                final String _tmpLower;
                if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = _cursor.getString(_cursorIndexOfNoveltyDatesRangeLower);
                }
                final String _tmpUpper;
                if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = _cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper);
                }
                // Either argument may be null here; only the case where both are null was excluded
                // above.
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
            }
            // The variant is built under the same all-null rule as the other embedded objects, and
            // it nests a ProductCategory that follows the rule again on its own three columns.
            final OfferVariant _tmpVariant;
            // Every variant column, the category columns included, must be NULL for the variant to
            // be null; a row with only variant_product_category_name set still yields an
            // OfferVariant whose own fields are all null and whose category carries that name.
            if (_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(_cursorIndexOfVariantType) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(_cursorIndexOfVariantProductName) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(_cursorIndexOfVariantProductImgUrl) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && _cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && _cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                _tmpVariant = null;
            } else {
                // The variant id is a nullable Integer, unlike the offer id, because a variant may
                // exist with some of its columns missing.
                final Integer _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfVariantId);
                }
                // The type is read as a nullable string and mapped through the variant type
                // converter; a NULL column passes null to fromString, so what type comes back then
                // is up to that converter.
                final OfferVariantType _tmpType;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfVariantType);
                }
                // Uses the converters field, so the type mapping is whatever the factory's dao
                // supplies; changing that converter changes the variant type of every row read
                // here.
                _tmpType = converters.dao.variantTypeConverter.fromString(_tmp_6);
                final String _tmpDiscountPrice;
                if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice);
                }
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName);
                }
                final String _tmpProductPrice;
                if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice);
                }
                final String _tmpProductImgUrl;
                if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                }
                // Price in money is kept as text, while price in bonuses just below is read as a
                // 64-bit integer and the cash-back percentage as a 32-bit integer.
                final String _tmpTradeItemPriceInMoney;
                if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                }
                // getLong is used so that large bonus amounts are not narrowed to int; NULL stays
                // null.
                final Long _tmpTradeItemPriceInBonuses;
                if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                }
                final Integer _tmpTradeItemCashBackPercentage;
                if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                }
                // The nested category is null only when its id, parent id and name are all NULL,
                // checked separately from the outer variant test.
                final ProductCategory _tmpProductCategory;
                // This check can be true while the variant itself is non-null, for example when
                // only variant_id is set; the variant is then built with a null category.
                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                    _tmpProductCategory = null;
                } else {
                    final Integer _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = _cursor.getInt(_cursorIndexOfVariantProductCategoryId);
                    }
                    final Integer _tmpParentId;
                    if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = _cursor.getInt(_cursorIndexOfVariantProductCategoryParentId);
                    }
                    final String _tmpName_1;
                    if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfVariantProductCategoryName);
                    }
                    // Any of the three values may be null here, since only the all-null case was
                    // ruled out.
                    _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1);
                }
                // The OfferVariant constructor takes the category in the seventh position, before
                // the trade item fields, which is not the order the columns are read in; keep the
                // argument order in step with that constructor when either changes.
                _tmpVariant = new OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
            }
            // Promotions form a two-level structure: an existence flag plus two OfferPromotion
            // objects that share one layout, each with an optional PromotionCriteria that holds an
            // optional DateRange.
            final OfferPromos _tmpPromotions;
            // The whole promotions object is null only when the flag and all fourteen promotion
            // columns are NULL; a row with just promotions_is_exists set to 0 still yields an
            // OfferPromos holding false and two null promotions.
            if (_cursor.isNull(_cursorIndexOfPromotionsIsExists) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                _tmpPromotions = null;
            } else {
                // The existence flag follows the three-state integer mapping: NULL gives null, 0
                // gives false, anything else gives true; it is not derived from whether either
                // promotion is present.
                final Boolean _tmpIsExists;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionsIsExists);
                }
                // A null flag is kept as null even when a promotion below is built, so callers see
                // the stored value and not one inferred from the other columns.
                if (_tmp_7 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_7 != 0;
                }
                // The discount promotion is decided only by its own seven columns, independent of
                // the cash-back group and of the existence flag.
                final OfferPromotion _tmpDiscountPromotion;
                // If any one of these seven columns is non-null, an OfferPromotion is built and
                // each missing field inside it becomes null.
                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                    _tmpDiscountPromotion = null;
                } else {
                    final Integer _tmpId_3;
                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = _cursor.getInt(_cursorIndexOfPromotionsDiscountPromotionId);
                    }
                    // Same pattern as the variant type: the raw string, possibly null, is mapped
                    // by the promotion type converter.
                    final PromotionType _tmpType_1;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType);
                    }
                    // fromDbValue on the promotion type converter is shared by both promotion
                    // groups, so the discount and cash-back types are decoded in the same way.
                    _tmpType_1 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_2;
                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName);
                    }
                    // The percent is kept as text and passed through unchanged.
                    final String _tmpPercent;
                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent);
                    }
                    // Criteria combine a receipt total and an optional date range; they are null
                    // only when all three of their columns are NULL.
                    final PromotionCriteria _tmpCriteria;
                    // If only a date bound is set, criteria are still built with a null receipt
                    // total and a non-null DateRange.
                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                        _tmpCriteria = null;
                    } else {
                        final String _tmpReceiptTotalPrice;
                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice);
                        }
                        // The date range is built under the same rule as the novelty range, but as
                        // a DateRange and not an OfferDatesRange.
                        final DateRange _tmpDatesRange;
                        // Null only when both bounds are NULL; one present bound is enough to
                        // build the range with the other left null.
                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_1;
                            if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper);
                            }
                            // Either bound may be null here.
                            _tmpDatesRange = new DateRange(_tmpLower_1,_tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order in which they are read.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
                    }
                    // Argument order is id, type, name, percent, criteria; the cash-back branch
                    // below builds the same type in the same order.
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                }
                // The cash-back promotion repeats the discount branch over the
                // promotions_cash_back_ columns, so a change to one branch usually needs the same
                // change in the other.
                final OfferPromotion _tmpCashBackPromotion;
                // Decided only by the seven cash-back columns; a row may have a discount
                // promotion, a cash-back promotion, both or neither.
                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                    _tmpCashBackPromotion = null;
                } else {
                    final Integer _tmpId_4;
                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = _cursor.getInt(_cursorIndexOfPromotionsCashBackPromotionId);
                    }
                    final PromotionType _tmpType_2;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType);
                    }
                    // Decoded by the same promotion type converter as the discount type, so both
                    // promotions share one mapping.
                    _tmpType_2 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_9);
                    final String _tmpName_3;
                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName);
                    }
                    final String _tmpPercent_1;
                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent);
                    }
                    // Same criteria rule as the discount branch: null only when receipt total and
                    // both date bounds are all NULL.
                    final PromotionCriteria _tmpCriteria_1;
                    // One non-null column among these three is enough to create the criteria
                    // object.
                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceiptTotalPrice_1;
                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange_1;
                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_2;
                            if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper);
                            }
                            // Lower and upper bounds may each be null; only the case of both being
                            // null was excluded.
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2,_tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
                    }
                    // Built with the same argument order as the discount promotion, from the
                    // cash-back values.
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                }
                // OfferPromos takes the flag, then the discount promotion, then the cash-back one;
                // either promotion may be null while the wrapper is not.
                _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscountPromotion,_tmpCashBackPromotion);
            }
            // Permissions follow the same all-null rule over their two integer flags.
            final OfferPermissions _tmpPermission;
            // If either flag column is non-null, OfferPermissions is built, and the other flag
            // stays null when its column is NULL.
            if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                _tmpPermission = null;
            } else {
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                }
                // Three-state mapping as elsewhere: NULL gives null, 0 gives false, any other
                // integer gives true.
                if (_tmp_10 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_10 != 0;
                }
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                }
                if (_tmp_11 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_11 != 0;
                }
                // Both arguments may be null individually; the object itself is absent only when
                // both columns were NULL.
                _tmpPermission = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
            }
            // The Offer constructor's argument order differs from the column order; for example
            // the novelty range follows isNovelty, and the weight fields come last; keep it
            // matched to the constructor when fields are added or moved.
            _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavorite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermission,_tmpAmountPerView,_tmpIsBonusesPerViewIsAvailable,_tmpIsBonusesPerViewIsCollected,_tmpIsWeight,_tmpWeightUnit);
            // sortOrder and displayWeight are not constructor arguments; they are set after
            // construction from the pre_order_counter and pre_order_counter_weight columns, read
            // with getInt and getFloat without a null check.
            _item.sortOrder = _cursor.getInt(_cursorIndexOfOuterPreOrderCounter);
            _item.displayWeight = _cursor.getFloat(_cursorIndexOfOuterPreOrderCounterWeight);
            _item.sortOrder = _cursor.getInt(_cursorIndexOfPreOrderCounter);
            _item.displayWeight = _cursor.getFloat(_cursorIndexOfPreOrderCounterWeight);
            // Items are appended in cursor order, so the list keeps the ordering that the paged
            // query produced.
            _result.add(_item);
        }
        // The list holds exactly one Offer per row visited by the loop, and may be empty.
        return _result;
    }

    /**
     * Takes the converter holder along with everything LimitOffsetDataSource needs to run and
     * observe the query; tableNames is a varargs list of the tables whose changes concern this
     * source.
     */
    public ProductCursorReader(final OfferDaoImpl.PagingFactory converters, final RoomDatabase database, final RoomSQLiteQuery query,
            final boolean inTransaction, final boolean compile, final String... tableNames) {
        // Java requires the superclass constructor to run first; database, query, both flags and
        // the table names are forwarded unchanged.
        super(database, query, inTransaction, compile, tableNames);
        // Stored after the superclass is set up; convertRows depends on this being non-null, since
        // it dereferences converters.dao for every variant and promotion it builds.
        this.converters = converters;
    }

}
