/*
 * Maps the rows of a paged offer query into Offer objects for Room's limit/offset paging. The base
 * class runs the query one page at a time and hands each page's cursor to convertRows. convertRows
 * resolves every column index by name once, then walks the rows in order and builds one Offer per
 * row. The nested values are the novelty date range, the variant with its product category, the
 * promotions with their discount and cash-back entries, criteria and date ranges, and the
 * permissions. Each nested value is built only when at least one of its columns is non-NULL. The
 * variant type and the two promotion types are turned from stored strings into OfferVariantType
 * and PromotionType through converters reached via the factory given to the constructor.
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
 * Paging source whose only custom behaviour is row conversion. Counting, LIMIT/OFFSET page loading
 * and table invalidation all come from LimitOffsetDataSource, driven by the constructor arguments.
 */
public class ProductDataSource extends LimitOffsetDataSource<Offer> {

    /**
     * Holds the factory whose dao exposes the variant-type and promotion-type converters used
     * inside convertRows. It is set once in the constructor and read for every row that has a
     * variant or a promotion, so it must be non-null before the first page is loaded.
     */
    public final OfferDaoImpl.PagingFactory typeConverters;

    /**
     * The database, query, transaction flag, table-name flag and watched table names go to the
     * base class unchanged. Only the converter factory is kept by this class.
     */
    public ProductDataSource(final OfferDaoImpl.PagingFactory converters,
                             final RoomDatabase inDatabase,
                             final RoomSQLiteQuery sqLiteQuery,
                             final boolean inTransaction,
                             final boolean computeTableNames,
                             final String... tableNames) {

        // The base class must be initialised first, as Java requires, before the factory is
        // stored. The tableNames list decides which table changes invalidate the loaded pages.
        super(inDatabase, sqLiteQuery, inTransaction, computeTableNames, tableNames);
        // Assigned after super, so nothing in the base constructor may call convertRows, or it
        // would see a null factory.
        this.typeConverters = converters;
    }

