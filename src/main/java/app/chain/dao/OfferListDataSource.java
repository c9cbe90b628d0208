/*
 * Turns each page of rows from a LIMIT/OFFSET offer query into Offer objects for paged lists. The
 * base LimitOffsetDataSource runs the query for a range of rows and hands the resulting Cursor to
 * convertRows. convertRows resolves every column by name, rebuilds the nested variant, category,
 * promotion, criteria, date-range and permission objects from flat prefixed columns, then sets two
 * extra fields from the pre-order counter columns. The type and promotion-type columns are decoded
 * through converters reached via holder.dao, so the holder must carry a dao with both converters
 * before the first page loads.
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
import app.model.category.ProductCategory;
import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Any query given to this source must return every column named in convertRows. A missing column
 * makes getColumnIndexOrThrow throw on the first page, so the select list and this mapping must
 * change together.
 */
public class OfferListDataSource extends LimitOffsetDataSource<Offer> {

    /**
     * Used only to reach the variant-type and promotion-type converters through holder.dao while
     * decoding rows. It is set once in the constructor.
     */
    public final OfferDaoImpl.PagingFactory holder;

    public OfferListDataSource(
            OfferDaoImpl.PagingFactory holder, RoomDatabase __db,
            RoomSQLiteQuery sqLiteQuery, boolean inTransaction,
            boolean after,
            String... tables) {
        // The base class keeps the query and the table names. A change to any listed table
        // invalidates this source, so the pager reloads. With inTransaction set, the base class
        // runs its count and page queries inside a transaction.
        super(__db, sqLiteQuery, inTransaction, after, tables);
        this.holder = holder;
    }

    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Column positions are resolved once per page, before the loop, rather than once per row.
        // Each lookup throws if the name is absent from the result set.
        final int _cursorIndexOfPreOrder = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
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
        final int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // The two bounds of the embedded novelty date range.
        final int _cursorIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Flat columns with the variant_ prefix rebuild the nested OfferVariant. Those with the
        // variant_product_category_ prefix rebuild the ProductCategory inside it.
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
        // The promotions_ columns hold one flag plus two promotion groups, discount and cash-back.
        // Each group has its own criteria and date-range columns.
        final int _cursorIndexOfPromosIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfDiscountPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfCashBackPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackPromotionCriteriaDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags rebuild OfferPermissions.
        final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // Presized to the page's row count, since one Offer is added per row.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Offer _item;
            final int _tmpId;
            // The id is read without an isNull check, unlike the other scalar columns, so the
            // query is expected to always supply it.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is checked with isNull before reading. This keeps SQL NULL
            // as a Java null in the Offer rather than relying on what getString returns for NULL.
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
            // Booleans are stored as integers and decoded in two steps: NULL gives null, 0 gives
            // false, and any other value gives true. For example, 1 and 2 both give true. The same
            // mapping is repeated for every boolean column below.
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
            final String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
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
            // weight_unit is read as a float, so a fractional stored value such as 0.25 comes
            // through as 0.25f. NULL stays null.
            final Float _tmpWeightUnit;
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit);
            }
            final OfferDatesRange _tmpNoveltyDatesRange;
            // The embedded range is built only when at least one bound is non-null. If both are
            // NULL, the Offer gets a null range, not an empty object. If only the lower bound is
            // set, the range has a null upper.
            if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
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
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }

            final OfferVariant _tmpVariant;
            // The variant is null only when all twelve variant columns, including the three
            // category columns, are NULL. A single non-null column, for example only
            // variant_product_category_name, produces a variant whose other fields are all null.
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
                final OfferVariantType _tmpType_1;
                // The raw text, possibly null, goes straight to the converter. Whatever the
                // converter returns for null or unknown text becomes the variant's type.
                _tmpType_1 = holder.dao.variantTypeConverter.fromString(_tmpType);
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
                // Money amounts stay as text and are not parsed here. The bonus price is read as a
                // long and the cash-back percentage as an int.
                final String _tmpTradeItemPriceInMoney;
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                }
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
                // The category has its own all-null check. A variant can therefore exist with a
                // null category when only non-category variant columns are set.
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
                    _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1);
                }
                // The argument order differs from the read order: the category comes before the
                // three trade-item values. Any column added to OfferVariant must follow the
                // constructor's order, not the column order.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType_1, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }

            final OfferPromos _tmpPromotions;
            // The promotions object is null only when all fifteen promotions_ columns are NULL:
            // the flag plus seven discount and seven cash-back columns.
            if (cursor.isNull(_cursorIndexOfPromosIsExists)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionId)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionId)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                _tmpPromotions = null;
            } else {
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
                final OfferPromotion _tmpDiscount;
                // The discount promotion is null when its seven columns are all NULL, regardless
                // of the flag or the cash-back group.
                if (cursor.isNull(_cursorIndexOfDiscountPromotionId)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)) {
                    _tmpDiscount = null;
                } else {
                    final Integer _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(_cursorIndexOfDiscountPromotionId);
                    }
                    final String _tmpType_2;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmpType_2 = null;
                    } else {
                        _tmpType_2 = cursor.getString(_cursorIndexOfDiscountPromotionType);
                    }
                    final PromotionType _tmpType_3;
                    // Discount and cash-back both decode their type text through the same
                    // promotionTypeConverter, each passing its own raw string, which may be null.
                    _tmpType_3 = holder.dao.promotionTypeConverter.fromDbValue(_tmpType_2);
                    final String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfDiscountPromotionName);
                    }
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfDiscountPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria are built when the receipt total or either date bound is
                    // non-null. For example, a receipt total alone gives criteria with a null date
                    // range.
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)) {
                        _tmpCriteria = null;
                    } else {
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange;
                        if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper);
                            }
                            _tmpDatesRange = new DateRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order they are read in.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    _tmpDiscount = new OfferPromotion(_tmpId_3, _tmpType_3, _tmpName_2, _tmpPercent, _tmpCriteria);
                }
                final OfferPromotion _tmpCashBack;
                // The cash-back group mirrors the discount block column for column under the
                // promotions_cash_back_ prefix. A change to one group's mapping normally needs the
                // same change in the other.
                if (cursor.isNull(_cursorIndexOfCashBackPromotionId)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                    _tmpCashBack = null;
                } else {
                    final Integer _tmpId_4;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getInt(_cursorIndexOfCashBackPromotionId);
                    }
                    final String _tmpType_4;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmpType_4 = null;
                    } else {
                        _tmpType_4 = cursor.getString(_cursorIndexOfCashBackPromotionType);
                    }
                    final PromotionType _tmpType_5;
                    _tmpType_5 = holder.dao.promotionTypeConverter.fromDbValue(_tmpType_4);
                    final String _tmpName_3;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfCashBackPromotionName);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfCashBackPromotionPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice);
                        }
                        final DateRange _tmpDatesRange_1;
                        if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2, _tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    _tmpCashBack = new OfferPromotion(_tmpId_4, _tmpType_5, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                }
                // The flag and the two promotions are independent. For example, a row where only
                // promotions_is_exists is 0 yields OfferPromos(false, null, null).
                _tmpPromotions = new OfferPromos(_tmpIsExists, _tmpDiscount, _tmpCashBack);
            }
            final OfferPermissions _tmpPermissions;
            // Permissions are null only when both flags are NULL. Otherwise each flag is decoded
            // on its own, so one may be null while the other is true or false.
            if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)
                    && cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                _tmpPermissions = null;
            } else {
                final Boolean _tmpIsOreOrderAllowed;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                }
                if (_tmp_7 == null) {
                    _tmpIsOreOrderAllowed = null;
                } else {
                    _tmpIsOreOrderAllowed = _tmp_7 != 0;
                }
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_8;
                if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                }
                if (_tmp_8 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_8 != 0;
                }
                _tmpPermissions = new OfferPermissions(_tmpIsOreOrderAllowed, _tmpIsDeliveryAllowed);
            }
            // The Offer constructor order differs from the column order. The novelty range follows
            // isNovelty, and the variant, promotions and permissions come before amountPerView.
            // Arguments must match the constructor's signature.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl,
                    _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate,
                    _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNoveltyDatesRange,
                    _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromotions,
                    _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable,
                    _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit);
            // The pre-order counter columns are looked up twice; the second read overwrites the first
            _item.sortOrder = cursor.getInt(_cursorIndexOfPreOrder);
            _item.displayWeight = cursor.getFloat(_cursorIndexOfPreOrderWeight);
            // The counter columns are read without isNull checks, unlike every other column. These
            // last two assignments decide the fields. For example, pre_order_counter 3 and
            // pre_order_counter_weight 0.5 give sortOrder 3 and displayWeight 0.5f.
            _item.sortOrder = cursor.getInt(_cursorIndexOfPreOrderCounter);
            _item.displayWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight);
            _result.add(_item);
        }
        // The list keeps cursor order, which is the order imposed by the page query. Its size
        // equals the number of rows in the page.
        return _result;
    }
}
