/*
 * Turns each page of rows from one offers query into Offer objects for Room's limit/offset paging.
 * The inherited paging code runs the query for a window of rows and hands the resulting cursor to
 * convertRows. That method resolves every column index once, then walks the rows. For each row it
 * reads the flat offer fields and nests the variant, its product category, the promotions with
 * their criteria and date ranges, and the permissions. Each nested object is built only when at
 * least one of its columns is non-null, and type strings pass through converters reached via the
 * PagingFactory given at construction.
 */
package app.chain.dao;

import android.annotation.SuppressLint;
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
 * Paged data source that maps rows of the offers query to {@link Offer} entities,
 * including their embedded variant, promotions and permissions.
 */
@SuppressLint("RestrictedApi")
public class OfferListCursorMapper extends LimitOffsetDataSource<Offer> {
    /**
     * Holds the type converters used while mapping. convertRows reads its dao field for the
     * variant-type and promotion-type converters, so this field and its dao must be non-null
     * before the first page loads. It is assigned once, in the constructor, and never changed.
     */
    public final OfferDaoImpl.PagingFactory converters;

    /**
     * Takes the converter holder plus the arguments the Room base class needs. Those are the
     * database, the prepared query, two boolean flags passed through unchanged, and the table
     * names whose changes should invalidate loaded pages.
     */
    public OfferListCursorMapper(OfferDaoImpl.PagingFactory converters , RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, boolean useBackupStatement, String... tableNames) {
        // Java requires the superclass call first, so converters is still unset while the base
        // constructor runs; nothing in this class reads it until convertRows.
        super(db, query, inTransaction, useBackupStatement, tableNames);
        this.converters = converters;
    }