    /**
     * Called by the base class with a fresh cursor for one page, positioned before its first row.
     * It advances the cursor to the end and leaves closing the cursor to the caller. The result
     * holds one Offer per row in cursor order.
     */
    @Override
    public List<Offer> convertRows(final Cursor cursor) {
        // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when a name is absent
        // from the result. A query that does not select every column named below therefore fails
        // the whole page before any row is read, rather than yielding partly filled offers.
        final int _cursorIndexOfPreOrderCounter0 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderCounterWeight1 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // The indices are resolved once per page instead of once per row. The loop below only uses
        // these saved positions, so the order of columns in the SELECT does not matter, only their
        // names.
        final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout4 = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfImageUrl5 = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl6 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome7 = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int _cursorIndexOfIngredients8 = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfDescription9 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        // Publication dates are kept as raw strings here; no parsing or format check happens in
        // this class.
        final int _cursorIndexOfPublicationStartDate10 = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int _cursorIndexOfPublicationFinalDate11 = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        // The flag columns hold integers. They are turned into Boolean values inside the loop
        // rather than read with a boolean getter.
        final int _cursorIndexOfIsNovelty12 = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int _cursorIndexOfIsFavourite13 = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView15 = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerViewAvailable16 = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerViewCollected17 = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        final int _cursorIndexOfIsWeight18 = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
        final int _cursorIndexOfWeightUnit19 = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
        // These two indices point at the same columns as the first pre-order pair, so both lookups
        // yield equal positions.
        final int _cursorIndexOfPreOrderCounter20 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderCounterWeight21 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // The novelty range is stored as two flat columns that are rebuilt into one
        // OfferDatesRange per row.
        final int _cursorIndexOfLower22 = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfUpper23 = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Variant columns carry the variant_ prefix. Its nested product category uses the longer
        // variant_product_category_ prefix, and those three columns take part in both the variant
        // and the category null checks.
        final int _cursorIndexOfId24 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int _cursorIndexOfType25 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int _cursorIndexOfDiscountPrice26 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int _cursorIndexOfName27 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int _cursorIndexOfOldPrice28 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int _cursorIndexOfImgUrl29 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int _cursorIndexOfPriceInMoney30 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfPriceInBonuses31 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfPercentage32 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfId33 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int _cursorIndexOfParentId34 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfName35 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // Promotion columns form one is_exists flag plus two parallel groups, discount and
        // cash-back. Each group has id, type, name, percent and a criteria part made of a receipt
        // total and a lower and upper date.
        final int _cursorIndexOfIsExists36 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfId37 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfType38 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfName39 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfPercent40 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfReceiptTotalPrice41 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfLower42 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfUpper43 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfId44 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfType45 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfName46 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfPercent47 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfReceiptTotalPrice48 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfLower49 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfUpper50 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // Permission flags are two integer columns rebuilt into one OfferPermissions object.
        final int _cursorIndexOfIsPreOrderAllowed51 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed52 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The capacity is sized from cursor.getCount() so the list does not grow while rows are
        // added. An empty page skips the loop and returns an empty list.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        // Embedded objects stay null when all of their columns are NULL.
        while (cursor.moveToNext()) {

            // Declared final and assigned exactly once by the Offer constructor near the end of
            // the loop body, after all nested parts are ready.
            final Offer _item;

            // The id is read as a primitive int with no null check. On Android's SQLite cursor a
            // NULL here comes out as 0, not null.
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId2);

            // Each nullable text column is checked with isNull before getString, so SQL NULL stays
            // Java null. The same two-step pattern repeats for every string below.
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName3)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName3);
            }

            final String _tmpAbout;
            if (cursor.isNull(_cursorIndexOfAbout4)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout4);
            }

            final String _tmpImageUrl;
            if (cursor.isNull(_cursorIndexOfImageUrl5)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl5);
            }

            final String _tmpThumbImageUrl;
            if (cursor.isNull(_cursorIndexOfThumbImageUrl6)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl6);
            }

            final String _tmpOutcome;
            if (cursor.isNull(_cursorIndexOfOutcome7)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(_cursorIndexOfOutcome7);
            }

            final String _tmpIngredients;
            if (cursor.isNull(_cursorIndexOfIngredients8)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(_cursorIndexOfIngredients8);
            }

            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription9)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription9);
            }

            final String _tmpPublicationStartDate;
            if (cursor.isNull(_cursorIndexOfPublicationStartDate10)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = cursor.getString(_cursorIndexOfPublicationStartDate10);
            }

            final String _tmpPublicationFinalDate;
            if (cursor.isNull(_cursorIndexOfPublicationFinalDate11)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = cursor.getString(_cursorIndexOfPublicationFinalDate11);
            }

            // Nullable flags pass through an Integer first. This gives three states: NULL becomes
            // null, 0 becomes false, and any other value, for example 1 or 7, becomes true.
            final Boolean _tmpIsNovelty;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsNovelty12)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty12);
            }
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }

            final Boolean _tmpIsFavourite;
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfIsFavourite13)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite13);
            }
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }

            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfIsPriceHidden14)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden14);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }

            // amount_per_view is read as text and passed on as a String; no numeric conversion
            // happens here.
            final String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView15)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView15);
            }

            final Boolean _tmpIsBonusesPerViewAvailable;
            final Integer _tmp_3;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable16)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable16);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }

            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected17)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected17);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }

            final Boolean _tmpIsWeight;
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfIsWeight18)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsWeight18);
            }
            if (_tmp_5 == null) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = _tmp_5 != 0;
            }

            // weight_unit is read with getFloat into a nullable Float, so a stored 0.25 arrives as
            // 0.25f. NULL stays null instead of becoming 0.
            final Float _tmpWeightUnit;
            if (cursor.isNull(_cursorIndexOfWeightUnit19)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit19);
            }

            final OfferDatesRange _tmpNoveltyDatesRange;
            
            // The range is built when either bound is present. For example, lower "a" with upper
            // NULL gives OfferDatesRange("a", null). Only when both are NULL does the offer get a
            // null range instead of a range of two nulls.
            if (!cursor.isNull(_cursorIndexOfLower22) || !cursor.isNull(_cursorIndexOfUpper23)) {
                
                final String _tmpLower;
                if (cursor.isNull(_cursorIndexOfLower22)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfLower22);
                }
                final String _tmpUpper;
                if (cursor.isNull(_cursorIndexOfUpper23)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfUpper23);
                }
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
            } else {
                _tmpNoveltyDatesRange = null;
            }
            final OfferVariant _tmpVariant;
            
            // The test also covers the three category columns. A row where only
            // variant_product_category_name is set still gets a non-null OfferVariant whose own
            // fields are all null but whose category carries that name.
            if (!cursor.isNull(_cursorIndexOfId24) || !cursor.isNull(_cursorIndexOfType25) || !cursor.isNull(_cursorIndexOfDiscountPrice26) || !cursor.isNull(_cursorIndexOfName27) || !cursor.isNull(_cursorIndexOfOldPrice28) || !cursor.isNull(_cursorIndexOfImgUrl29) || !cursor.isNull(_cursorIndexOfPriceInMoney30) || !cursor.isNull(_cursorIndexOfPriceInBonuses31) || !cursor.isNull(_cursorIndexOfPercentage32) || !cursor.isNull(_cursorIndexOfId33) || !cursor.isNull(_cursorIndexOfParentId34) || !cursor.isNull(_cursorIndexOfName35)) {
                
                final Integer _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId24)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getInt(_cursorIndexOfId24);
                }

                final OfferVariantType _tmpType;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfType25)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(_cursorIndexOfType25);
                }
                // The converter is called even when the type column is NULL, because the enclosing
                // check may have passed on another column. Whatever the converter returns for a
                // null string becomes the variant type.
                _tmpType = typeConverters.dao.variantTypeConverter.fromString(_tmp_6);
                final String _tmpDiscountPrice;
                if (cursor.isNull(_cursorIndexOfDiscountPrice26)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfDiscountPrice26);
                }
                final String _tmpName_1;
                if (cursor.isNull(_cursorIndexOfName27)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = cursor.getString(_cursorIndexOfName27);
                }
                final String _tmpOldPrice;
                if (cursor.isNull(_cursorIndexOfOldPrice28)) {
                    _tmpOldPrice = null;
                } else {
                    _tmpOldPrice = cursor.getString(_cursorIndexOfOldPrice28);
                }
                final String _tmpImgUrl;
                if (cursor.isNull(_cursorIndexOfImgUrl29)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = cursor.getString(_cursorIndexOfImgUrl29);
                }
                final String _tmpPriceInMoney;
                if (cursor.isNull(_cursorIndexOfPriceInMoney30)) {
                    _tmpPriceInMoney = null;
                } else {
                    _tmpPriceInMoney = cursor.getString(_cursorIndexOfPriceInMoney30);
                }
                // Column types differ within the variant. Price in bonuses is read as a Long,
                // price in money and the other prices as Strings, and the cash-back percentage as
                // an Integer.
                final Long _tmpPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfPriceInBonuses31)) {
                    _tmpPriceInBonuses = null;
                } else {
                    _tmpPriceInBonuses = cursor.getLong(_cursorIndexOfPriceInBonuses31);
                }
                final Integer _tmpPercentage;
                if (cursor.isNull(_cursorIndexOfPercentage32)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = cursor.getInt(_cursorIndexOfPercentage32);
                }
                final ProductCategory _tmpProductCategory;
                
                // The category gets its own narrower check over only its three columns. It can be
                // null inside a non-null variant, for example when only variant_id is set.
                if (!cursor.isNull(_cursorIndexOfId33) || !cursor.isNull(_cursorIndexOfParentId34) || !cursor.isNull(_cursorIndexOfName35)) {
                    
                    final Integer _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfId33)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getInt(_cursorIndexOfId33);
                    }
                    final Integer _tmpParentId;
                    if (cursor.isNull(_cursorIndexOfParentId34)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getInt(_cursorIndexOfParentId34);
                    }
                    final String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfName35)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfName35);
                    }
                    _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_2);
                } else {
                    _tmpProductCategory = null;
                }
                // The argument order follows the OfferVariant constructor, not the column order.
                // The category sits between the image URL and the money price, so a reordered
                // column list must not change this call.
                _tmpVariant = new OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpName_1,_tmpOldPrice,_tmpImgUrl,_tmpProductCategory,_tmpPriceInMoney,_tmpPriceInBonuses,_tmpPercentage);
            } else {
                _tmpVariant = null;
            }
            final OfferPromos _tmpPromotions;
            
            // The outer check spans is_exists and every column of both promotion groups, criteria
            // included. If only promotions_is_exists is set to 0, the result is OfferPromos(false,
            // null, null) rather than null.
            if (!cursor.isNull(_cursorIndexOfIsExists36) || !cursor.isNull(_cursorIndexOfId37) || !cursor.isNull(_cursorIndexOfType38) || !cursor.isNull(_cursorIndexOfName39) || !cursor.isNull(_cursorIndexOfPercent40) || !cursor.isNull(_cursorIndexOfReceiptTotalPrice41) || !cursor.isNull(_cursorIndexOfLower42) || !cursor.isNull(_cursorIndexOfUpper43) || !cursor.isNull(_cursorIndexOfId44) || !cursor.isNull(_cursorIndexOfType45) || !cursor.isNull(_cursorIndexOfName46) || !cursor.isNull(_cursorIndexOfPercent47) || !cursor.isNull(_cursorIndexOfReceiptTotalPrice48) || !cursor.isNull(_cursorIndexOfLower49) || !cursor.isNull(_cursorIndexOfUpper50)) {
                
                // Converted with the same three-state rule as the top-level flags: NULL gives
                // null, 0 gives false, and any other number gives true.
                final Boolean _tmpIsExists;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfIsExists36)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsExists36);
                }
                if (_tmp_7 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_7 != 0;
                }
                final OfferPromotion _tmpDiscountPromotion;
                
                // The discount promotion is tested only against its own columns. Values in the
                // cash-back group never make it non-null, and the reverse holds for the block
                // after this one.
                if (!cursor.isNull(_cursorIndexOfId37) || !cursor.isNull(_cursorIndexOfType38) || !cursor.isNull(_cursorIndexOfName39) || !cursor.isNull(_cursorIndexOfPercent40) || !cursor.isNull(_cursorIndexOfReceiptTotalPrice41) || !cursor.isNull(_cursorIndexOfLower42) || !cursor.isNull(_cursorIndexOfUpper43)) {
                    
                    final Integer _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfId37)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(_cursorIndexOfId37);
                    }

                    final PromotionType _tmpType_1;
                    final String _tmp_8;
                    if (cursor.isNull(_cursorIndexOfType38)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(_cursorIndexOfType38);
                    }
                    // Both promotion groups go through the same promotionTypeConverter on the
                    // factory's dao, reached through the field set in the constructor.
                    _tmpType_1 = typeConverters.dao.promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_3;
                    if (cursor.isNull(_cursorIndexOfName39)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfName39);
                    }
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfPercent40)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfPercent40);
                    }
                    final PromotionCriteria _tmpCriteria;
                    
                    // Criteria exist when the receipt total or either date bound is present. For
                    // example, a receipt total "100" with both dates NULL gives
                    // PromotionCriteria(null, "100").
                    if (!cursor.isNull(_cursorIndexOfReceiptTotalPrice41) || !cursor.isNull(_cursorIndexOfLower42) || !cursor.isNull(_cursorIndexOfUpper43)) {
                        
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfReceiptTotalPrice41)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfReceiptTotalPrice41);
                        }
                        final DateRange _tmpDatesRange;
                        
                        // This is a second, inner check on the two dates alone. Criteria that hold
                        // only a receipt total therefore carry a null DateRange, not a DateRange
                        // of two nulls.
                        if (!cursor.isNull(_cursorIndexOfLower42) || !cursor.isNull(_cursorIndexOfUpper43)) {
                            
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfLower42)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfLower42);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfUpper43)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfUpper43);
                            }
                            // DateRange takes the lower bound first, then the upper bound,
                            // matching the read order above.
                            _tmpDatesRange = new DateRange(_tmpLower_1,_tmpUpper_1);
                        } else {
                            _tmpDatesRange = null;
                        }
                        // The dates range comes first and the receipt total second, the reverse of
                        // the order they are read in. Swapping them would not fail to compile only
                        // if both were the same type, so keep this order.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
                    } else {
                        _tmpCriteria = null;
                    }
                    // The percent is passed as the String read from the column; no numeric parsing
                    // happens here.
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_3,_tmpPercent,_tmpCriteria);
                } else {
                    _tmpDiscountPromotion = null;
                }
                final OfferPromotion _tmpCashBackPromotion;
                
                // Mirrors the discount block step for step, but reads only the cash_back index
                // set. Every index inside must come from that set, or one promotion's values would
                // end up in the other.
                if (!cursor.isNull(_cursorIndexOfId44) || !cursor.isNull(_cursorIndexOfType45) || !cursor.isNull(_cursorIndexOfName46) || !cursor.isNull(_cursorIndexOfPercent47) || !cursor.isNull(_cursorIndexOfReceiptTotalPrice48) || !cursor.isNull(_cursorIndexOfLower49) || !cursor.isNull(_cursorIndexOfUpper50)) {
                    
                    final Integer _tmpId_4;
                    if (cursor.isNull(_cursorIndexOfId44)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getInt(_cursorIndexOfId44);
                    }

                    final PromotionType _tmpType_2;
                    final String _tmp_9;
                    if (cursor.isNull(_cursorIndexOfType45)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = cursor.getString(_cursorIndexOfType45);
                    }
                    // The converter receives the raw cash-back type string, null included, in the
                    // same way as for the discount type.
                    _tmpType_2 = typeConverters.dao.promotionTypeConverter.fromDbValue(_tmp_9);
                    final String _tmpName_4;
                    if (cursor.isNull(_cursorIndexOfName46)) {
                        _tmpName_4 = null;
                    } else {
                        _tmpName_4 = cursor.getString(_cursorIndexOfName46);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfPercent47)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfPercent47);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    
                    if (!cursor.isNull(_cursorIndexOfReceiptTotalPrice48) || !cursor.isNull(_cursorIndexOfLower49) || !cursor.isNull(_cursorIndexOfUpper50)) {
                        
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfReceiptTotalPrice48)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfReceiptTotalPrice48);
                        }
                        final DateRange _tmpDatesRange_1;
                        
                        if (!cursor.isNull(_cursorIndexOfLower49) || !cursor.isNull(_cursorIndexOfUpper50)) {
                            
                            final String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfLower49)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfLower49);
                            }
                            final String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfUpper50)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfUpper50);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2,_tmpUpper_2);
                        } else {
                            _tmpDatesRange_1 = null;
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
                    } else {
                        _tmpCriteria_1 = null;
                    }
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_4,_tmpPercent_1,_tmpCriteria_1);
                } else {
                    _tmpCashBackPromotion = null;
                }
                // Built whenever the outer check passed, so either promotion may be null here
                // while the wrapper itself is non-null.
                _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscountPromotion,_tmpCashBackPromotion);
            } else {
                _tmpPromotions = null;
            }
            final OfferPermissions _tmpPermissions;
            
            // Permissions are created when either flag column is non-NULL. A row with only
            // is_delivery_allowed = 1 gives OfferPermissions(null, true).
            if (!cursor.isNull(_cursorIndexOfIsPreOrderAllowed51) || !cursor.isNull(_cursorIndexOfIsDeliveryAllowed52)) {
                
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_10;
                if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed51)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed51);
                }
                if (_tmp_10 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_10 != 0;
                }
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_11;
                if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed52)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed52);
                }
                if (_tmp_11 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_11 != 0;
                }
                // Both arguments keep the three-state Boolean form, so a missing permission
                // reaches the object as null, not false.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
            } else {
                _tmpPermissions = null;
            }
            // The argument order follows the Offer constructor. The novelty range comes right
            // after isNovelty. The variant, promotions and permissions come before amountPerView
            // and the per-view flags, and the weight unit comes last, so it differs from the
            // column order in the query.
            _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected,_tmpIsWeight,_tmpWeightUnit);
            // The pre-order columns are looked up twice; the second assignment wins.
            _item.sortOrder = cursor.getInt(_cursorIndexOfPreOrderCounter0);
            _item.displayWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight1);

            // sortOrder and displayWeight are set on the built object after construction rather
            // than through the constructor. They are read without isNull, so a NULL counter or
            // weight becomes 0 or 0.0f instead of null.
            _item.sortOrder = cursor.getInt(_cursorIndexOfPreOrderCounter20);
            _item.displayWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight21);
            // Rows are added in cursor order, so the page keeps whatever ordering the query
            // applied.
            _result.add(_item);
        }
        // The list becomes the contents of the requested page in the base class. It is a new
        // ArrayList for each call, so pages share no list instance.
        return _result;
    }
}
