/*
 * Turns the rows of a paged offer query into Offer objects for Room's limit/offset paging. The
 * base LimitOffsetDataSource runs the query one page at a time and hands each page's cursor to
 * convertRows. convertRows finds every column index once and then builds one Offer per row. Each
 * Offer nests a novelty date range, a variant with its product category, a promotions bundle with
 * discount and cash-back entries, and a permissions pair. Enum-typed columns are turned from
 * stored strings by converters reached through the owner factory's dao, so owner must be non-null
 * whenever a page is converted.
 */
package app.chain.dao;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;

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
 * Only the row mapping is written here; counting, paging with LIMIT and OFFSET, and watching
 * tables are inherited from LimitOffsetDataSource.
 */
public class OfferCursorConverter extends LimitOffsetDataSource<Offer> {
    /**
     * Gives convertRows its route to the type converters through owner.dao. It is final and
     * assigned once in the constructor, so the same converter objects serve every row of every
     * page this source loads.
     */
    public final OfferDaoImpl.PagingFactory owner;

    // Embedded objects are left null when all of their columns are null.
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        ArrayList<Offer> _result;
        // Each index is resolved by name once, before the loop, so the per-row reads are plain
        // integer lookups. getColumnIndexOrThrow throws IllegalArgumentException if the query
        // result lacks any of these names, and then the whole page fails, not a single row.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int _cursorIndexOfPubStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        int _cursorIndexOfPubFinalDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
        int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
        int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // The novelty range columns are prefixed novelty_ but their index variables are named
        // after the DatesRange field they fill. Later groups reuse the same field names with a
        // numeric suffix to keep them apart.
        int _cursorIndexOfDatesRangeLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        int _cursorIndexOfDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Columns prefixed variant_ belong to the embedded OfferVariant, and those prefixed
        // variant_product_category_ belong to its nested ProductCategory. The numbered names Id2,
        // Id3 and Name2 only separate these indices from the top-level id and name.
        int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        int _cursorIndexOfProductImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        int _cursorIndexOfPriceInMoney = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        int _cursorIndexOfPriceInBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        int _cursorIndexOfCashBackPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // The promotions_ columns form three layers: one exists flag, then a discount group, then
        // a cash-back group. Each group carries its own criteria, made of a receipt total and a
        // lower and upper date bound, so Lower2/Upper2 serve the discount and Lower3/Upper3 serve
        // the cash back.
        int _cursorIndexOfIsPromotionsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        int _cursorIndexOfId4 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        int _cursorIndexOfReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        int _cursorIndexOfDatesRangeLower2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        int _cursorIndexOfDatesRangeUpper2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        int _cursorIndexOfId5 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        int _cursorIndexOfType3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        int _cursorIndexOfPercent2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        int _cursorIndexOfReceiptTotalPrice2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        int _cursorIndexOfDatesRangeLower3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        int _cursorIndexOfDatesRangeUpper3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission_ columns are read into variables named ...Available and passed to
        // OfferPermissions in that order: pre-order first, then delivery.
        int _cursorIndexOfIsPreOrderAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int _cursorIndexOfIsDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // Sized to the row count the cursor reports, so appends inside the loop don't regrow the
        // list. An empty cursor still returns an empty list, never null.
        _result = new ArrayList<Offer>(cursor.getCount());
        // moveToNext starts before the first row and returns false after the last, so each row is
        // visited exactly once. For an empty page the loop body never runs.
        while (cursor.moveToNext()) {
            // id is the only leading column read straight into a primitive with no isNull check,
            // so it never becomes null in the Offer.
            int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            // Each nullable column is tested with isNull before it is read, so a SQL NULL becomes
            // a Java null rather than whatever getString would give. The same pattern repeats for
            // every text column below.
            String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            String _tmpAbout;
            if (cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout);
            }
            String _tmpImageUrl;
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            }
            String _tmpThumbImageUrl;
            if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            String _tmpOutcome;
            if (cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(_cursorIndexOfOutcome);
            }
            String _tmpIngredients;
            if (cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(_cursorIndexOfIngredients);
            }
            String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            // Publication dates stay as the raw stored text. Nothing here parses or checks their
            // format, so a malformed value reaches Offer unchanged.
            String _tmpPubStartDate;
            if (cursor.isNull(_cursorIndexOfPubStartDate)) {
                _tmpPubStartDate = null;
            } else {
                _tmpPubStartDate = cursor.getString(_cursorIndexOfPubStartDate);
            }
            String _tmpPubFinalDate;
            if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
                _tmpPubFinalDate = null;
            } else {
                _tmpPubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate);
            }
            // Flags are stored as integers and read into an Integer first so that NULL survives.
            // Then NULL stays null, 0 becomes false and any other value becomes true, so stored
            // values 1 and 2 both give true.
            Integer _tmpIsNovelty;
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = cursor.getInt(_cursorIndexOfIsNovelty);
            }
            // The Boolean copy is what Offer receives; the Integer only carries the null case
            // through.
            Boolean _tmpIsNovelty_1;
            if (_tmpIsNovelty == null) {
                _tmpIsNovelty_1 = null;
            } else {
                _tmpIsNovelty_1 = _tmpIsNovelty != 0;
            }
            Integer _tmpIsFavourite;
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = cursor.getInt(_cursorIndexOfIsFavourite);
            }
            Boolean _tmpIsFavourite_1;
            if (_tmpIsFavourite == null) {
                _tmpIsFavourite_1 = null;
            } else {
                _tmpIsFavourite_1 = _tmpIsFavourite != 0;
            }
            Integer _tmpIsPriceHidden;
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            Boolean _tmpIsPriceHidden_1;
            if (_tmpIsPriceHidden == null) {
                _tmpIsPriceHidden_1 = null;
            } else {
                _tmpIsPriceHidden_1 = _tmpIsPriceHidden != 0;
            }
            // amount_per_view is read as text, not as a number, so any stored value passes through
            // without conversion.
            String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
            }
            Integer _tmpIsBonusesPerViewAvailable;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
            }
            Boolean _tmpIsBonusesPerViewAvailable_1;
            if (_tmpIsBonusesPerViewAvailable == null) {
                _tmpIsBonusesPerViewAvailable_1 = null;
            } else {
                _tmpIsBonusesPerViewAvailable_1 = _tmpIsBonusesPerViewAvailable != 0;
            }
            Integer _tmpIsBonusesPerViewCollected;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
            }
            Boolean _tmpIsBonusesPerViewCollected_1;
            if (_tmpIsBonusesPerViewCollected == null) {
                _tmpIsBonusesPerViewCollected_1 = null;
            } else {
                _tmpIsBonusesPerViewCollected_1 = _tmpIsBonusesPerViewCollected != 0;
            }
            Integer _tmpIsWeight;
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmpIsWeight = null;
            } else {
                _tmpIsWeight = cursor.getInt(_cursorIndexOfIsWeight);
            }
            Boolean _tmpIsWeight_1;
            if (_tmpIsWeight == null) {
                _tmpIsWeight_1 = null;
            } else {
                _tmpIsWeight_1 = _tmpIsWeight != 0;
            }
            // Boxed as a Float so NULL gives null, while a stored value such as 0.5 comes back as
            // 0.5f.
            Float _tmpWeightUnit;
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null;
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit);
            }
            // The novelty range is null only when both bounds are NULL. With a lower bound stored
            // and the upper NULL, the range is still built, holding the lower text and a null
            // upper.
            OfferDatesRange _tmpNoveltyDatesRange;
            if ((cursor.isNull(_cursorIndexOfDatesRangeLower)) && (cursor.isNull(_cursorIndexOfDatesRangeUpper))) {
                _tmpNoveltyDatesRange = null;
            } else {
                String _tmpLower;
                if (cursor.isNull(_cursorIndexOfDatesRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfDatesRangeLower);
                }
                String _tmpUpper;
                if (cursor.isNull(_cursorIndexOfDatesRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfDatesRangeUpper);
                }
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }
            OfferVariant _tmpVariant;
            // The variant is null only when all twelve columns are NULL: its nine own columns and
            // the three category columns. For example, a row whose only non-NULL variant column is
            // the category name still gets a variant whose own fields are all null and whose
            // category holds just that name.
            if ((((((((((((cursor.isNull(_cursorIndexOfId2)) && (cursor.isNull(_cursorIndexOfType))) && (cursor.isNull(_cursorIndexOfDiscountPrice))) && (cursor.isNull(_cursorIndexOfProductName))) && (cursor.isNull(_cursorIndexOfProductPrice))) && (cursor.isNull(_cursorIndexOfProductImgUrl))) && (cursor.isNull(_cursorIndexOfPriceInMoney))) && (cursor.isNull(_cursorIndexOfPriceInBonuses))) && (cursor.isNull(_cursorIndexOfCashBackPercentage))) && (cursor.isNull(_cursorIndexOfId3))) && (cursor.isNull(_cursorIndexOfParentId))) && (cursor.isNull(_cursorIndexOfName2))) {
                _tmpVariant = null;
            } else {
                Integer _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId2)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getInt(_cursorIndexOfId2);
                }
                // The type goes through a raw String first because the stored form is text and the
                // enum comes from the converter.
                OfferVariantType _tmpType;
                String _tmp;
                if (cursor.isNull(_cursorIndexOfType)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfType);
                }
                // The string is handed to the dao's variant type converter even when it is null,
                // so what a NULL type becomes is decided by that converter, not here.
                _tmpType = owner.dao.variantTypeConverter.fromString(_tmp);
                String _tmpDiscountPrice;
                if (cursor.isNull(_cursorIndexOfDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfDiscountPrice);
                }
                String _tmpProductName;
                if (cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = cursor.getString(_cursorIndexOfProductName);
                }
                String _tmpProductPrice;
                if (cursor.isNull(_cursorIndexOfProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = cursor.getString(_cursorIndexOfProductPrice);
                }
                String _tmpProductImgUrl;
                if (cursor.isNull(_cursorIndexOfProductImgUrl)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = cursor.getString(_cursorIndexOfProductImgUrl);
                }
                String _tmpPriceInMoney;
                if (cursor.isNull(_cursorIndexOfPriceInMoney)) {
                    _tmpPriceInMoney = null;
                } else {
                    _tmpPriceInMoney = cursor.getString(_cursorIndexOfPriceInMoney);
                }
                // Unlike the money prices, which stay as text, the bonus price is read as a 64-bit
                // integer and the cash-back percentage as an int. Both are boxed so NULL stays
                // null.
                Long _tmpPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfPriceInBonuses)) {
                    _tmpPriceInBonuses = null;
                } else {
                    _tmpPriceInBonuses = cursor.getLong(_cursorIndexOfPriceInBonuses);
                }
                Integer _tmpCashBackPercentage;
                if (cursor.isNull(_cursorIndexOfCashBackPercentage)) {
                    _tmpCashBackPercentage = null;
                } else {
                    _tmpCashBackPercentage = cursor.getInt(_cursorIndexOfCashBackPercentage);
                }
                ProductCategory _tmpProductCategory;
                // The category has its own nested guard: it is null only if its id, parent id and
                // name are all NULL. So a variant can exist with a null category, but a category
                // cannot exist without its variant.
                if (((cursor.isNull(_cursorIndexOfId3)) && (cursor.isNull(_cursorIndexOfParentId))) && (cursor.isNull(_cursorIndexOfName2))) {
                    _tmpProductCategory = null;
                } else {
                    Integer _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfId3)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getInt(_cursorIndexOfId3);
                    }
                    Integer _tmpParentId;
                    if (cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getInt(_cursorIndexOfParentId);
                    }
                    String _tmpName5;
                    if (cursor.isNull(_cursorIndexOfName2)) {
                        _tmpName5 = null;
                    } else {
                        _tmpName5 = cursor.getString(_cursorIndexOfName2);
                    }
                    _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName5);
                }
                // The constructor's argument order differs from the read order: the category comes
                // between the image URL and the money price. When adding a field, follow
                // OfferVariant's signature, not the order of the reads.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpPriceInMoney, _tmpPriceInBonuses, _tmpCashBackPercentage);
            }
            OfferPromos _tmpPromos;
            // Fifteen columns guard the bundle: the exists flag plus seven for each promotion. If
            // only the exists flag is stored, say as 0, the bundle is still built, with exists
            // false and both promotions null.
            if (((((((((((((((cursor.isNull(_cursorIndexOfIsPromotionsExists)) && (cursor.isNull(_cursorIndexOfId4))) && (cursor.isNull(_cursorIndexOfType2))) && (cursor.isNull(_cursorIndexOfName3))) && (cursor.isNull(_cursorIndexOfPercent))) && (cursor.isNull(_cursorIndexOfReceiptTotalPrice))) && (cursor.isNull(_cursorIndexOfDatesRangeLower2))) && (cursor.isNull(_cursorIndexOfDatesRangeUpper2))) && (cursor.isNull(_cursorIndexOfId5))) && (cursor.isNull(_cursorIndexOfType3))) && (cursor.isNull(_cursorIndexOfName4))) && (cursor.isNull(_cursorIndexOfPercent2))) && (cursor.isNull(_cursorIndexOfReceiptTotalPrice2))) && (cursor.isNull(_cursorIndexOfDatesRangeLower3))) && (cursor.isNull(_cursorIndexOfDatesRangeUpper3))) {
                _tmpPromos = null;
            } else {
                // The exists flag is decoded like the top-level flags: NULL gives null, 0 gives
                // false, anything else gives true.
                Integer _tmpIsPromotionsExists;
                if (cursor.isNull(_cursorIndexOfIsPromotionsExists)) {
                    _tmpIsPromotionsExists = null;
                } else {
                    _tmpIsPromotionsExists = cursor.getInt(_cursorIndexOfIsPromotionsExists);
                }
                Boolean _tmpIsPromotionsExists_1;
                if (_tmpIsPromotionsExists == null) {
                    _tmpIsPromotionsExists_1 = null;
                } else {
                    _tmpIsPromotionsExists_1 = _tmpIsPromotionsExists != 0;
                }
                OfferPromotion _tmpDiscount;
                // The discount is null only when all seven of its columns are NULL, criteria
                // columns included. A stored receipt total alone therefore yields a promotion with
                // null id, name and percent, whatever type the converter returns for null, and
                // criteria holding that total.
                if (((((((cursor.isNull(_cursorIndexOfId4)) && (cursor.isNull(_cursorIndexOfType2))) && (cursor.isNull(_cursorIndexOfName3))) && (cursor.isNull(_cursorIndexOfPercent))) && (cursor.isNull(_cursorIndexOfReceiptTotalPrice))) && (cursor.isNull(_cursorIndexOfDatesRangeLower2))) && (cursor.isNull(_cursorIndexOfDatesRangeUpper2))) {
                    _tmpDiscount = null;
                } else {
                    Integer _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfId4)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getInt(_cursorIndexOfId4);
                    }
                    PromotionType _tmpType_1;
                    String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfType2)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfType2);
                    }
                    // The discount and the cash back both use this one promotion type converter,
                    // so a change to its mapping affects both entries.
                    _tmpType_1 = owner.dao.promotionTypeConverter.fromDbValue(_tmp_1);
                    String _tmpName_1;
                    if (cursor.isNull(_cursorIndexOfName3)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfName3);
                    }
                    // The percent is kept as text, so no numeric range is enforced here.
                    String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfPercent);
                    }
                    PromotionCriteria _tmpCriteria;
                    // The criteria are null only when the receipt total and both date bounds are
                    // NULL. Inside, the date range has its own guard, so a total with no dates
                    // gives criteria with a null range.
                    if (((cursor.isNull(_cursorIndexOfReceiptTotalPrice)) && (cursor.isNull(_cursorIndexOfDatesRangeLower2))) && (cursor.isNull(_cursorIndexOfDatesRangeUpper2))) {
                        _tmpCriteria = null;
                    } else {
                        String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfReceiptTotalPrice);
                        }
                        DateRange _tmpDatesRange;
                        if ((cursor.isNull(_cursorIndexOfDatesRangeLower2)) && (cursor.isNull(_cursorIndexOfDatesRangeUpper2))) {
                            _tmpDatesRange = null;
                        } else {
                            String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfDatesRangeLower2)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfDatesRangeLower2);
                            }
                            String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfDatesRangeUpper2)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfDatesRangeUpper2);
                            }
                            // Promotion ranges use DateRange, while the offer's novelty range uses
                            // OfferDatesRange, although both are built from two nullable strings.
                            _tmpDatesRange = new DateRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // PromotionCriteria takes the range first and the receipt total second,
                        // the reverse of the order they were read in.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    _tmpDiscount = new OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_1, _tmpPercent, _tmpCriteria);
                }
                OfferPromotion _tmpCashBack;
                // The cash back repeats the discount steps on its own seven columns. The two
                // guards are independent, so one promotion can be null while the other is built.
                if (((((((cursor.isNull(_cursorIndexOfId5)) && (cursor.isNull(_cursorIndexOfType3))) && (cursor.isNull(_cursorIndexOfName4))) && (cursor.isNull(_cursorIndexOfPercent2))) && (cursor.isNull(_cursorIndexOfReceiptTotalPrice2))) && (cursor.isNull(_cursorIndexOfDatesRangeLower3))) && (cursor.isNull(_cursorIndexOfDatesRangeUpper3))) {
                    _tmpCashBack = null;
                } else {
                    Integer _tmpId_4;
                    if (cursor.isNull(_cursorIndexOfId5)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getInt(_cursorIndexOfId5);
                    }
                    PromotionType _tmpType_2;
                    String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfType3)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfType3);
                    }
                    // The same converter instance serves both promotion types, so both entries map
                    // their type strings the same way.
                    _tmpType_2 = owner.dao.promotionTypeConverter.fromDbValue(_tmp_2);
                    String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfName4)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfName4);
                    }
                    String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfPercent2)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfPercent2);
                    }
                    PromotionCriteria _tmpCriteria_1;
                    if (((cursor.isNull(_cursorIndexOfReceiptTotalPrice2)) && (cursor.isNull(_cursorIndexOfDatesRangeLower3))) && (cursor.isNull(_cursorIndexOfDatesRangeUpper3))) {
                        _tmpCriteria_1 = null;
                    } else {
                        // The cash-back criteria follow the same rule: null only when the total
                        // and both bounds are NULL.
                        String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfReceiptTotalPrice2)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfReceiptTotalPrice2);
                        }
                        DateRange _tmpDatesRange_1;
                        if ((cursor.isNull(_cursorIndexOfDatesRangeLower3)) && (cursor.isNull(_cursorIndexOfDatesRangeUpper3))) {
                            _tmpDatesRange_1 = null;
                        } else {
                            String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfDatesRangeLower3)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfDatesRangeLower3);
                            }
                            String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfDatesRangeUpper3)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfDatesRangeUpper3);
                            }
                            _tmpDatesRange_1 = new DateRange(_tmpLower_2, _tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    _tmpCashBack = new OfferPromotion(_tmpId_4, _tmpType_2, _tmpName_2, _tmpPercent_1, _tmpCriteria_1);
                }
                // The exists flag is passed on as read and is not derived from whether discount or
                // cashBack were built. So exists can be false while a promotion is present, or
                // true while both are null.
                _tmpPromos = new OfferPromos(_tmpIsPromotionsExists_1, _tmpDiscount, _tmpCashBack);
            }
            OfferPermissions _tmpPermissions;
            // Permissions are null only when both columns are NULL. With pre-order stored as 1 and
            // delivery NULL, the result is (true, null).
            if ((cursor.isNull(_cursorIndexOfIsPreOrderAvailable)) && (cursor.isNull(_cursorIndexOfIsDeliveryAvailable))) {
                _tmpPermissions = null;
            } else {
                Integer _tmpIsPreOrderAvailable;
                if (cursor.isNull(_cursorIndexOfIsPreOrderAvailable)) {
                    _tmpIsPreOrderAvailable = null;
                } else {
                    _tmpIsPreOrderAvailable = cursor.getInt(_cursorIndexOfIsPreOrderAvailable);
                }
                Boolean _tmpIsPreOrderAvailable_1;
                if (_tmpIsPreOrderAvailable == null) {
                    _tmpIsPreOrderAvailable_1 = null;
                } else {
                    _tmpIsPreOrderAvailable_1 = _tmpIsPreOrderAvailable != 0;
                }
                Integer _tmpIsDeliveryAvailable;
                if (cursor.isNull(_cursorIndexOfIsDeliveryAvailable)) {
                    _tmpIsDeliveryAvailable = null;
                } else {
                    _tmpIsDeliveryAvailable = cursor.getInt(_cursorIndexOfIsDeliveryAvailable);
                }
                Boolean _tmpIsDeliveryAvailable_1;
                if (_tmpIsDeliveryAvailable == null) {
                    _tmpIsDeliveryAvailable_1 = null;
                } else {
                    _tmpIsDeliveryAvailable_1 = _tmpIsDeliveryAvailable != 0;
                }
                // Arguments go in pre-order, then delivery, matching the order of the index
                // lookups above.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAvailable_1, _tmpIsDeliveryAvailable_1);
            }
            // Offer's argument order mixes embedded objects with flat fields. The novelty range
            // follows the novelty flag, and the variant, promos and permissions come before
            // amount_per_view. When columns change, Offer's constructor order governs, not the
            // column order.
            Offer _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate, _tmpIsNovelty_1, _tmpNoveltyDatesRange, _tmpIsFavourite_1, _tmpIsPriceHidden_1, _tmpVariant, _tmpPromos, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable_1, _tmpIsBonusesPerViewCollected_1, _tmpIsWeight_1, _tmpWeightUnit);
            // sortOrder and displayWeight are set after construction, from pre_order_counter and
            // pre_order_counter_weight. They are read with plain getInt and getFloat, without the
            // isNull check used for the other fields.
            _item.sortOrder = cursor.getInt(_cursorIndexOfPreOrderCounter);
            _item.displayWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight);
            // Items are appended in cursor order, so the page keeps whatever ordering the query
            // itself produces.
            _result.add(_item);
        }
        // The returned list belongs to the caller; this object keeps no reference to it or to the
        // cursor.
        return _result;
    }

    /**
     * The query, the transaction flag and the table names go straight to LimitOffsetDataSource.
     * The base class watches those tables and invalidates this source when they change, and
     * inTransaction decides whether its count and page loads run inside a database transaction.
     */
    public OfferCursorConverter(final OfferDaoImpl.PagingFactory _owner, final RoomDatabase db,
            final RoomSQLiteQuery query, final boolean inTransaction,
            final boolean initialObservedTablesOverridden, final String... tables) {
        super(db, query, inTransaction, initialObservedTablesOverridden, tables);
        // owner is assigned only after super returns. Nothing in this constructor converts rows,
        // and convertRows reads owner.dao for every variant and promotion type, so it relies on
        // owner being in place.
        this.owner = _owner;
    }
}
