/*
 * Turns each row of a paged Room query over offers into an Offer object, with its nested variant,
 * category, promotions and permissions. The class extends LimitOffsetDataSource, so Room's paging
 * base class runs the query one page at a time and hands each page's Cursor to convertRows, which
 * returns that page's Offer list. Column positions are resolved by name once per page, and then
 * each row is read column by column, with SQL NULL kept as Java null. Type columns are turned into
 * values through converters reached via parent.dao, so the factory passed in must carry a dao
 * whose converters are set.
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
 * Each instance serves one query. The rows it yields are nested objects assembled from flat,
 * prefixed columns such as variant_*, promotions_discount_promotion_*,
 * promotions_cash_back_promotion_* and permission_*.
 */
public class OfferCursorMapper5 extends LimitOffsetDataSource<Offer> {
    /**
     * The factory that created this source. convertRows reads it only as parent.dao, to reach the
     * variant and promotion type converters, so it must be non-null before the first page is
     * converted.
     */
    public final OfferDaoImpl.PagingFactory parent;

    /**
     * Passes the database, query, both flags and the table names straight to the base class, which
     * uses the table names to learn when the query's data has changed. The parent is stored after
     * super because Java requires the super call to come first.
     */
    public OfferCursorMapper5(OfferDaoImpl.PagingFactory parent, RoomDatabase __db, RoomSQLiteQuery __query, boolean inTransaction, boolean isLegacy, String... tableNames) {
        super(__db, __query, inTransaction, isLegacy, tableNames);

        this.parent = parent;
    }

    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Indices are looked up once per page rather than once per row. getColumnIndexOrThrow
        // throws IllegalArgumentException when a name is absent from the result, so the query must
        // select every column listed here, including the prefixed embedded ones. Note that
        // offerCardPreOrderCounterWeight holds the index of pre_order_counter, and
        // offerCardPreOrderCounter holds the index of pre_order_counter_weight.
        final int offerCardPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int offerCardPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        final int offerIdWeight = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int offerNameWeight = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int offerAboutWeight = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int offerImageUrlWeight = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int offerThumbImgUrlWeight = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int offerOutcomeWeight = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int offerIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int offerDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int offerPublicationStartDateWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int offerPublicationFinalDateWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int offerIsNoveltyWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int offerIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int offerIsPriceHidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int offerAmountPerView = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int offerIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int offerIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        final int offerIsWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
        final int offerWeightUnit = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
        // This pair resolves to the same two columns as the first pair:
        // offerCardPreOrderCounterSecond points at pre_order_counter and
        // offerCardPreOrderCounterWeightSecond points at pre_order_counter_weight.
        final int offerCardPreOrderCounterSecond = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int offerCardPreOrderCounterWeightSecond = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // The two novelty range bounds feed the OfferDatesRange that is held in _tmpPubRange.
        final int offerNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int offerNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Twelve variant columns follow, the last three belonging to the category nested inside
        // the variant.
        final int offerVariantIdWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int offerVariantTypeWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int offerVariantDiscountPriceWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int offerVariantProductNameWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int offerVariantProductPriceWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int offerVariantProductImgUrlWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int offerVariantTradeItemPriceInMoneyWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int offerVariantTradeItemPriceInBonusesWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int offerVariantTradeItemCashBackPercentageWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int offerVariantProductCategoryIdWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int offerVariantProductCategoryParentIdWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int offerVariantProductCategoryNameWeight = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // Promotion columns are an is_exists flag plus two groups of seven: id, type, name,
        // percent, receipt total and two date bounds, first for the discount and then for the
        // cash-back promotion.
        final int offerPromosIsExistsWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int offerDiscountPromotionIdWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int offerDiscountPromotionTypeWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int offerDiscountPromotionNameWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int offerDiscountPromotionPercentWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int offerDiscountPromotionReceiptTotalPriceWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int offerDiscountPromotionDatesRangeLowerWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int offerDiscountPromotionDatesRangeUpperWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int offerCashBackPromotionIdWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int offerCashBackPromotionTypeWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int offerCashBackPromotionNameWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int offerCashBackPromotionPercentWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int offerCashBackPromotionReceiptTotalPriceWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int offerCashBackPromotionDatesRangeLowerWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int offerCashBackPromotionDatesRangeUpperWeight = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags make up the last embedded object.
        final int offerCardIsPreOrderAllowedWeight = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int offerCardIsDeliveryAllowedWeight = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The list is pre-sized to the page's row count. getCount reports every row, which equals
        // the number of rows visited when the cursor starts before its first row.
        final List<Offer> list = new ArrayList<>(cursor.getCount());
        // moveToNext advances from the current position and returns false once past the last row.
        // A cursor handed over at its start is therefore read in full, and an empty cursor gives
        // an empty list.
        while (cursor.moveToNext()) {
            final int _tmpId;
            // The offer id is the one offer-level value read straight into a primitive int. Nested
            // ids below go into nullable Integers instead.
            _tmpId = cursor.getInt(offerIdWeight);
            final String _tmpName;
            // Text columns all follow one pattern: SQL NULL stays null, and is not turned into an
            // empty string.
            if (cursor.isNull(offerNameWeight)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(offerNameWeight);
            }
            final String _tmpAbout;
            if (cursor.isNull(offerAboutWeight)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(offerAboutWeight);
            }
            final String _tmpImage_url;
            if (cursor.isNull(offerImageUrlWeight)) {
                _tmpImage_url = null;
            } else {
                _tmpImage_url = cursor.getString(offerImageUrlWeight);
            }
            final String _tmpThumb_image_url;
            if (cursor.isNull(offerThumbImgUrlWeight)) {
                _tmpThumb_image_url = null;
            } else {
                _tmpThumb_image_url = cursor.getString(offerThumbImgUrlWeight);
            }
            final String _tmpOutcome;
            if (cursor.isNull(offerOutcomeWeight)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(offerOutcomeWeight);
            }
            final String _tmpIngredients;
            if (cursor.isNull(offerIngredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(offerIngredients);
            }
            final String _tmpDescription;
            if (cursor.isNull(offerDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(offerDescription);
            }
            final String _tmpPublication_start_date;
            if (cursor.isNull(offerPublicationStartDateWeight)) {
                _tmpPublication_start_date = null;
            } else {
                _tmpPublication_start_date = cursor.getString(offerPublicationStartDateWeight);
            }
            final String _tmpPublication_final_date;
            if (cursor.isNull(offerPublicationFinalDateWeight)) {
                _tmpPublication_final_date = null;
            } else {
                _tmpPublication_final_date = cursor.getString(offerPublicationFinalDateWeight);
            }
            // SQLite stores booleans as integers, so each flag passes through a nullable Integer.
            // NULL gives null, 0 gives false, and any other value, say 1 or 2, gives true. The
            // same three-way mapping repeats for every Boolean below.
            final Boolean _tmpIs_novelty;
            final Integer _tmp;
            if (cursor.isNull(offerIsNoveltyWeight)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(offerIsNoveltyWeight);
            }
            if (_tmp == null) {
                _tmpIs_novelty = null;
            } else {
                _tmpIs_novelty = _tmp != 0;
            }

            // This flag reads the is_favourite column and follows the same NULL, zero and nonzero
            // mapping as is_novelty.
            final Boolean _tmpIs_fav;
            final Integer _tmp_1;
            if (cursor.isNull(offerIsFavorite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(offerIsFavorite);
            }
            if (_tmp_1 == null) {
                _tmpIs_fav = null;
            } else {
                _tmpIs_fav = _tmp_1 != 0;
            }

            final Boolean _tmpHidePrice;
            final Integer _tmp_2;
            if (cursor.isNull(offerIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(offerIsPriceHidden);
            }
            if (_tmp_2 == null) {
                _tmpHidePrice = null;
            } else {
                _tmpHidePrice = _tmp_2 != 0;
            }

            // amount_per_view is kept as text. The variable starts at null and is overwritten only
            // when the column holds a value.
            String _tmpAmountPerView = null;
            if (!cursor.isNull(offerAmountPerView)) {
                _tmpAmountPerView = cursor.getString(offerAmountPerView);
            }

            final Boolean _tmpIsBonusesPerViewAvailable;
            final Integer _tmpA;
            if (cursor.isNull(offerIsBonusesPerViewAvailable)) {
                _tmpA = null;
            } else {
                _tmpA = cursor.getInt(offerIsBonusesPerViewAvailable);
            }
            if (_tmpA == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmpA != 0;
            }

            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmpB;
            if (cursor.isNull(offerIsBonusesPerViewCollected)) {
                _tmpB = null;
            } else {
                _tmpB = cursor.getInt(offerIsBonusesPerViewCollected);
            }
            if (_tmpB == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmpB != 0;
            }

            final Boolean _tmpIsWeight;
            final Integer _tmpC;
            if (cursor.isNull(offerIsWeight)) {
                _tmpC = null;
            } else {
                _tmpC = cursor.getInt(offerIsWeight);
            }
            if (_tmpC == null) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = _tmpC != 0;
            }

            // weight_unit is read as a nullable Float, so a stored 0.5 comes back as 0.5f and NULL
            // comes back as null, not 0.
            final Float _tmpWeightUnit;
            if (cursor.isNull(offerWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(offerWeightUnit);
            }

            // The range is built when at least one bound is present. With the lower bound set and
            // the upper NULL, the result is an OfferDatesRange whose upper is null. With both
            // NULL, the whole field is null rather than an empty range.
            final OfferDatesRange _tmpPubRange;
            if (cursor.isNull(offerNoveltyDatesRangeLower) && cursor.isNull(offerNoveltyDatesRangeUpper)) {
                _tmpPubRange = null;
            } else {
                final String _tmpRangeLower_1;
                if (cursor.isNull(offerNoveltyDatesRangeLower)) {
                    _tmpRangeLower_1 = null;
                } else {
                    _tmpRangeLower_1 = cursor.getString(offerNoveltyDatesRangeLower);
                }
                final String _tmpRangeUpper_1;
                if (cursor.isNull(offerNoveltyDatesRangeUpper)) {
                    _tmpRangeUpper_1 = null;
                } else {
                    _tmpRangeUpper_1 = cursor.getString(offerNoveltyDatesRangeUpper);
                }
                _tmpPubRange = new OfferDatesRange(_tmpRangeLower_1, _tmpRangeUpper_1);
            }
            // The variant, like each embedded object below, is null only when all of its columns
            // are NULL, nested category columns included. A single non-null column, for example
            // variant_product_name, yields a variant whose other fields are null.
            final OfferVariant _variant;
            if (cursor.isNull(offerVariantIdWeight) && cursor.isNull(offerVariantTypeWeight) && cursor.isNull(offerVariantDiscountPriceWeight) && cursor.isNull(offerVariantProductNameWeight) && cursor.isNull(offerVariantProductPriceWeight)
                    && cursor.isNull(offerVariantProductImgUrlWeight) && cursor.isNull(offerVariantTradeItemPriceInMoneyWeight) && cursor.isNull(offerVariantTradeItemPriceInBonusesWeight) && cursor.isNull(offerVariantTradeItemCashBackPercentageWeight)
                    && cursor.isNull(offerVariantProductCategoryIdWeight) && cursor.isNull(offerVariantProductCategoryParentIdWeight) && cursor.isNull(offerVariantProductCategoryNameWeight)) {
                _variant = null;
            } else {
                final Integer _tmpId_1;
                if (cursor.isNull(offerVariantIdWeight)) {
                    _tmpId_1 = null;
                } else {
                    // The variant id is read into a nullable Integer, so a NULL id stays distinct
                    // from 0.
                    _tmpId_1 = cursor.getInt(offerVariantIdWeight);
                }
                final String _tmp_3;
                if (cursor.isNull(offerVariantTypeWeight)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(offerVariantTypeWeight);
                }
                final OfferVariantType _tmpType;
                // The type string reaches the converter even when the column was NULL, and
                // whatever the converter returns for it is stored as it comes.
                _tmpType = parent.dao.variantTypeConverter.fromString(_tmp_3);
                final String _tmpDiscount_price;
                if (cursor.isNull(offerVariantDiscountPriceWeight)) {
                    _tmpDiscount_price = null;
                } else {
                    _tmpDiscount_price = cursor.getString(offerVariantDiscountPriceWeight);
                }
                final String _tmpProduct_name;
                if (cursor.isNull(offerVariantProductNameWeight)) {
                    _tmpProduct_name = null;
                } else {
                    _tmpProduct_name = cursor.getString(offerVariantProductNameWeight);
                }
                final String _tmpProduct_price;
                if (cursor.isNull(offerVariantProductPriceWeight)) {
                    _tmpProduct_price = null;
                } else {
                    _tmpProduct_price = cursor.getString(offerVariantProductPriceWeight);
                }
                final String _tmpProduct_image_url;
                if (cursor.isNull(offerVariantProductImgUrlWeight)) {
                    _tmpProduct_image_url = null;
                } else {
                    _tmpProduct_image_url = cursor.getString(offerVariantProductImgUrlWeight);
                }
                final String _tmpTrade_item_price_in_money;
                if (cursor.isNull(offerVariantTradeItemPriceInMoneyWeight)) {
                    _tmpTrade_item_price_in_money = null;
                } else {
                    _tmpTrade_item_price_in_money = cursor.getString(offerVariantTradeItemPriceInMoneyWeight);
                }
                // The bonus price is read as a Long and the cash-back percentage as an Integer, so
                // both keep NULL distinct from zero.
                final Long _tmpTrade_item_price_in_bonus;
                if (cursor.isNull(offerVariantTradeItemPriceInBonusesWeight)) {
                    _tmpTrade_item_price_in_bonus = null;
                } else {
                    _tmpTrade_item_price_in_bonus = cursor.getLong(offerVariantTradeItemPriceInBonusesWeight);
                }
                final Integer _tmpTrade_item_cash_back_percentage;
                if (cursor.isNull(offerVariantTradeItemCashBackPercentageWeight)) {
                    _tmpTrade_item_cash_back_percentage = null;
                } else {
                    _tmpTrade_item_cash_back_percentage = cursor.getInt(offerVariantTradeItemCashBackPercentageWeight);
                }
                // The category is nested inside the variant and has its own all-NULL test over its
                // three columns. A variant can therefore exist with a null category.
                final ProductCategory _tmpCategory;
                if (cursor.isNull(offerVariantProductCategoryIdWeight) && cursor.isNull(offerVariantProductCategoryParentIdWeight) && cursor.isNull(offerVariantProductCategoryNameWeight)) {
                    _tmpCategory = null;
                } else {
                    final Integer _tmpId_2;
                    if (cursor.isNull(offerVariantProductCategoryIdWeight)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getInt(offerVariantProductCategoryIdWeight);
                    }
                    final Integer _tmpParent_id;
                    if (cursor.isNull(offerVariantProductCategoryParentIdWeight)) {
                        _tmpParent_id = null;
                    } else {
                        _tmpParent_id = cursor.getInt(offerVariantProductCategoryParentIdWeight);
                    }
                    final String _tmpName_1;
                    if (cursor.isNull(offerVariantProductCategoryNameWeight)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(offerVariantProductCategoryNameWeight);
                    }
                    // The arguments follow the ProductCategory constructor's order: id, then
                    // parent id, then name.
                    _tmpCategory = new ProductCategory(_tmpId_2, _tmpParent_id, _tmpName_1);
                }
                // The arguments are positional and not in column order: the category comes right
                // after the image URL and before the trade item values. Several of them are
                // Strings, so swapping two of those would compile and silently misplace fields.
                _variant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscount_price, _tmpProduct_name, _tmpProduct_price, _tmpProduct_image_url, _tmpCategory, _tmpTrade_item_price_in_money, _tmpTrade_item_price_in_bonus, _tmpTrade_item_cash_back_percentage);
            }
            // OfferPromos is null only when the is_exists flag and all fourteen discount and
            // cash-back columns are NULL. Otherwise the object is created, though its flag and
            // either promotion inside may still be null.
            final OfferPromos _promos;
            if (cursor.isNull(offerPromosIsExistsWeight) && cursor.isNull(offerDiscountPromotionIdWeight) && cursor.isNull(offerDiscountPromotionTypeWeight) && cursor.isNull(offerDiscountPromotionNameWeight)
                    && cursor.isNull(offerDiscountPromotionPercentWeight) && cursor.isNull(offerDiscountPromotionReceiptTotalPriceWeight) && cursor.isNull(offerDiscountPromotionDatesRangeLowerWeight) && cursor.isNull(offerDiscountPromotionDatesRangeUpperWeight)
                    && cursor.isNull(offerCashBackPromotionIdWeight) && cursor.isNull(offerCashBackPromotionTypeWeight) && cursor.isNull(offerCashBackPromotionNameWeight) && cursor.isNull(offerCashBackPromotionPercentWeight)
                    && cursor.isNull(offerCashBackPromotionReceiptTotalPriceWeight) && cursor.isNull(offerCashBackPromotionDatesRangeLowerWeight) && cursor.isNull(offerCashBackPromotionDatesRangeUpperWeight)) {
                _promos = null;
            } else {
                final Boolean _tmpIs_exists;
                final Integer _tmp_4;
                if (cursor.isNull(offerPromosIsExistsWeight)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getInt(offerPromosIsExistsWeight);
                }
                if (_tmp_4 == null) {
                    _tmpIs_exists = null;
                } else {
                    _tmpIs_exists = _tmp_4 != 0;
                }
                // The discount promotion has its own all-NULL test over its seven columns. The
                // promos object can therefore carry a cash-back promotion with a null discount, or
                // the reverse.
                final OfferPromotion _tmpDiscount;
                if (cursor.isNull(offerDiscountPromotionIdWeight) && cursor.isNull(offerDiscountPromotionTypeWeight) && cursor.isNull(offerDiscountPromotionNameWeight) && cursor.isNull(offerDiscountPromotionPercentWeight)
                        && cursor.isNull(offerDiscountPromotionReceiptTotalPriceWeight) && cursor.isNull(offerDiscountPromotionDatesRangeLowerWeight) && cursor.isNull(offerDiscountPromotionDatesRangeUpperWeight)) {
                    _tmpDiscount = null;
                } else {
                    final Integer _tmpId_3;
                    if (cursor.isNull(offerDiscountPromotionIdWeight)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(offerDiscountPromotionIdWeight);
                    }
                    final String _tmp_5;
                    if (cursor.isNull(offerDiscountPromotionTypeWeight)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = cursor.getString(offerDiscountPromotionTypeWeight);
                    }
                    final PromotionType _tmpType_1;
                    // Discount and cash-back types go through the same fromDbValue converter,
                    // which also receives null when the type column is NULL.
                    _tmpType_1 = parent.dao.promotionTypeConverter.fromDbValue(_tmp_5);
                    final String _tmpName_2;
                    if (cursor.isNull(offerDiscountPromotionNameWeight)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(offerDiscountPromotionNameWeight);
                    }
                    final String _tmpPercent;
                    if (cursor.isNull(offerDiscountPromotionPercentWeight)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(offerDiscountPromotionPercentWeight);
                    }
                    // Criteria are built when the receipt total or either date bound is present.
                    // For example, a receipt total of 100 with both bounds NULL gives criteria
                    // whose date range is null and whose total is the string 100.
                    final PromotionCriteria _tmpCriteria;
                    if (cursor.isNull(offerDiscountPromotionReceiptTotalPriceWeight) && cursor.isNull(offerDiscountPromotionDatesRangeLowerWeight) && cursor.isNull(offerDiscountPromotionDatesRangeUpperWeight)) {
                        _tmpCriteria = null;
                    } else {
                        final String _tmpReceipt_total_price;
                        if (cursor.isNull(offerDiscountPromotionReceiptTotalPriceWeight)) {
                            _tmpReceipt_total_price = null;
                        } else {
                            _tmpReceipt_total_price = cursor.getString(offerDiscountPromotionReceiptTotalPriceWeight);
                        }
                        final DateRange _tmpDates_range;
                        // The date range needs a test of its own. Criteria created only because of
                        // a receipt total get a null DateRange, not one with two null bounds.
                        if (cursor.isNull(offerDiscountPromotionDatesRangeLowerWeight) && cursor.isNull(offerDiscountPromotionDatesRangeUpperWeight)) {
                            _tmpDates_range = null;
                        } else {
                            final String _tmpRangeLower_2;
                            if (cursor.isNull(offerDiscountPromotionDatesRangeLowerWeight)) {
                                _tmpRangeLower_2 = null;
                            } else {
                                _tmpRangeLower_2 = cursor.getString(offerDiscountPromotionDatesRangeLowerWeight);
                            }
                            final String _tmpRangeUpper_2;
                            if (cursor.isNull(offerDiscountPromotionDatesRangeUpperWeight)) {
                                _tmpRangeUpper_2 = null;
                            } else {
                                _tmpRangeUpper_2 = cursor.getString(offerDiscountPromotionDatesRangeUpperWeight);
                            }
                            _tmpDates_range = new DateRange(_tmpRangeLower_2, _tmpRangeUpper_2);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, which is the reverse of the column order.
                        _tmpCriteria = new PromotionCriteria(_tmpDates_range, _tmpReceipt_total_price);
                    }
                    _tmpDiscount = new OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_2, _tmpPercent, _tmpCriteria);
                }
                // The cash-back block mirrors the discount block column for column, using the
                // promotions_cash_back_promotion_ prefix and its own variables.
                final OfferPromotion _tmpCashBack;
                if (cursor.isNull(offerCashBackPromotionIdWeight) && cursor.isNull(offerCashBackPromotionTypeWeight) && cursor.isNull(offerCashBackPromotionNameWeight) && cursor.isNull(offerCashBackPromotionPercentWeight)
                        && cursor.isNull(offerCashBackPromotionReceiptTotalPriceWeight) && cursor.isNull(offerCashBackPromotionDatesRangeLowerWeight) && cursor.isNull(offerCashBackPromotionDatesRangeUpperWeight)) {
                    _tmpCashBack = null;
                } else {
                    final Integer _tmpId_4;
                    if (cursor.isNull(offerCashBackPromotionIdWeight)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getInt(offerCashBackPromotionIdWeight);
                    }
                    final String _tmp_8;
                    if (cursor.isNull(offerCashBackPromotionTypeWeight)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(offerCashBackPromotionTypeWeight);
                    }
                    final PromotionType _tmpType_2;
                    _tmpType_2 = parent.dao.promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_3;
                    if (cursor.isNull(offerCashBackPromotionNameWeight)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(offerCashBackPromotionNameWeight);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(offerCashBackPromotionPercentWeight)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(offerCashBackPromotionPercentWeight);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // As with the discount, criteria are skipped only when the cash-back receipt
                    // total and both cash-back date bounds are all NULL.
                    if (cursor.isNull(offerCashBackPromotionReceiptTotalPriceWeight) && cursor.isNull(offerCashBackPromotionDatesRangeLowerWeight) && cursor.isNull(offerCashBackPromotionDatesRangeUpperWeight)) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceipt_total_price_1;
                        if (cursor.isNull(offerCashBackPromotionReceiptTotalPriceWeight)) {
                            _tmpReceipt_total_price_1 = null;
                        } else {
                            _tmpReceipt_total_price_1 = cursor.getString(offerCashBackPromotionReceiptTotalPriceWeight);
                        }
                        final DateRange _tmpDates_range_1;
                        if (cursor.isNull(offerCashBackPromotionDatesRangeLowerWeight) && cursor.isNull(offerCashBackPromotionDatesRangeUpperWeight)) {
                            _tmpDates_range_1 = null;
                        } else {
                            final String _tmpRangeLower_3;
                            if (cursor.isNull(offerCashBackPromotionDatesRangeLowerWeight)) {
                                _tmpRangeLower_3 = null;
                            } else {
                                _tmpRangeLower_3 = cursor.getString(offerCashBackPromotionDatesRangeLowerWeight);
                            }
                            final String _tmpRangeUpper_3;
                            if (cursor.isNull(offerCashBackPromotionDatesRangeUpperWeight)) {
                                _tmpRangeUpper_3 = null;
                            } else {
                                _tmpRangeUpper_3 = cursor.getString(offerCashBackPromotionDatesRangeUpperWeight);
                            }
                            _tmpDates_range_1 = new DateRange(_tmpRangeLower_3, _tmpRangeUpper_3);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDates_range_1, _tmpReceipt_total_price_1);
                    }
                    _tmpCashBack = new OfferPromotion(_tmpId_4, _tmpType_2, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                }
                // At least one of the flag, the discount and the cash-back is non-null here,
                // because the case where all fifteen columns are NULL returned null above.
                _promos = new OfferPromos(_tmpIs_exists, _tmpDiscount, _tmpCashBack);
            }
            // Permissions are null only when both flags are NULL. One set flag gives an object
            // whose other flag is null.
            final OfferPermissions _permission;
            if (cursor.isNull(offerCardIsPreOrderAllowedWeight) && cursor.isNull(offerCardIsDeliveryAllowedWeight)) {
                _permission = null;
            } else {
                final Boolean _tmpIs_pre_order_allowed;
                final Integer _tmp_6;
                if (cursor.isNull(offerCardIsPreOrderAllowedWeight)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(offerCardIsPreOrderAllowedWeight);
                }
                if (_tmp_6 == null) {
                    _tmpIs_pre_order_allowed = null;
                } else {
                    _tmpIs_pre_order_allowed = _tmp_6 != 0;
                }
                final Boolean _tmpIs_delivery_allowed;
                final Integer _tmp_7;
                if (cursor.isNull(offerCardIsDeliveryAllowedWeight)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(offerCardIsDeliveryAllowedWeight);
                }
                if (_tmp_7 == null) {
                    _tmpIs_delivery_allowed = null;
                } else {
                    _tmpIs_delivery_allowed = _tmp_7 != 0;
                }
                // The constructor takes the pre-order flag first and the delivery flag second.
                _permission = new OfferPermissions(_tmpIs_pre_order_allowed, _tmpIs_delivery_allowed);
            }
            final Offer _item;
            // The Offer constructor is positional, with many arguments of the same type, and its
            // order differs from the column order. The novelty range sits right after is_novelty,
            // and amount per view, the two bonus flags, is_weight and weight unit all come after
            // permissions.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImage_url, _tmpThumb_image_url, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublication_start_date, _tmpPublication_final_date, _tmpIs_novelty, _tmpPubRange, _tmpIs_fav, _tmpHidePrice, _variant, _promos, _permission, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit);

            // The counters are set after construction instead of being passed to the constructor.
            // Because offerCardPreOrderCounter points at pre_order_counter_weight and
            // offerCardPreOrderCounterWeight at pre_order_counter, displayWeight receives the
            // weight column as a float and sortOrder receives pre_order_counter as an int.
            Float preOrderCounter = cursor.getFloat(offerCardPreOrderCounter);
            int preOrderCounterWeight = cursor.getInt(offerCardPreOrderCounterWeight);

            _item.sortOrder = preOrderCounterWeight;
            _item.displayWeight = preOrderCounter;

            // the counter columns were looked up twice; the second lookup's values are the ones kept
            preOrderCounter = cursor.getFloat(offerCardPreOrderCounterWeightSecond);
            // With the indices resolved above, this pair reads the same pre_order_counter_weight
            // and pre_order_counter values as the first pair, so sortOrder and displayWeight end
            // with the same values as before.
            preOrderCounterWeight = cursor.getInt(offerCardPreOrderCounterSecond);

            _item.sortOrder = preOrderCounterWeight;
            _item.displayWeight = preOrderCounter;
            // Rows are appended in cursor order, so the page keeps the ordering that the query
            // produced.
            list.add(_item);
        }
        // The result is the ArrayList created for this page and holds exactly one Offer for each
        // row visited.
        return list;
    }
}
