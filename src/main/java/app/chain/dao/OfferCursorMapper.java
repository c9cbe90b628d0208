/*
 * Turns each row of a paged offer query into an Offer object, with nested variant, category,
 * promotion, criteria, date-range and permission objects. Room's LimitOffsetDataSource runs the
 * query one LIMIT/OFFSET page at a time and passes each page's cursor to convertRows. That method
 * resolves every column index once, then walks the rows, reading each nullable column behind an
 * isNull check. Integer flags become nullable Booleans, and variant and promotion type strings go
 * through converters reached via the owner. A nested object is built only if at least one of its
 * columns holds a value, so an all-NULL group yields null rather than an empty object.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import app.databinding.card.Offer;
import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;
import app.model.category.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Maps the rows of a paged offer query to {@link Offer} entities, rebuilding the embedded
 * objects only when at least one of their columns is not null.
 */
public class OfferCursorMapper extends LimitOffsetDataSource<Offer> {
    /**
     * Paging factory that created this source. convertRows uses it only to reach the variant-type
     * and promotion-type converters through its dao field. It is assigned once in the constructor
     * and must be non-null whenever a row carries any variant or promotion column, or those
     * converter calls fail.
     */
    public final OfferDaoImpl.PagingFactory owner;

    /**
     * Hands the database, query, transaction flag, caching flag and trailing table names to
     * LimitOffsetDataSource unchanged and keeps only the factory for itself. Java requires the
     * super call to come first, so owner is stored afterwards. It is still set before any page can
     * be converted.
     */
    public OfferCursorMapper(OfferDaoImpl.PagingFactory OfferDao, RoomDatabase Database, RoomSQLiteQuery Query, boolean InTransaction, boolean CachesResults, String... strings) {
        super(Database, Query, InTransaction, CachesResults, strings);
        owner = OfferDao;
    }

