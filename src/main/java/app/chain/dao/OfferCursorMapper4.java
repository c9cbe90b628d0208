/*
 * Maps rows of a paged offer query into Offer objects for a LimitOffsetDataSource, which runs the
 * query one page at a time and hands each page's Cursor to convertRows. convertRows resolves every
 * expected column index once, then walks the cursor and turns each row's flat columns into an
 * Offer. Each Offer can carry nested optional parts: a novelty date range, a variant with its
 * product category, discount and cash-back promotions with their criteria, and permissions. Each
 * nested part is left null only when all of its columns are SQL NULL. Two type fields pass through
 * converters reached via the owner field, and two counter columns are set on the Offer after it is
 * constructed.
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
 * Joins the paging machinery to Offer rows: the superclass owns the query, the counting and the
 * page loading, and this subclass supplies only the row mapping plus the owner whose DAO holds the
 * converters.
 */
public class OfferCursorMapper4 extends LimitOffsetDataSource<Offer> {
    // Source of the DAO whose type converters are used while mapping rows.
    public final OfferDaoImpl.PagingFactory owner;

    /**
     * Turns every remaining row of one page's cursor into an Offer, in cursor order, and returns
     * them in a new list. The cursor is not moved before the loop, so reading starts wherever the
     * cursor currently stands. Nullable columns are tested with isNull before reading, so SQL NULL
     * becomes Java null instead of a default value. An empty cursor still resolves all column
     * indices and then returns an empty list.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // All column indices are resolved up front, once per page rather than once per row, and
        // each is reused for every row. getColumnIndexOrThrow throws if the result set lacks any
        // of these names, so a renamed or dropped column in the query breaks every page before a
        // single row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        // Publication dates are kept as raw strings with no parsing or validation here, so any
        // text stored in these columns reaches the Offer unchanged.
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
        // pre_order_counter and its weight companion are not passed to the Offer constructor; they
        // are read at the end of each row and assigned to fields afterwards.
        final int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // From here on, prefixed groups of columns each rebuild one nested object, and the
        // all-NULL checks below list every column of their group to decide whether that object
        // exists.
        final int _cursorIndexOfNoveltyDateRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDateRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // The twelve variant columns include the three category columns, so the category is nested
        // inside the variant rather than standing beside it.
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
        // Promotions span fifteen columns: one existence flag plus seven columns each for the
        // discount and the cash-back promotion. Each promotion's seven include a receipt total and
        // a two-column date range.
        final int _cursorIndexOfPromotionsIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfDiscountPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfDiscountCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountCriteriaLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountCriteriaUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfCashBackPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfCashBackCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackCriteriaLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackCriteriaUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission columns form the last group and map to OfferPermissions.
        final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The capacity comes from the cursor's total row count, which equals the number of items
        // added only when the cursor starts before its first row.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        // moveToNext returns false once past the last row, which ends the loop. Every row produces
        // exactly one Offer with no filtering or de-duplication, so duplicate rows give duplicate
        // Offers.
        while (cursor.moveToNext()) {
            final Offer _item;
            final int _tmpId;
            // The id is read as a primitive without an isNull check, so this mapping treats id as
            // a required column.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Every nullable text column follows this pattern: check isNull first, so an SQL NULL
            // stays null. An empty string is not NULL and is kept as an empty string.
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
            // Booleans are stored as integers and decoded in two steps so that three states
            // survive. NULL gives null, 0 gives false, and any other value gives true, so 1, 2 and
            // -1 all map to true.
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty);
            }
            final Boolean _tmpIsNovelty;
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            // Same two-step decoding as the novelty flag. Each flag keeps its own numbered
            // temporary, so a null in one column cannot carry over into another.
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite);
            }
            final Boolean _tmpIsFavourite;
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            final Boolean _tmpIsPriceHidden;
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // amount_per_view is kept as a String, not converted to a number, so its formatting is
            // whatever the column holds.
            final String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
            }
            final Integer _tmp_3;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
            }
            final Boolean _tmpIsBonusesPerViewAvailable;
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
            }
            final Boolean _tmpIsBonusesPerViewCollected;
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsWeight);
            }
            final Boolean _tmpIsWeight;
            if (_tmp_5 == null) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = _tmp_5 != 0;
            }
            // A nullable Float, so a missing weight unit stays null instead of becoming 0.0.
            final Float _tmpWeightUnit;
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit);
            }
            final OfferDatesRange _tmpNoveltyDatesRange;
            // The novelty range is omitted only when both bounds are NULL. If either bound is
            // present, a range is built with the other bound possibly null; for example, lower set
            // and upper NULL gives an OfferDatesRange whose upper is null.
            if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)
                    && cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                _tmpNoveltyDatesRange = null;
            } else {
                final String _tmpLower;
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfNoveltyDateRangeLower);
                }
                final String _tmpUpper;
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfNoveltyDateRangeUpper);
                }
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }
            final OfferVariant _tmpVariant;
            // A variant is null only if all twelve of its columns, including the three category
            // columns, are NULL. One non-null column is enough to build a variant whose other
            // fields are null.
            if (cursor.isNull(_cursorIndexOfVariantId)
                    && cursor.isNull(_cursorIndexOfVariantType)
                    && cursor.isNull(_cursorIndexOfVariantDiscountPrice)
                    && cursor.isNull(_cursorIndexOfVariantProductName)
                    && cursor.isNull(_cursorIndexOfVariantProductPrice)
                    && cursor.isNull(_cursorIndexOfVariantProductImgUrl)
                    && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)
                    && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)
                    && cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)
                    && cursor.isNull(_cursorIndexOfVariantProductCategoryId)
                    && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)
                    && cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                _tmpVariant = null;
            } else {
                // Unlike the offer id, the variant id is a nullable Integer, so a variant can
                // exist without an id.
                final Integer _tmpId_1;
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getInt(_cursorIndexOfVariantId);
                }
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(_cursorIndexOfVariantType);
                }
                final OfferVariantType _tmpType;
                // The type text goes through the DAO's variant type converter even when the column
                // was NULL, so the converter receives null in that case and decides the result.
                // This line dereferences owner, so owner must be set before any row with variant
                // data is mapped.
                _tmpType = owner.dao.variantTypeConverter.fromString(_tmp_6);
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
                // The bonus price is read as a Long, allowing values beyond int range, while the
                // cash-back percentage below is read as an Integer.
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
                // The category repeats the all-NULL rule for its own three columns. A row whose
                // only non-null variant column is the category id therefore yields a variant with
                // every field null except a category holding just that id.
                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)
                        && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)
                        && cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                    _tmpProductCategory = null;
                } else {
                    final Integer _tmpProductCategoryId;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpProductCategoryId = null;
                    } else {
                        _tmpProductCategoryId = cursor.getInt(_cursorIndexOfVariantProductCategoryId);
                    }
                    final Integer _tmpProductCategoryParentId;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpProductCategoryParentId = null;
                    } else {
                        _tmpProductCategoryParentId = cursor.getInt(_cursorIndexOfVariantProductCategoryParentId);
                    }
                    final String _tmpProductCategoryName;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpProductCategoryName = null;
                    } else {
                        _tmpProductCategoryName = cursor.getString(_cursorIndexOfVariantProductCategoryName);
                    }
                    _tmpProductCategory = new ProductCategory(_tmpProductCategoryId, _tmpProductCategoryParentId, _tmpProductCategoryName);
                }
                // Argument order differs from column order: the category is passed before the
                // trade item prices, following the OfferVariant constructor rather than the query.
                // Reordering either side means checking the other.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }
            final OfferPromos _tmpPromotions;
            // Promotions are null only when all fifteen columns are NULL. The existence flag alone
            // being non-null, for example 0 with everything else NULL, still builds
            // OfferPromos(false, null, null).
            if (cursor.isNull(_cursorIndexOfPromotionsIsExists)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionId)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                    && cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfDiscountCriteriaLower)
                    && cursor.isNull(_cursorIndexOfDiscountCriteriaUpper)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionId)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                    && cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfCashBackCriteriaLower)
                    && cursor.isNull(_cursorIndexOfCashBackCriteriaUpper)) {
                _tmpPromotions = null;
            } else {
                // The existence flag uses the same tri-state decoding as the top-level booleans
                // and is independent of whether either promotion is present.
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfPromotionsIsExists);
                }
                final Boolean _tmpIsExists;
                if (_tmp_7 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_7 != 0;
                }
                final OfferPromotion _tmpDiscount;
                // The discount promotion is built if any one of its seven columns is non-null, and
                // its criteria columns count too. A row with only a receipt total therefore gives
                // a discount whose id, type, name and percent are null.
                if (cursor.isNull(_cursorIndexOfDiscountPromotionId)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                        && cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfDiscountCriteriaLower)
                        && cursor.isNull(_cursorIndexOfDiscountCriteriaUpper)) {
                    _tmpDiscount = null;
                } else {
                    final Integer _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getInt(_cursorIndexOfDiscountPromotionId);
                    }
                    final String _tmp_8;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(_cursorIndexOfDiscountPromotionType);
                    }
                    final PromotionType _tmpType_1;
                    // Like the variant type, the promotion type goes through a converter from
                    // owner.dao, which receives null when the column is NULL.
                    _tmpType_1 = owner.dao.promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_1;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfDiscountPromotionName);
                    }
                    // The percent is kept as a String, not a number.
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfDiscountPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // Criteria sit one level deeper and follow the same all-NULL rule on their
                    // three columns.
                    if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfDiscountCriteriaLower)
                            && cursor.isNull(_cursorIndexOfDiscountCriteriaUpper)) {
                        _tmpCriteria = null;
                    } else {
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfDiscountCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange;
                        // The criteria date range is null only when both bounds are NULL, the same
                        // rule as for the novelty range.
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaLower)
                                && cursor.isNull(_cursorIndexOfDiscountCriteriaUpper)) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfDiscountCriteriaLower);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfDiscountCriteriaUpper);
                            }
                            _tmpDatesRange = new DateRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order in which they are read.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    _tmpDiscount = new OfferPromotion(_tmpId_2, _tmpType_1, _tmpName_1, _tmpPercent, _tmpCriteria);
                }
                // The cash-back promotion mirrors the discount block with its own seven columns
                // and the same converter. The two are decided independently, so either, both or
                // neither may be present inside OfferPromos.
                final OfferPromotion _tmpCashback;
                if (cursor.isNull(_cursorIndexOfCashBackPromotionId)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                        && cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfCashBackCriteriaLower)
                        && cursor.isNull(_cursorIndexOfCashBackCriteriaUpper)) {
                    _tmpCashback = null;
                } else {
                    final Integer _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(_cursorIndexOfCashBackPromotionId);
                    }
                    final String _tmp_9;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = cursor.getString(_cursorIndexOfCashBackPromotionType);
                    }
                    final PromotionType _tmpType_2;
                    _tmpType_2 = owner.dao.promotionTypeConverter.fromDbValue(_tmp_9);
                    final String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfCashBackPromotionName);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfCashBackPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfCashBackCriteriaLower)
                            && cursor.isNull(_cursorIndexOfCashBackCriteriaUpper)) {
                        _tmpCriteria_1 = null;
                    } else {
                        // Cash-back criteria are built only from the cash-back columns, never from
                        // the discount ones, even though the steps are identical.
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfCashBackCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange_1;
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaLower)
                                && cursor.isNull(_cursorIndexOfCashBackCriteriaUpper)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfCashBackCriteriaLower);
                            }
                            final String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfCashBackCriteriaUpper);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2, _tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    _tmpCashback = new OfferPromotion(_tmpId_3, _tmpType_2, _tmpName_2, _tmpPercent_1, _tmpCriteria_1);
                }
                // OfferPromos combines the flag and both promotions; even when promotions exist at
                // all, any of the three parts may still be null.
                _tmpPromotions = new OfferPromos(_tmpIsExists, _tmpDiscount, _tmpCashback);
            }
            final OfferPermissions _tmpPermission;
            // Permissions are null only when both flags are NULL. Otherwise each flag is decoded
            // tri-state, so pre-order NULL with delivery 1 gives OfferPermissions(null, true).
            if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)
                    && cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmpPermission = null;
            } else {
                final Integer _tmp_10;
                if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                }
                final Boolean _tmpIsPreOrderAllowed;
                if (_tmp_10 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_10 != 0;
                }
                final Integer _tmp_11;
                if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                }
                final Boolean _tmpIsDeliveryAllowed;
                if (_tmp_11 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_11 != 0;
                }
                _tmpPermission = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }
            // Positional constructor call: the novelty range follows isNovelty, and variant,
            // promotions and permission come before amount per view. The argument order follows
            // the Offer constructor, not the column order, so swapping two arguments of the same
            // type would still compile but put the data in the wrong fields.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNoveltyDatesRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromotions, _tmpPermission, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit);
            final int _tmpSortOrder;
            // sortOrder takes the pre_order_counter value, read as a primitive int with no isNull
            // check. It is set after construction because it is not a constructor parameter.
            _tmpSortOrder = cursor.getInt(_cursorIndexOfPreOrderCounter);
            _item.sortOrder = _tmpSortOrder;
            final float _tmpDisplayWeight;
            // displayWeight likewise comes from pre_order_counter_weight as a primitive float set
            // after construction, so the Offer has no null state for it.
            _tmpDisplayWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight);
            _item.displayWeight = _tmpDisplayWeight;
            _result.add(_item);
        }
        // The returned list belongs to the caller. The method does not close the cursor, leaving
        // that to whoever passed it in.
        return _result;
    }

    /**
     * Passes the database, query, flags and table names straight to LimitOffsetDataSource. The
     * superclass uses the tables to watch for changes that invalidate the data source, and the
     * inTransaction flag to decide whether page loads run inside a transaction.
     */
    public OfferCursorMapper4(OfferDaoImpl.PagingFactory owner, RoomDatabase database, RoomSQLiteQuery query, boolean eligibleForReadOptimization, boolean inTransaction, String... tables) {
        super(database, query, eligibleForReadOptimization, inTransaction, tables);
        // owner is assigned after the super call. convertRows reads owner.dao only inside the
        // variant and promotion branches, so a null owner fails only on rows that carry variant or
        // promotion data.
        this.owner = owner;
    }
}
