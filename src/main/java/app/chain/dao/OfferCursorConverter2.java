/*
 * Maps each row of a paged Room query into an Offer by reading flat columns and rebuilding the
 * nested objects those columns encode. Room's LimitOffsetDataSource runs the query in limit/offset
 * pages and hands each page's cursor to convertRows. That method looks up every column index by
 * name once per page, then walks the rows. Scalar columns become nullable Java values, integer
 * flags become three-state Booleans, and groups of prefixed columns become OfferDatesRange,
 * OfferVariant with ProductCategory, OfferPromos with two OfferPromotion entries, and
 * OfferPermissions. Enum-like text columns pass through converters reached via the PagingFactory's
 * dao field, which the constructor stores before any page can load.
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
 * Room paging source whose only override is the row mapper; paging, limit/offset arithmetic and
 * invalidation stay in the base class.
 */
public class OfferCursorConverter2 extends LimitOffsetDataSource<Offer> {
    /**
     * Holder of the type converters, reached as converters.dao. It is read for each row whose
     * variant or promotion group is non-empty, so a null passed to the constructor only shows up
     * as a NullPointerException when such a row is mapped.
     */
    public final OfferDaoImpl.PagingFactory converters;

    /**
     * The query, both booleans and the table names go unchanged to LimitOffsetDataSource. Room
     * uses those table names to decide which table changes invalidate this source.
     */
    public OfferCursorConverter2(OfferDaoImpl.PagingFactory converters, RoomDatabase database, RoomSQLiteQuery sqLiteQuery, boolean b, boolean b1, String... strings) {
        super(database, sqLiteQuery, b, b1, strings);
        // Stored for convertRows, which reaches the variant and promotion type converters through
        // converters.dao.
        this.converters = converters;
    }