    /**
     * Called by LimitOffsetDataSource with the cursor for one page. Returns one Offer per row, in
     * cursor order, in a new list that the caller owns. The cursor is neither closed nor rewound
     * here.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Each getColumnIndexOrThrow call throws if the query does not project a column with
        // exactly this name. Renaming or dropping any of these columns in the SQL therefore fails
        // the whole page, not just one field. Lookups happen once per page so the row loop only
        // does indexed reads.
        final int cursorIndexOfpreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int cursorIndexOfpreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        final int cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int cursorIndexOfabout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int cursorIndexOfimage = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int cursorIndexOfthumbImage = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int cursorIndexOfoutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int cursorIndexOfingredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int cursorIndexOfdescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int cursorIndexOfpublicationStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int cursorIndexOfpublicationFinalDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int cursorIndexOfnovelty = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int cursorIndexOffavorite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int cursorIndexOfHiddenPrice = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int cursorIndexOfamount = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int cursorIndexOfisBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int cursorIndexOfisBonusesCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        final int cursorIndexOfisWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
        final int cursorIndexOfweightUnit = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
        // These two lookups use the same names as the pre-order lookups above, so both pairs of
        // indexes point at the same two columns.
        final int cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int cursorIndexOfDisplayWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // The columns from here down come in groups, one per nested object: novelty range, variant
        // with its category, the promotions block with discount and cash-back, and permissions.
        // The null checks below test each group as a whole.
        final int cursorIndexOfnoveltyDateRangelower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int cursorIndexOfnoveltyDateRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        final int cursorIndexOfvariantid = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int cursorIndexOfvariantType = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int cursorIndexOfvariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int cursorIndexOfvariantProductName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int cursorIndexOfvariantProductPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int cursorIndexOfvariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int cursorIndexOfvariantTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int cursorIndexOfvariantTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int cursorIndexOfvariantTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int cursorIndexOfvariantProductCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int cursorIndexOfvariantProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int cursorIndexOfvariantProductCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        final int cursorIndexOfpromotionsIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int cursorIndexOfdiscountPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int cursorIndexOfdiscountPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int cursorIndexOfdiscountPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int cursorIndexOfdiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int cursorIndexOfdiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int cursorIndexOfdiscountPromotionCriteriaDatesRangelower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int cursorIndexOfdiscountPromotionCriteriaDatesRangeupper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int cursorIndexOfcashBackPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int cursorIndexOfcashBackPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int cursorIndexOfcashBackPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int cursorIndexOfcashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int cursorIndexOfcashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int cursorIndexOfcashBackPromotionCriteriaDatesRangelower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int cursorIndexOfcashBackPromotionCriteriaDatesRangeupper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        final int cursorIndexOfisPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int cursorIndexOfisDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // Capacity is sized from the page's row count so the list does not grow while filling. The
        // loop starts from the cursor's current position. On a fresh cursor that position is
        // before the first row, so every row is read, and an empty cursor returns an empty list.
        final ArrayList<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Offer _item;
            final int _tmpId;
            // The id is read with no isNull check, unlike the other columns, so the code treats it
            // as always present in every row.
            _tmpId = cursor.getInt(cursorIndexOfid);
            final java.lang.String _tmpName;
            // Every nullable text column follows this pattern. An SQL NULL becomes a Java null,
            // and any other value is read with getString. This keeps "no value" distinct from an
            // empty string for whatever consumes the Offer.
            if (cursor.isNull(cursorIndexOfname)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(cursorIndexOfname);
            }
            final java.lang.String _tmpAbout;
            if (cursor.isNull(cursorIndexOfabout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(cursorIndexOfabout);
            }
            final java.lang.String _tmpImgUrl;
            if (cursor.isNull(cursorIndexOfimage)) {
                _tmpImgUrl = null;
            } else {
                _tmpImgUrl = cursor.getString(cursorIndexOfimage);
            }
            final java.lang.String _tmpThumbImgUrl;
            if (cursor.isNull(cursorIndexOfthumbImage)) {
                _tmpThumbImgUrl = null;
            } else {
                _tmpThumbImgUrl = cursor.getString(cursorIndexOfthumbImage);
            }
            final java.lang.String _tmpOutcome;
            if (cursor.isNull(cursorIndexOfoutcome)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(cursorIndexOfoutcome);
            }
            final java.lang.String _tmpIngredients;
            if (cursor.isNull(cursorIndexOfingredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(cursorIndexOfingredients);
            }
            final java.lang.String _tmpDescription;
            if (cursor.isNull(cursorIndexOfdescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(cursorIndexOfdescription);
            }
            // Publication dates are kept as the raw stored strings; no parsing or time-zone
            // handling happens here.
            final java.lang.String _tmpPublicationStartDate;
            if (cursor.isNull(cursorIndexOfpublicationStartDate)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = cursor.getString(cursorIndexOfpublicationStartDate);
            }
            final java.lang.String _tmpPublicationFinalDate;
            if (cursor.isNull(cursorIndexOfpublicationFinalDate)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = cursor.getString(cursorIndexOfpublicationFinalDate);
            }
            // Flags are stored as integers and go through an Integer first so NULL can survive.
            // NULL gives null, 0 gives false and any other number gives true. For example, a
            // stored 1 or 2 both become true, and a stored 0 becomes false.
            final java.lang.Boolean _tmpIsNovelty;
            final java.lang.Integer _tmp;
            if (cursor.isNull(cursorIndexOfnovelty)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(cursorIndexOfnovelty);
            }
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            final java.lang.Boolean _tmpIsFavorite;
            final java.lang.Integer _tmp_1;
            if (cursor.isNull(cursorIndexOffavorite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(cursorIndexOffavorite);
            }
            if (_tmp_1 == null) {
                _tmpIsFavorite = null;
            } else {
                _tmpIsFavorite = _tmp_1 != 0;
            }
            final java.lang.Boolean _tmpIsPriceHidden;
            final java.lang.Integer _tmp_2;
            if (cursor.isNull(cursorIndexOfHiddenPrice)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(cursorIndexOfHiddenPrice);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // Amount per view is read as text rather than as a number, so any numeric formatting
            // is kept as stored.
            final java.lang.String _tmpAmountPerView;
            if (cursor.isNull(cursorIndexOfamount)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(cursorIndexOfamount);
            }
            final java.lang.Boolean _tmpIsBonusesPerViewAvailable;
            final java.lang.Integer _tmp_3;
            if (cursor.isNull(cursorIndexOfisBonuses)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(cursorIndexOfisBonuses);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final java.lang.Boolean _tmpIsBonusesPerViewCollected;
            final java.lang.Integer _tmp_4;
            if (cursor.isNull(cursorIndexOfisBonusesCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(cursorIndexOfisBonusesCollected);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final java.lang.Boolean _tmpIsWeight;
            final java.lang.Integer _tmp_5;
            if (cursor.isNull(cursorIndexOfisWeight)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getInt(cursorIndexOfisWeight);
            }
            if (_tmp_5 == null) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = _tmp_5 != 0;
            }
            // Weight unit is read as a float and boxed, so a NULL column stays null instead of
            // turning into 0.0.
            final java.lang.Float _tmpWeightUnit;
            if (cursor.isNull(cursorIndexOfweightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(cursorIndexOfweightUnit);
            }
            // The novelty range is null only when both bounds are NULL. If only one bound is set,
            // for example lower holds a date and upper is NULL, a range is still built with the
            // missing side as null.
            final OfferDatesRange _tmpNoveltyDatesRange;
            if (((cursor.isNull(cursorIndexOfnoveltyDateRangelower)) && (cursor.isNull(cursorIndexOfnoveltyDateRangeUpper)))) {
                _tmpNoveltyDatesRange = null;
            } else {
                final java.lang.String _tmpLower;
                if (cursor.isNull(cursorIndexOfnoveltyDateRangelower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(cursorIndexOfnoveltyDateRangelower);
                }
                final java.lang.String _tmpUpper;
                if (cursor.isNull(cursorIndexOfnoveltyDateRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(cursorIndexOfnoveltyDateRangeUpper);
                }
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
            }
            final OfferVariant _tmpVariant;
            // The variant is dropped only when all twelve of its columns are NULL, including the
            // three category columns. A row with only a category name set still yields a variant
            // whose own fields are all null but which carries a category. Adding a variant column
            // means adding it to this check too.
            if (((((((((((((cursor.isNull(cursorIndexOfvariantid)) && (cursor.isNull(cursorIndexOfvariantType))) && (cursor.isNull(cursorIndexOfvariantDiscountPrice))) && (cursor.isNull(cursorIndexOfvariantProductName))) && (cursor.isNull(cursorIndexOfvariantProductPrice))) && (cursor.isNull(cursorIndexOfvariantProductImgUrl))) && (cursor.isNull(cursorIndexOfvariantTradeItemPriceInMoney))) && (cursor.isNull(cursorIndexOfvariantTradeItemPriceInBonuses))) && (cursor.isNull(cursorIndexOfvariantTradeItemCashBackPercentage))) && (cursor.isNull(cursorIndexOfvariantProductCategoryId))) && (cursor.isNull(cursorIndexOfvariantProductCategoryParentId))) && (cursor.isNull(cursorIndexOfvariantProductCategoryName)))) {
                _tmpVariant = null;
            } else {
                final java.lang.Integer _tmpId_1;
                if (cursor.isNull(cursorIndexOfvariantid)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getInt(cursorIndexOfvariantid);
                }
                final OfferVariantType _tmpType;
                final java.lang.String _tmp_6;
                if (cursor.isNull(cursorIndexOfvariantType)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(cursorIndexOfvariantType);
                }
                // The type string goes to the converter even when it is null, so the converter
                // alone decides what a missing variant type maps to.
                _tmpType = owner.dao.variantTypeConverter.fromString(_tmp_6);
                final java.lang.String _tmpDiscountPrice;
                if (cursor.isNull(cursorIndexOfvariantDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(cursorIndexOfvariantDiscountPrice);
                }
                final java.lang.String _tmpProductName;
                if (cursor.isNull(cursorIndexOfvariantProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = cursor.getString(cursorIndexOfvariantProductName);
                }
                final java.lang.String _tmpProductPrice;
                if (cursor.isNull(cursorIndexOfvariantProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = cursor.getString(cursorIndexOfvariantProductPrice);
                }
                final java.lang.String _tmpProductImgUrl;
                if (cursor.isNull(cursorIndexOfvariantProductImgUrl)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = cursor.getString(cursorIndexOfvariantProductImgUrl);
                }
                final java.lang.String _tmpTradeItemPriceInMoney;
                if (cursor.isNull(cursorIndexOfvariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(cursorIndexOfvariantTradeItemPriceInMoney);
                }
                // The bonus price is read as a Long and the cash-back percentage as an Integer.
                // Both use nullable wrappers so NULL stays distinguishable from zero.
                final java.lang.Long _tmpTradeItemPriceInBonuses;
                if (cursor.isNull(cursorIndexOfvariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(cursorIndexOfvariantTradeItemPriceInBonuses);
                }
                final java.lang.Integer _tmpCashBackPercentage;
                if (cursor.isNull(cursorIndexOfvariantTradeItemCashBackPercentage)) {
                    _tmpCashBackPercentage = null;
                } else {
                    _tmpCashBackPercentage = cursor.getInt(cursorIndexOfvariantTradeItemCashBackPercentage);
                }
                final ProductCategory _tmpProductCategory;
                // The category is tested on its own three columns. A variant built from
                // non-category columns alone gets a null category, while any single category
                // column set creates one.
                if (((cursor.isNull(cursorIndexOfvariantProductCategoryId)) && (cursor.isNull(cursorIndexOfvariantProductCategoryParentId))) && (cursor.isNull(cursorIndexOfvariantProductCategoryName))) {
                    _tmpProductCategory = null;
                } else {
                    final java.lang.Integer _tmpId_2;
                    if (cursor.isNull(cursorIndexOfvariantProductCategoryId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getInt(cursorIndexOfvariantProductCategoryId);
                    }
                    final java.lang.Integer _tmpParentId;
                    if (cursor.isNull(cursorIndexOfvariantProductCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getInt(cursorIndexOfvariantProductCategoryParentId);
                    }
                    final java.lang.String _tmpName_1;
                    if (cursor.isNull(cursorIndexOfvariantProductCategoryName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(cursorIndexOfvariantProductCategoryName);
                    }
                    _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1);
                }
                // The constructor's argument order differs from the column read order. The
                // category comes right after the image URL, ahead of the trade-item prices. When
                // changing either side, match arguments by meaning, not by position in the query.
                _tmpVariant = new OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpCashBackPercentage);
            }
            final OfferPromos _tmpPromotions;
            // The promotions block is null only when all fifteen columns are NULL: the existence
            // flag plus seven discount and seven cash-back columns. A row with only
            // promotions_is_exists set still produces an OfferPromos, with both promotions null.
            if ((((((((((((((((cursor.isNull(cursorIndexOfpromotionsIsExists)) && (cursor.isNull(cursorIndexOfdiscountPromotionId))) && (cursor.isNull(cursorIndexOfdiscountPromotionType))) && (cursor.isNull(cursorIndexOfdiscountPromotionName))) && (cursor.isNull(cursorIndexOfdiscountPromotionPercent))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaReceiptTotalPrice))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangelower))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangeupper))) && (cursor.isNull(cursorIndexOfcashBackPromotionId))) && (cursor.isNull(cursorIndexOfcashBackPromotionType))) && (cursor.isNull(cursorIndexOfcashBackPromotionName))) && (cursor.isNull(cursorIndexOfcashBackPromotionPercent))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaReceiptTotalPrice))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangelower))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangeupper)))) {
                _tmpPromotions = null;
            } else {
                // The existence flag is converted with the same rule as the other flags: NULL
                // gives null, 0 gives false and any other value gives true.
                final java.lang.Boolean _tmpIsExists;
                final java.lang.Integer _tmp_7;
                if (cursor.isNull(cursorIndexOfpromotionsIsExists)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(cursorIndexOfpromotionsIsExists);
                }
                if (_tmp_7 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_7 != 0;
                }
                final OfferPromotion _tmpDiscount;
                // The discount promotion needs at least one of its seven columns, counting the
                // three criteria columns. Otherwise it stays null even if the cash-back promotion
                // exists.
                if ((((((((cursor.isNull(cursorIndexOfdiscountPromotionId)) && (cursor.isNull(cursorIndexOfdiscountPromotionType))) && (cursor.isNull(cursorIndexOfdiscountPromotionName))) && (cursor.isNull(cursorIndexOfdiscountPromotionPercent))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaReceiptTotalPrice))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangelower))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangeupper)))) {
                    _tmpDiscount = null;
                } else {
                    final java.lang.Integer _tmpId_3;
                    if (cursor.isNull(cursorIndexOfdiscountPromotionId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(cursorIndexOfdiscountPromotionId);
                    }
                    final PromotionType _tmpType_1;
                    final java.lang.String _tmp_8;
                    if (cursor.isNull(cursorIndexOfdiscountPromotionType)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(cursorIndexOfdiscountPromotionType);
                    }
                    // Promotion types use a different converter method from variant types. As with
                    // variants, a NULL type string is still passed through and the converter picks
                    // the result.
                    _tmpType_1 = owner.dao.promotionTypeConverter.fromDbValue(_tmp_8);
                    final java.lang.String _tmpName_2;
                    if (cursor.isNull(cursorIndexOfdiscountPromotionName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(cursorIndexOfdiscountPromotionName);
                    }
                    // The percent is read as text, like the other price-like values in this query,
                    // so no numeric rounding happens here.
                    final java.lang.String _tmpPercent;
                    if (cursor.isNull(cursorIndexOfdiscountPromotionPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(cursorIndexOfdiscountPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria object appears when either the receipt total or either date
                    // bound is present. The nested date range then applies its own two-column
                    // test, so criteria carrying only a receipt total get a null range.
                    if ((((cursor.isNull(cursorIndexOfdiscountPromotionCriteriaReceiptTotalPrice)) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangelower))) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangeupper)))) {
                        _tmpCriteria = null;
                    } else {
                        final java.lang.String _tmpReceiptTotalPrice;
                        if (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(cursorIndexOfdiscountPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange;
                        if (((cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangelower)) && (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangeupper)))) {
                            _tmpDatesRange = null;
                        } else {
                            final java.lang.String _tmpLower_1;
                            if (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangelower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(cursorIndexOfdiscountPromotionCriteriaDatesRangelower);
                            }
                            final java.lang.String _tmpUpper_1;
                            if (cursor.isNull(cursorIndexOfdiscountPromotionCriteriaDatesRangeupper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(cursorIndexOfdiscountPromotionCriteriaDatesRangeupper);
                            }
                            _tmpDatesRange = new DateRange(_tmpLower_1,_tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the read order above.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
                    }
                    _tmpDiscount = new OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                }
                final OfferPromotion _tmpCashBack;
                // Cash-back mirrors the discount branch exactly but uses its own seven columns and
                // its own converter call. A change to one branch's columns or constructor calls
                // usually needs the same change in the other.
                if ((((((((cursor.isNull(cursorIndexOfcashBackPromotionId)) && (cursor.isNull(cursorIndexOfcashBackPromotionType))) && (cursor.isNull(cursorIndexOfcashBackPromotionName))) && (cursor.isNull(cursorIndexOfcashBackPromotionPercent))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaReceiptTotalPrice))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangelower))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangeupper)))) {
                    _tmpCashBack = null;
                } else {
                    final java.lang.Integer _tmpId_4;
                    if (cursor.isNull(cursorIndexOfcashBackPromotionId)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getInt(cursorIndexOfcashBackPromotionId);
                    }
                    final PromotionType _tmpType_2;
                    final java.lang.String _tmp_9;
                    if (cursor.isNull(cursorIndexOfcashBackPromotionType)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = cursor.getString(cursorIndexOfcashBackPromotionType);
                    }
                    _tmpType_2 = owner.dao.promotionTypeConverter.fromDbValue(_tmp_9);
                    final java.lang.String _tmpName_3;
                    if (cursor.isNull(cursorIndexOfcashBackPromotionName)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(cursorIndexOfcashBackPromotionName);
                    }
                    final java.lang.String _tmpPercent_1;
                    if (cursor.isNull(cursorIndexOfcashBackPromotionPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(cursorIndexOfcashBackPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    if ((((cursor.isNull(cursorIndexOfcashBackPromotionCriteriaReceiptTotalPrice)) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangelower))) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangeupper)))) {
                        _tmpCriteria_1 = null;
                    } else {
                        final java.lang.String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(cursorIndexOfcashBackPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange_1;
                        if (((cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangelower)) && (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangeupper)))) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final java.lang.String _tmpLower_2;
                            if (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangelower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(cursorIndexOfcashBackPromotionCriteriaDatesRangelower);
                            }
                            final java.lang.String _tmpUpper_2;
                            if (cursor.isNull(cursorIndexOfcashBackPromotionCriteriaDatesRangeupper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(cursorIndexOfcashBackPromotionCriteriaDatesRangeupper);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2,_tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
                    }
                    _tmpCashBack = new OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                }
                // Both promotions are independent. Either, both or neither may be null inside a
                // non-null OfferPromos, depending on which column groups the row filled.
                _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
            }
            final OfferPermissions _tmpPermissions;
            // Permissions are null only when both permission columns are NULL. When just one is
            // set, the other field is null inside the object, not false.
            if (((cursor.isNull(cursorIndexOfisPreOrderAllowed)) && (cursor.isNull(cursorIndexOfisDeliveryAllowed)))) {
                _tmpPermissions = null;
            } else {
                final java.lang.Boolean _tmpIsPreOrderAllowed;
                final java.lang.Integer _tmp_10;
                if (cursor.isNull(cursorIndexOfisPreOrderAllowed)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getInt(cursorIndexOfisPreOrderAllowed);
                }
                if (_tmp_10 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_10 != 0;
                }
                final java.lang.Boolean _tmpIsDeliveryAllowed;
                final java.lang.Integer _tmp_11;
                if (cursor.isNull(cursorIndexOfisDeliveryAllowed)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getInt(cursorIndexOfisDeliveryAllowed);
                }
                if (_tmp_11 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_11 != 0;
                }
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
            }
            // Every nested value is already resolved, possibly to null, before this call. The
            // Offer constructor order does not follow the column order: the novelty range sits
            // right after the novelty flag, and the amount-per-view, bonus, weight and weight-unit
            // values come after permissions.
            _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImgUrl,_tmpThumbImgUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavorite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected,_tmpIsWeight,_tmpWeightUnit);
            // The pre-order columns are looked up twice, so both pairs are written in turn
            _item.sortOrder = cursor.getInt(cursorIndexOfpreOrderCounter);
            // Sort order and display weight are assigned as fields after construction rather than
            // passed to the constructor. Both are read without an isNull check, so a NULL in these
            // columns is not reported as null.
            _item.displayWeight = cursor.getFloat(cursorIndexOfpreOrderCounterWeight);
            _item.sortOrder = cursor.getInt(cursorIndexOfSortOrder);
            _item.displayWeight = cursor.getFloat(cursorIndexOfDisplayWeight);

            // Rows are appended in cursor order, which is the order the query's ORDER BY produces
            // for this page.
            _result.add(_item);
        }
        // The list holds exactly one Offer per row read; no row is skipped or merged, even when
        // two rows share the same id.
        return _result;
    }

}