    /**
     * The paging base class calls this with a cursor over one page of results. The loop advances
     * with moveToNext, so it starts from the cursor's current position; a fresh cursor sits before
     * the first row, so every row is visited. The method returns a new list in cursor order, which
     * is empty when the page has no rows.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Column indices are looked up by name once per page rather than once per row.
        // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so the
        // query must project every column named below, even nested ones that are usually null.
        // Renaming an alias in the query without updating it here fails when a page loads, not at
        // compile time.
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

        // These two columns are read after the Offer is constructed, and unlike every other column
        // they get no isNull check.
        final int _cursorIndexOfP_preOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfP_preOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");


        // Lower and upper bounds of the novelty period are kept as strings and combined into one
        // OfferDatesRange below.
        final int _cursorIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Flattened columns of the embedded variant, with its product category nested inside under
        // the variant_product_category_ prefix.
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


        // One existence flag comes first, then two parallel groups of seven columns each. One
        // group holds the discount promotion and the other the cash-back promotion, and each group
        // carries its own criteria and date range.
        final int _cursorIndexOfPromosIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfDiscountPromoId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfDiscountPromoType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountPromoName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPromoPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfDiscountPromoCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountPromoCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountPromoCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfCashBackPromoId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfCashBackPromoType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackPromoName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPromoPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfCashBackPromoCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackPromoCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackPromoCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");


        // Permission flags; when both are NULL the offer gets no permissions object at all.
        final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");

        // The list is sized to the page's row count, so adding one item per row never makes it
        // grow.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Offer _item;
            final int _tmpId;
            // The offer id is read as a primitive int with no null check, so the query is expected
            // to yield an id on every row.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is checked with isNull before getString, so a SQL NULL
            // becomes a Java null explicitly and every string field follows the same rule.
            if (!cursor.isNull(_cursorIndexOfName)) {
                _tmpName = cursor.getString(_cursorIndexOfName);
            } else {
                _tmpName = null;
            }
            final String _tmpAbout;
            if (!cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout);
            } else {
                _tmpAbout = null;
            }
            final String _tmpImageUrl;
            if (!cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            } else {
                _tmpImageUrl = null;
            }
            final String _tmpThumbImageUrl;
            if (!cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
            } else {
                _tmpThumbImageUrl = null;
            }
            final String _tmpOutcome;
            if (!cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = cursor.getString(_cursorIndexOfOutcome);
            } else {
                _tmpOutcome = null;
            }
            final String _tmpIngredients;
            if (!cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = cursor.getString(_cursorIndexOfIngredients);
            } else {
                _tmpIngredients = null;
            }
            final String _tmpDescription;
            if (!cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            } else {
                _tmpDescription = null;
            }
            final String _tmpPublicationStartDate;
            if (!cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = cursor.getString(_cursorIndexOfPublicationStartDate);
            } else {
                _tmpPublicationStartDate = null;
            }
            final String _tmpPublicationFinalDate;
            if (!cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPublicationFinalDate = cursor.getString(_cursorIndexOfPublicationFinalDate);
            } else {
                _tmpPublicationFinalDate = null;
            }
            // Booleans are stored as integers. NULL maps to null, 0 maps to false, and any other
            // value maps to true, so both 1 and 5 give true. The same two-step pattern, first a
            // nullable Integer and then a Boolean, repeats for every flag below.
            final Boolean _tmpIsNovelty;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty);
            }
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            final Boolean _tmpIsFavourite;
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite);
            }
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }
            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // Read as text rather than as a number, so the stored value reaches the Offer exactly
            // as the column holds it.
            final String _tmpAmountPerView;
            if (!cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
            } else {
                _tmpAmountPerView = null;
            }
            final Boolean _tmpIsBonusesPerViewAvailable;
            final Integer _tmp_3;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final Boolean _tmpIsWeight;
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsWeight);
            }
            if (_tmp_5 == null) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = _tmp_5 != 0;
            }
            // Read as a nullable Float, so a NULL weight unit stays null instead of becoming 0.
            final Float _tmpWeightUnit;
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit);
            }

            final OfferDatesRange _tmpNoveltyDatesRange;
            // The range object is created when either bound is present. A row with only a lower
            // bound gives a range whose upper value is null. When both bounds are NULL, the offer
            // has no novelty range at all.
            if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower) && cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                _tmpNoveltyDatesRange = null;
            } else {
                final String _tmpLower;
                if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfNoveltyDatesRangeLower);
                }
                final String _tmpUpper;
                if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper);
                }
                // Either argument may be null here, but both are never null together because of
                // the check above.
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }


            final OfferVariant _tmpVariant;
            // The variant stays null only when all twelve of its columns, including the three
            // category columns, are NULL. A single non-null column, say only variant_product_name,
            // produces a variant whose other fields, id included, are null.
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
                // The variant id is an Integer rather than an int, so a variant can exist without
                // an id, unlike the offer itself.
                final Integer _tmpId_1;
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getInt(_cursorIndexOfVariantId);
                }
                final String _tmpType;
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(_cursorIndexOfVariantType);
                }
                // The raw type string, which may be null, goes to the variant-type converter. What
                // it yields for null or an unknown string depends on that converter, not on this
                // method.
                final OfferVariantType _tmpType_1 = converters.dao.variantTypeConverter.fromString(_tmpType);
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
                // The bonus price is a Long read with getLong, a wider type than the int used for
                // ids and percentages.
                final Long _tmpTradeItemPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                }
                // The cash-back percentage is read as an Integer and stays null when the column is
                // NULL.
                final Integer _tmpTradeItemCashBackPercentage;
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                }
                final ProductCategory _tmpProductCategory;
                // The category is built only if one of its three columns is non-null. Because it
                // sits inside the variant branch, a row can carry a variant with a null category,
                // but never a category without a variant.
                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)
                        && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)
                        && cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                    _tmpProductCategory = null;
                } else {
                    final Integer _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getInt(_cursorIndexOfVariantProductCategoryId);
                    }
                    final Integer _tmpParentId;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getInt(_cursorIndexOfVariantProductCategoryParentId);
                    }
                    final String _tmpName_1;
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfVariantProductCategoryName);
                    }
                    // With only the category name present, this gives a category whose id and
                    // parent id are both null.
                    _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1);
                }
                // The argument order differs from the order the columns were read. The category
                // goes after the image URL and before the trade-item prices, matching
                // OfferVariant's constructor as called here; keep this alignment when adding
                // fields.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType_1, _tmpDiscountPrice,
                        _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory,
                        _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses,
                        _tmpTradeItemCashBackPercentage);
            }



            final OfferPromos _tmpPromos;
            // The promotions block is null only when all fifteen columns, the existence flag plus
            // both promotion groups, are NULL. If promotions_is_exists holds 0 while every
            // promotion column is NULL, an OfferPromos still results, with isExists false and both
            // promotions null.
            if (cursor.isNull(_cursorIndexOfPromosIsExists)
                    && cursor.isNull(_cursorIndexOfDiscountPromoId)
                    && cursor.isNull(_cursorIndexOfDiscountPromoType)
                    && cursor.isNull(_cursorIndexOfDiscountPromoName)
                    && cursor.isNull(_cursorIndexOfDiscountPromoPercent)
                    && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeUpper)
                    && cursor.isNull(_cursorIndexOfCashBackPromoId)
                    && cursor.isNull(_cursorIndexOfCashBackPromoType)
                    && cursor.isNull(_cursorIndexOfCashBackPromoName)
                    && cursor.isNull(_cursorIndexOfCashBackPromoPercent)
                    && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeUpper)
            ) {
                _tmpPromos = null;
            } else {
                // The existence flag follows the same integer-to-Boolean rule as the offer's own
                // flags.
                final Boolean _tmpIsExists;
                final Integer _tmp_6;
                if (cursor.isNull(_cursorIndexOfPromosIsExists)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(_cursorIndexOfPromosIsExists);
                }
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }
                final OfferPromotion _tmpDiscountPromotion;
                // The discount promotion is null when all seven of its columns are NULL; otherwise
                // it is built from whatever values are present.
                if (cursor.isNull(_cursorIndexOfDiscountPromoId)
                        && cursor.isNull(_cursorIndexOfDiscountPromoType)
                        && cursor.isNull(_cursorIndexOfDiscountPromoName)
                        && cursor.isNull(_cursorIndexOfDiscountPromoPercent)
                        && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeUpper)) {
                    _tmpDiscountPromotion = null;
                } else {
                    final Integer _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfDiscountPromoId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(_cursorIndexOfDiscountPromoId);
                    }
                    final String _tmpType_2;
                    if (cursor.isNull(_cursorIndexOfDiscountPromoType)) {
                        _tmpType_2 = null;
                    } else {
                        _tmpType_2 = cursor.getString(_cursorIndexOfDiscountPromoType);
                    }
                    // Promotion type strings go through fromDbValue on the promotion-type
                    // converter, a different method from the variant converter's fromString.
                    final PromotionType _tmpType_3 = converters.dao.promotionTypeConverter.fromDbValue(_tmpType_2);
                    final String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfDiscountPromoName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfDiscountPromoName);
                    }
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfDiscountPromoPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfDiscountPromoPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // Criteria exist when the receipt total or either date bound is non-null. With
                    // only a receipt total present, the criteria carry a null date range.
                    if (cursor.isNull(_cursorIndexOfDiscountPromoCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeUpper)) {
                        _tmpCriteria = null;
                    } else {
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfDiscountPromoCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfDiscountPromoCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange;
                        // This inner date range follows the same either-bound rule as the novelty
                        // range.
                        if (cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeUpper)) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfDiscountPromoCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromoCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfDiscountPromoCriteriaDatesRangeUpper);
                            }
                            _tmpDatesRange = new DateRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // The constructor takes the date range first and the receipt total second,
                        // the reverse of the order in which they are read.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId_3, _tmpType_3, _tmpName_2, _tmpPercent, _tmpCriteria);
                }
                final OfferPromotion _tmpCashBackPromotion;
                // The cash-back promotion mirrors the discount branch column for column, using the
                // cash_back indices. A change to one branch normally needs the same change in the
                // other.
                if (cursor.isNull(_cursorIndexOfCashBackPromoId)
                        && cursor.isNull(_cursorIndexOfCashBackPromoType)
                        && cursor.isNull(_cursorIndexOfCashBackPromoName)
                        && cursor.isNull(_cursorIndexOfCashBackPromoPercent)
                        && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeUpper)) {
                    _tmpCashBackPromotion = null;
                } else {
                    final Integer _tmpId_4;
                    if (cursor.isNull(_cursorIndexOfCashBackPromoId)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getInt(_cursorIndexOfCashBackPromoId);
                    }
                    final String _tmpType_4;
                    if (cursor.isNull(_cursorIndexOfCashBackPromoType)) {
                        _tmpType_4 = null;
                    } else {
                        _tmpType_4 = cursor.getString(_cursorIndexOfCashBackPromoType);
                    }
                    // This is the same converter call as for the discount type, applied to the
                    // cash-back type string.
                    final PromotionType _tmpType_5 = converters.dao.promotionTypeConverter.fromDbValue(_tmpType_4);
                    final String _tmpName_3;
                    if (cursor.isNull(_cursorIndexOfCashBackPromoName)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfCashBackPromoName);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfCashBackPromoPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfCashBackPromoPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    if (cursor.isNull(_cursorIndexOfCashBackPromoCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeUpper)) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfCashBackPromoCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfCashBackPromoCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange_1;
                        if (cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeUpper)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfCashBackPromoCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfCashBackPromoCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfCashBackPromoCriteriaDatesRangeUpper);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2, _tmpUpper_2);
                        }
                        // The criteria are built with the same argument order as in the discount
                        // branch: date range first, then receipt total.
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId_4, _tmpType_5, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                }
                // Either promotion may be null here, and both are null when only the existence
                // flag is set.
                _tmpPromos = new OfferPromos(_tmpIsExists, _tmpDiscountPromotion, _tmpCashBackPromotion);
            }


            final OfferPermissions _tmpPermissions;

            // A permissions object exists if either flag is non-null. A row with pre-order allowed
            // set to 1 and delivery NULL gives permissions holding true and null.
            if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmpPermissions = null;
            } else {
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                }
                if (_tmp_7 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_7 != 0;
                }

                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_8;
                if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                }
                if (_tmp_8 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_8 != 0;
                }
                // Each flag reaches the constructor as true, false or null, following the integer
                // rule above.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }




            // The constructor receives the novelty range right after isNovelty, and the variant,
            // promos and permissions in the middle rather than in column order. Keep this argument
            // list aligned with Offer's constructor when columns are added.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl,
                    _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate,
                    _tmpPublicationFinalDate, _tmpIsNovelty,
                    _tmpNoveltyDatesRange,
                    _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromos, _tmpPermissions,
                    _tmpAmountPerView, _tmpIsBonusesPerViewAvailable,
                    _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit);

            // Pre-order counters are not constructor arguments; they are set after construction.
            _item.sortOrder = cursor.getInt(_cursorIndexOfP_preOrderCounter);
            // The pre_order_counter value lands in sortOrder and the pre_order_counter_weight
            // value lands in displayWeight. Both are read without an isNull check, so whatever the
            // cursor returns for a NULL column is stored.
            _item.displayWeight = cursor.getFloat(_cursorIndexOfP_preOrderCounterWeight);

            // Items keep the cursor's row order, which is the order the query produced for this
            // page.
            _result.add(_item);
        }
        // The list is returned without closing or repositioning the cursor; this method only reads
        // from it.
        return _result;
    }

}