    /**
     * Called by the base class with a cursor over one page of results. Returns one Offer per
     * remaining row, in cursor order, or an empty list when no rows remain.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Indices are resolved by column name once per page rather than once per row.
        // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so every
        // column named below must appear in the query's result, even when its value is NULL.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfPublicationStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int _cursorIndexOfPublicationFinalDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
        final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
        // The pre_order_counter column feeds Offer.sortOrder and pre_order_counter_weight feeds
        // displayWeight. Unlike the other columns, these two are set as fields after construction
        // instead of being passed to the Offer constructor.
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfDisplayWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // From here, column groups share a prefix per nested object: novelty_date_range_, variant_
        // with variant_product_category_ inside it, promotions_ with discount and cash-back
        // sub-prefixes that each carry criteria, and permission_. Each group's all-null check
        // below must list exactly its own columns.
        final int _cursorIndexOfNoveltyDatesRangeDateFrom = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDatesRangeDateTo = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Twelve variant columns; the last three belong to the nested product category.
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int _cursorIndexOfVariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int _cursorIndexOfVariantProductName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int _cursorIndexOfVariantProductPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int _cursorIndexOfVariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int _cursorIndexOfVariantTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfVariantTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfVariantTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfVariantProductCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int _cursorIndexOfVariantProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfVariantProductCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // Fifteen promotion columns: the is_exists flag, then seven discount-promotion columns and
        // seven cash-back columns. Each set of seven holds id, type, name, percent, receipt total
        // and a two-part dates range.
        final int _cursorIndexOfPromotionsIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfPromotionsDiscountPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfPromotionsDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfPromotionsDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfPromotionsDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfPromotionsCashBackPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfPromotionsCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfPromotionsCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfPromotionsCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags, later mapped to OfferPermissions.
        final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // Presized to the cursor's row count so appending each mapped offer does not grow the
        // backing array.
        final List<Offer> offers = new ArrayList<>(cursor.getCount());
        // moveToNext advances from the cursor's current position, so only rows after it are
        // mapped. When no rows remain, the body never runs and the empty list is returned.
        while(cursor.moveToNext()) {
            // Every final local below is assigned exactly once on each branch, and all values are
            // combined only at the Offer constructor call.
            final Offer sqllight_offer;
            final int _tmpId;
            // The id column gets no null check and is read straight into a primitive int, which
            // Offer receives as its first argument.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Every nullable column follows this pattern: isNull is checked before the getter.
            // This makes SQL NULL reach Offer as Java null instead of whatever the getter returns
            // for a NULL cell.
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpImageUrl;
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbImageUrl;
            if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpOutcome;
            if (cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(_cursorIndexOfOutcome);
            }
            final String _tmpIngredients;
            if (cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(_cursorIndexOfIngredients);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            // Publication dates stay as the strings stored in the database; no date parsing
            // happens in this mapper.
            final String _tmpPublicationStartDate;
            if (cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = cursor.getString(_cursorIndexOfPublicationStartDate);
            }
            final String _tmpPublicationFinalDate;
            if (cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = cursor.getString(_cursorIndexOfPublicationFinalDate);
            }
            // Boolean columns are stored as integers. Each is first read into a nullable Integer
            // so that NULL stays distinct from 0.
            final Integer _tmpIsNovelty;
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = cursor.getInt(_cursorIndexOfIsNovelty);
            }
            // Three-state mapping: NULL gives null, 0 gives false, and any other value gives true,
            // so a stored 2 or -1 also becomes true.
            final Boolean _tmpIsNovelty1;
            if (_tmpIsNovelty == null) {
                _tmpIsNovelty1 = null;
            } else {
                _tmpIsNovelty1 = _tmpIsNovelty != 0;
            }
            final Integer _tmpIsFavourite;
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = cursor.getInt(_cursorIndexOfIsFavourite);
            }
            final Boolean _tmpIsFavourite1;
            if (_tmpIsFavourite == null) {
                _tmpIsFavourite1 = null;
            } else {
                _tmpIsFavourite1 = _tmpIsFavourite != 0;
            }
            final Integer _tmpIsPriceHidden;
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            final Boolean _tmpIsPriceHidden1;
            if (_tmpIsPriceHidden == null) {
                _tmpIsPriceHidden1 = null;
            } else {
                _tmpIsPriceHidden1 = _tmpIsPriceHidden != 0;
            }
            // amount_per_view is read as text, not as a number.
            final String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
            }
            final Integer _tmpIsBonusesPerViewAvailable;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
            }
            final Boolean _tmpIsBonusesPerViewAvailable1;
            if (_tmpIsBonusesPerViewAvailable == null) {
                _tmpIsBonusesPerViewAvailable1 = null;
            } else {
                _tmpIsBonusesPerViewAvailable1 = _tmpIsBonusesPerViewAvailable != 0;
            }
            final Integer _tmpIsBonusesPerViewCollected;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
            }
            final Boolean _tmpIsBonusesPerViewCollected1;
            if (_tmpIsBonusesPerViewCollected == null) {
                _tmpIsBonusesPerViewCollected1 = null;
            } else {
                _tmpIsBonusesPerViewCollected1 = _tmpIsBonusesPerViewCollected != 0;
            }
            final Integer _tmpIsWeight;
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = cursor.getInt(_cursorIndexOfIsWeight);
            }
            final Boolean _tmpIsWeight1;
            if (_tmpIsWeight == null) {
                _tmpIsWeight1 = null;
            } else {
                _tmpIsWeight1 = _tmpIsWeight != 0;
            }
            // weight_unit is read through getFloat into a nullable Float.
            final Float _tmpWeightUnit;
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit);
            }
            // The novelty range is built only when at least one of its two date columns is
            // non-null. Example: lower set and upper NULL gives an OfferDatesRange whose upper
            // bound is null. Both NULL gives a null range instead of an object with two null
            // fields.
            final OfferDatesRange _tmpNoveltyDatesRange;
            if (!(cursor.isNull(_cursorIndexOfNoveltyDatesRangeDateFrom) && cursor.isNull(_cursorIndexOfNoveltyDatesRangeDateTo))) {
                final String _tmpDateFrom20;
                if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeDateFrom)) {
                    _tmpDateFrom20 = null;
                } else {
                    _tmpDateFrom20 = cursor.getString(_cursorIndexOfNoveltyDatesRangeDateFrom);
                }
                final String _tmpDateTo20;
                if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeDateTo)) {
                    _tmpDateTo20 = null;
                } else {
                    _tmpDateTo20 = cursor.getString(_cursorIndexOfNoveltyDatesRangeDateTo);
                }
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpDateFrom20, _tmpDateTo20);
            } else {
                _tmpNoveltyDatesRange = null;
            }
            final OfferVariant _tmpVariant;
            // The variant exists if any of its twelve columns, including the three category
            // columns, is non-null. Example: a row where only variant_product_category_name is set
            // still yields an OfferVariant with every other field null and a ProductCategory
            // holding just that name.
            if (!(cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfVariantType) && cursor.isNull(_cursorIndexOfVariantDiscountPrice) && cursor.isNull(_cursorIndexOfVariantProductName) && cursor.isNull(_cursorIndexOfVariantProductPrice) && cursor.isNull(_cursorIndexOfVariantProductImgUrl) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName))) {
                final Integer _tmpId2;
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId2 = null;
                } else {
                    _tmpId2 = cursor.getInt(_cursorIndexOfVariantId);
                }
                final OfferVariantType _tmpType;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfVariantType);
                }
                // The converter is called even when variant_type is NULL. In that case it receives
                // null, and its own logic decides the resulting OfferVariantType.
                _tmpType = converters.dao.variantTypeConverter.fromString(_tmp);
                final String _tmpDiscountPrice;
                if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfVariantDiscountPrice);
                }
                final String _tmpProductName;
                if (cursor.isNull(_cursorIndexOfVariantProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = cursor.getString(_cursorIndexOfVariantProductName);
                }
                final String _tmpProductPrice;
                if (cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = cursor.getString(_cursorIndexOfVariantProductPrice);
                }
                final String _tmpProductImgUrl;
                if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = cursor.getString(_cursorIndexOfVariantProductImgUrl);
                }
                final String _tmpTradeItemPriceInMoney;
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                }
                // Unlike the money prices, which are kept as strings, the bonus price is read as a
                // 64-bit Long and the cash-back percentage as a 32-bit Integer.
                final Long _tmpTradeItemPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                }
                final Integer _tmpTradeItemCashBackPercentage;
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                }
                final ProductCategory _tmpProductCategory;
                // The category has its own check over its three columns. A variant whose category
                // columns are all NULL gets a null ProductCategory, not one with three null
                // fields.
                if (!(cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName))) {
                    final Integer _tmpId3;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpId3 = null;
                    } else {
                        _tmpId3 = cursor.getInt(_cursorIndexOfVariantProductCategoryId);
                    }
                    final Integer _tmpParentId;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getInt(_cursorIndexOfVariantProductCategoryParentId);
                    }
                    final String _tmpName2;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName2 = null;
                    } else {
                        _tmpName2 = cursor.getString(_cursorIndexOfVariantProductCategoryName);
                    }
                    // ProductCategory takes id, parent id and name in the order they were read;
                    // any of them may be null.
                    _tmpProductCategory = new ProductCategory(_tmpId3, _tmpParentId, _tmpName2);
                } else {
                    _tmpProductCategory = null;
                }
                // Arguments are positional, and the category sits between the image URL and the
                // trade-item prices, which differs from the read order. Any reordering must follow
                // the OfferVariant constructor.
                _tmpVariant = new OfferVariant(_tmpId2, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            } else {
                _tmpVariant = null;
            }
            final OfferPromos _tmpPromotions;
            // The promotions wrapper exists when any of its fifteen columns is non-null. Example:
            // is_exists = 1 with the other fourteen columns NULL gives OfferPromos(true, null,
            // null).
            if (!(cursor.isNull(_cursorIndexOfPromotionsIsExists) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper))) {
                final Integer _tmpIsExists;
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = cursor.getInt(_cursorIndexOfPromotionsIsExists);
                }
                // Same three-state mapping as the top-level flags: NULL stays null, 0 is false,
                // and anything else is true.
                final Boolean _tmpIsExists1;
                if (_tmpIsExists == null) {
                    _tmpIsExists1 = null;
                } else {
                    _tmpIsExists1 = _tmpIsExists != 0;
                }
                final OfferPromotion _tmpDiscountPromotion;
                // The discount promotion is built when any of its seven columns is non-null,
                // regardless of is_exists. So a row with is_exists = 0 and a discount id still
                // gets a discount promotion object.
                if (!(cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))) {
                    final Integer _tmpId4;
                    if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                        _tmpId4 = null;
                    } else {
                        _tmpId4 = cursor.getInt(_cursorIndexOfPromotionsDiscountPromotionId);
                    }
                    final PromotionType _tmpType2;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType);
                    }
                    // Both the discount and the cash-back types go through
                    // promotionTypeConverter.fromDbValue, which is passed null when the type
                    // column is NULL.
                    _tmpType2 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_1);
                    final String _tmpName3;
                    if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
                        _tmpName3 = null;
                    } else {
                        _tmpName3 = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName);
                    }
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // Criteria are built when the receipt total or either date bound is set. The
                    // dates range inside has its own two-column check, so criteria with only a
                    // receipt total carry a null DateRange.
                    if (!(cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))) {
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange;
                        if (!(cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))) {
                            final String _tmpDateFrom;
                            if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                _tmpDateFrom = null;
                            } else {
                                _tmpDateFrom = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpDateTo;
                            if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpDateTo = null;
                            } else {
                                _tmpDateTo = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper);
                            }
                            // DateRange keeps both bounds as strings, lower first; one bound is
                            // null when only the other column is set.
                            _tmpDatesRange = new DateRange(_tmpDateFrom, _tmpDateTo);
                        } else {
                            _tmpDatesRange = null;
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order in which they are read.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    } else {
                        _tmpCriteria = null;
                    }
                    // OfferPromotion arguments are the id, the converted type, the name, the
                    // percent text and the criteria, which may be null.
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId4, _tmpType2, _tmpName3, _tmpPercent, _tmpCriteria);
                } else {
                    _tmpDiscountPromotion = null;
                }
                final OfferPromotion _tmpCashBackPromotion;
                // Mirrors the discount branch over the seven cash-back columns; the promotion is
                // null only when all seven are NULL. Example: if only
                // promotions_cash_back_promotion_percent is set, the result is an OfferPromotion
                // with null id, name and criteria, a type from fromDbValue(null), and that percent
                // string.
                if (!(cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)))) {
                    final Integer _tmpId5;
                    if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                        _tmpId5 = null;
                    } else {
                        _tmpId5 = cursor.getInt(_cursorIndexOfPromotionsCashBackPromotionId);
                    }
                    final PromotionType _tmpType3;
                    final String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType);
                    }
                    _tmpType3 = converters.dao.promotionTypeConverter.fromDbValue(_tmp_2);
                    final String _tmpName4;
                    if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
                        _tmpName4 = null;
                    } else {
                        _tmpName4 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // Same criteria and nested date-range checks as the discount branch, reading
                    // the cash-back columns instead.
                    if (!(cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper))) {
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange_1;
                        if (!(cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper))) {
                            final String _tmpDateFrom_1;
                            if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                _tmpDateFrom_1 = null;
                            } else {
                                _tmpDateFrom_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpDateTo_1;
                            if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpDateTo_1 = null;
                            } else {
                                _tmpDateTo_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpDateFrom_1, _tmpDateTo_1);
                        } else {
                            _tmpDatesRange_1 = null;
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    } else {
                        _tmpCriteria_1 = null;
                    }
                    // Built with the same argument order as the discount promotion.
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId5, _tmpType3, _tmpName4, _tmpPercent_1, _tmpCriteria_1);
                } else {
                    _tmpCashBackPromotion = null;
                }
                // Either promotion may be null even though the wrapper exists. The flag comes from
                // is_exists alone and is not derived from whether the promotions were built.
                _tmpPromotions = new OfferPromos(_tmpIsExists1, _tmpDiscountPromotion, _tmpCashBackPromotion);
            } else {
                _tmpPromotions = null;
            }
            final OfferPermissions _tmpPermissions;
            // Permissions are built when either flag is non-null, and each flag keeps the
            // three-state mapping. Example: pre-order NULL and delivery 1 give
            // OfferPermissions(null, true).
            if (!(cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed))) {
                final Integer _tmpIsPreOrderAllowed;
                if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                }
                final Boolean _tmpIsPreOrderAllowed1;
                if (_tmpIsPreOrderAllowed == null) {
                    _tmpIsPreOrderAllowed1 = null;
                } else {
                    _tmpIsPreOrderAllowed1 = _tmpIsPreOrderAllowed != 0;
                }
                final Integer _tmpIsDeliveryAllowed;
                if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                }
                final Boolean _tmpIsDeliveryAllowed1;
                if (_tmpIsDeliveryAllowed == null) {
                    _tmpIsDeliveryAllowed1 = null;
                } else {
                    _tmpIsDeliveryAllowed1 = _tmpIsDeliveryAllowed != 0;
                }
                // Pre-order flag first and delivery flag second, matching the read order.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed1, _tmpIsDeliveryAllowed1);
            } else {
                _tmpPermissions = null;
            }
            // The Offer constructor is positional and its order differs from the read order. The
            // novelty range follows isNovelty, the variant, promotions and permissions objects
            // come before amountPerView, and weightUnit is last. A new column must be placed
            // according to the constructor, not the read order.
            sqllight_offer = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty1, _tmpNoveltyDatesRange, _tmpIsFavourite1, _tmpIsPriceHidden1, _tmpVariant, _tmpPromotions, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable1, _tmpIsBonusesPerViewCollected1, _tmpIsWeight1, _tmpWeightUnit);
            // Read after construction, without an isNull check, straight into the sortOrder and
            // displayWeight fields, because they are not constructor parameters.
            sqllight_offer.sortOrder = cursor.getInt(_cursorIndexOfSortOrder);
            sqllight_offer.displayWeight = cursor.getFloat(_cursorIndexOfDisplayWeight);
            // Offers are appended in cursor order, which keeps the query's row order within the
            // page.
            offers.add(sqllight_offer);
        }
        // Returns the page's offers, possibly empty; the cursor is not closed in this method.
        return offers;
    }
}
