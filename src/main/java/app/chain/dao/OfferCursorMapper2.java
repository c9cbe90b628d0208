/*
 * Turns the rows of a Room paging query into Offer objects for a limit/offset paged list. The Room
 * base class runs the query for each page and passes the cursor to convertRows. That method looks
 * up every expected column once, then walks the rows, reading the flat fields and folding groups
 * of prefixed columns into nested value objects. Variant and promotion type strings go through
 * converters reached via the PagingFactory stored at construction. A nested object stays null only
 * when every column in its group is null.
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

/**
 * Only the row mapping is customised; paging, counting and invalidation come from
 * LimitOffsetDataSource. Every column name read below must appear in the query's result set.
 */
public class OfferCursorMapper2 extends LimitOffsetDataSource<Offer> {

    /**
     * Holder whose dao field supplies the variant type and promotion type converters used in
     * convertRows. It is assigned once in the constructor and is final, so it is set before the
     * base class can load any page.
     */
    public final OfferDaoImpl.PagingFactory converters;

    /**
     * All arguments except the holder go straight to the Room base class, which owns the query and
     * the tables it observes. The holder is stored after super returns.
     */
    public OfferCursorMapper2(OfferDaoImpl.PagingFactory converterHolder, RoomDatabase roomDatabase, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(roomDatabase, query, inTransaction, registerObserverImmediately, tables);
        converters = converterHolder;
    }

    /**
     * Resolves all column indexes before the loop, so each name is looked up once per page rather
     * than once per row. Rows are then read in the cursor's own order, and each row yields exactly
     * one Offer.
     */
    @Override // androidx.room.paging.LimitOffsetDataSource
    public List<Offer> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow throws if the name is absent from the result set. A query that
        // leaves out any of these columns therefore fails the whole page, not just a single field.
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int aboutColumn = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        int thumbImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        int outcomeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        int ingredientsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int pubStartDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        int pubFinalDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        int isNoveltyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        int isFavouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        int isPriceHiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        int amountPerViewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        int bonusesAvailableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        int bonusesCollectedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        int isWeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
        int weightUnitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
        int preOrderCounterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        int preOrderCounterWeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
        // These two columns feed OfferDatesRange; see the null rule where that object is built.
        int noveltyLowerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        int noveltyUpperColumn = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // The variant group includes the three category columns. They decide whether a variant
        // exists at all, as well as filling its nested ProductCategory.
        int variantIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        int variantTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        int variantDiscountPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        int variantProductNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        int variantProductPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        int variantProductImgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        int variantPriceInMoneyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        int variantPriceInBonusesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        int variantCashBackPercentageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        int categoryParentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // The promotions group holds a shared flag plus two parallel sets of seven columns, one
        // for discount and one for cash back, laid out in the same order.
        int promotionsExistColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        int discountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        int discountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        int discountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        int discountPercentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        int discountReceiptTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        int discountDatesLowerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        int discountDatesUpperColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        int cashBackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        int cashBackTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        int cashBackNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        int cashBackPercentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        int cashBackReceiptTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        int cashBackDatesLowerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        int cashBackDatesUpperColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        int preOrderAllowedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int deliveryAllowedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The list is sized to the cursor's total row count, which is an upper bound on what the
        // loop adds.
        ArrayList<Offer> offers = new ArrayList<>(cursor.getCount());
        // moveToNext starts from the cursor's current position. The loop therefore reads only the
        // rows after that position and stops at the end.
        while (cursor.moveToNext()) {
            // id is read as a primitive with no null check, unlike the object-typed fields below.
            int id = cursor.getInt(idColumn);
            // Each nullable column is checked with isNull before it is read, so a SQL NULL becomes
            // a Java null instead of a default value.
            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            String about = cursor.isNull(aboutColumn) ? null : cursor.getString(aboutColumn);
            String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
            String thumbImageUrl = cursor.isNull(thumbImageUrlColumn) ? null : cursor.getString(thumbImageUrlColumn);
            String outcome = cursor.isNull(outcomeColumn) ? null : cursor.getString(outcomeColumn);
            String ingredients = cursor.isNull(ingredientsColumn) ? null : cursor.getString(ingredientsColumn);
            String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
            String pubStartDate = cursor.isNull(pubStartDateColumn) ? null : cursor.getString(pubStartDateColumn);
            String pubFinalDate = cursor.isNull(pubFinalDateColumn) ? null : cursor.getString(pubFinalDateColumn);
            // Flags are stored as integers: zero gives false and any other value gives true, so 2
            // also maps to true. A NULL stays null, which leaves three possible states.
            Boolean isNovelty = cursor.isNull(isNoveltyColumn) ? null : Boolean.valueOf(cursor.getInt(isNoveltyColumn) != 0);
            Boolean isFavourite = cursor.isNull(isFavouriteColumn) ? null : Boolean.valueOf(cursor.getInt(isFavouriteColumn) != 0);
            Boolean isPriceHidden = cursor.isNull(isPriceHiddenColumn) ? null : Boolean.valueOf(cursor.getInt(isPriceHiddenColumn) != 0);
            String amountPerView = cursor.isNull(amountPerViewColumn) ? null : cursor.getString(amountPerViewColumn);
            Boolean bonusesAvailable = cursor.isNull(bonusesAvailableColumn) ? null : Boolean.valueOf(cursor.getInt(bonusesAvailableColumn) != 0);
            Boolean bonusesCollected = cursor.isNull(bonusesCollectedColumn) ? null : Boolean.valueOf(cursor.getInt(bonusesCollectedColumn) != 0);
            Boolean isWeight = cursor.isNull(isWeightColumn) ? null : Boolean.valueOf(cursor.getInt(isWeightColumn) != 0);
            // weight_unit is read as a float and boxed, keeping null distinct from 0.0.
            Float weightUnit = cursor.isNull(weightUnitColumn) ? null : Float.valueOf(cursor.getFloat(weightUnitColumn));
            // The range is null only when both bounds are NULL. With a null lower bound and an
            // upper of "x", it becomes OfferDatesRange(null, "x").
            OfferDatesRange offerDatesRange = (cursor.isNull(noveltyLowerColumn) && cursor.isNull(noveltyUpperColumn)) ? null : new OfferDatesRange(cursor.isNull(noveltyLowerColumn) ? null : cursor.getString(noveltyLowerColumn), cursor.isNull(noveltyUpperColumn) ? null : cursor.getString(noveltyUpperColumn));
            // The variant is null only if all twelve of its columns are NULL. For example, a row
            // with just a category name gives a variant whose other fields are null, with
            // ProductCategory(null, null, name). The type string reaches the converter even when
            // it is null. The category is built when any of its three columns is non-null.
            OfferVariant offerVariant = (cursor.isNull(variantIdColumn) && cursor.isNull(variantTypeColumn) && cursor.isNull(variantDiscountPriceColumn) && cursor.isNull(variantProductNameColumn) && cursor.isNull(variantProductPriceColumn) && cursor.isNull(variantProductImgUrlColumn) && cursor.isNull(variantPriceInMoneyColumn) && cursor.isNull(variantPriceInBonusesColumn) && cursor.isNull(variantCashBackPercentageColumn) && cursor.isNull(categoryIdColumn) && cursor.isNull(categoryParentIdColumn) && cursor.isNull(categoryNameColumn)) ? null : new OfferVariant(cursor.isNull(variantIdColumn) ? null : Integer.valueOf(cursor.getInt(variantIdColumn)), converters.dao.variantTypeConverter.fromString(cursor.isNull(variantTypeColumn) ? null : cursor.getString(variantTypeColumn)), cursor.isNull(variantDiscountPriceColumn) ? null : cursor.getString(variantDiscountPriceColumn), cursor.isNull(variantProductNameColumn) ? null : cursor.getString(variantProductNameColumn), cursor.isNull(variantProductPriceColumn) ? null : cursor.getString(variantProductPriceColumn), cursor.isNull(variantProductImgUrlColumn) ? null : cursor.getString(variantProductImgUrlColumn), (cursor.isNull(categoryIdColumn) && cursor.isNull(categoryParentIdColumn) && cursor.isNull(categoryNameColumn)) ? null : new ProductCategory(cursor.isNull(categoryIdColumn) ? null : Integer.valueOf(cursor.getInt(categoryIdColumn)), cursor.isNull(categoryParentIdColumn) ? null : Integer.valueOf(cursor.getInt(categoryParentIdColumn)), cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn)), cursor.isNull(variantPriceInMoneyColumn) ? null : cursor.getString(variantPriceInMoneyColumn), cursor.isNull(variantPriceInBonusesColumn) ? null : Long.valueOf(cursor.getLong(variantPriceInBonusesColumn)), cursor.isNull(variantCashBackPercentageColumn) ? null : Integer.valueOf(cursor.getInt(variantCashBackPercentageColumn)));
            OfferPromos offerPromos;
            // The whole OfferPromos is dropped only when the flag and all fourteen promotion
            // columns are NULL. If any one of them is set, the object is built, and each missing
            // part inside it is null.
            if (cursor.isNull(promotionsExistColumn) && cursor.isNull(discountIdColumn) && cursor.isNull(discountTypeColumn) && cursor.isNull(discountNameColumn) && cursor.isNull(discountPercentColumn) && cursor.isNull(discountReceiptTotalColumn) && cursor.isNull(discountDatesLowerColumn) && cursor.isNull(discountDatesUpperColumn) && cursor.isNull(cashBackIdColumn) && cursor.isNull(cashBackTypeColumn) && cursor.isNull(cashBackNameColumn) && cursor.isNull(cashBackPercentColumn) && cursor.isNull(cashBackReceiptTotalColumn) && cursor.isNull(cashBackDatesLowerColumn) && cursor.isNull(cashBackDatesUpperColumn)) {
                offerPromos = null;
            }
            else {
                // The flag is decoded independently of the two promotions. A value of 1 with every
                // discount and cash-back column NULL still yields OfferPromos(true, null, null).
                Boolean promotionsExist = cursor.isNull(promotionsExistColumn) ? null : Boolean.valueOf(cursor.getInt(promotionsExistColumn) != 0);
                // PromotionCriteria takes the DateRange first and the receipt total second, which
                // is the reverse of the column order above. The criteria object is null only when
                // the receipt total and both dates are NULL. The DateRange is null only when both
                // dates are NULL, so a row with only a receipt total gives criteria with a null
                // range.
                OfferPromotion discountPromotion = (cursor.isNull(discountIdColumn) && cursor.isNull(discountTypeColumn) && cursor.isNull(discountNameColumn) && cursor.isNull(discountPercentColumn) && cursor.isNull(discountReceiptTotalColumn) && cursor.isNull(discountDatesLowerColumn) && cursor.isNull(discountDatesUpperColumn)) ? null : new OfferPromotion(cursor.isNull(discountIdColumn) ? null : Integer.valueOf(cursor.getInt(discountIdColumn)), converters.dao.promotionTypeConverter.fromDbValue(cursor.isNull(discountTypeColumn) ? null : cursor.getString(discountTypeColumn)), cursor.isNull(discountNameColumn) ? null : cursor.getString(discountNameColumn), cursor.isNull(discountPercentColumn) ? null : cursor.getString(discountPercentColumn), (cursor.isNull(discountReceiptTotalColumn) && cursor.isNull(discountDatesLowerColumn) && cursor.isNull(discountDatesUpperColumn)) ? null : new PromotionCriteria((cursor.isNull(discountDatesLowerColumn) && cursor.isNull(discountDatesUpperColumn)) ? null : new DateRange(cursor.isNull(discountDatesLowerColumn) ? null : cursor.getString(discountDatesLowerColumn), cursor.isNull(discountDatesUpperColumn) ? null : cursor.getString(discountDatesUpperColumn)), cursor.isNull(discountReceiptTotalColumn) ? null : cursor.getString(discountReceiptTotalColumn)));
                // Mirrors the discount branch over the cash-back columns. It applies the same
                // nesting and null rules and uses the same promotion type converter, so changes to
                // one branch usually belong in the other too.
                OfferPromotion cashBackPromotion = (cursor.isNull(cashBackIdColumn) && cursor.isNull(cashBackTypeColumn) && cursor.isNull(cashBackNameColumn) && cursor.isNull(cashBackPercentColumn) && cursor.isNull(cashBackReceiptTotalColumn) && cursor.isNull(cashBackDatesLowerColumn) && cursor.isNull(cashBackDatesUpperColumn)) ? null : new OfferPromotion(cursor.isNull(cashBackIdColumn) ? null : Integer.valueOf(cursor.getInt(cashBackIdColumn)), converters.dao.promotionTypeConverter.fromDbValue(cursor.isNull(cashBackTypeColumn) ? null : cursor.getString(cashBackTypeColumn)), cursor.isNull(cashBackNameColumn) ? null : cursor.getString(cashBackNameColumn), cursor.isNull(cashBackPercentColumn) ? null : cursor.getString(cashBackPercentColumn), (cursor.isNull(cashBackReceiptTotalColumn) && cursor.isNull(cashBackDatesLowerColumn) && cursor.isNull(cashBackDatesUpperColumn)) ? null : new PromotionCriteria((cursor.isNull(cashBackDatesLowerColumn) && cursor.isNull(cashBackDatesUpperColumn)) ? null : new DateRange(cursor.isNull(cashBackDatesLowerColumn) ? null : cursor.getString(cashBackDatesLowerColumn), cursor.isNull(cashBackDatesUpperColumn) ? null : cursor.getString(cashBackDatesUpperColumn)), cursor.isNull(cashBackReceiptTotalColumn) ? null : cursor.getString(cashBackReceiptTotalColumn)));
                // Argument order is the flag, then the discount, then the cash back.
                offerPromos = new OfferPromos(promotionsExist, discountPromotion, cashBackPromotion);
            }
            // Permissions are null only when both flags are NULL. Otherwise each flag keeps its
            // own null-or-boolean value.
            OfferPermissions offerPermissions = (cursor.isNull(preOrderAllowedColumn) && cursor.isNull(deliveryAllowedColumn)) ? null : new OfferPermissions(cursor.isNull(preOrderAllowedColumn) ? null : Boolean.valueOf(cursor.getInt(preOrderAllowedColumn) != 0), cursor.isNull(deliveryAllowedColumn) ? null : Boolean.valueOf(cursor.getInt(deliveryAllowedColumn) != 0));
            // The constructor's argument order differs from the order the values were read in. The
            // novelty range follows isNovelty, and the nested objects come before amountPerView,
            // so a reorder must match the Offer constructor rather than the column list.
            Offer offer = new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, pubStartDate, pubFinalDate, isNovelty, offerDatesRange, isFavourite, isPriceHidden, offerVariant, offerPromos, offerPermissions, amountPerView, bonusesAvailable, bonusesCollected, isWeight, weightUnit);
            // sortOrder and displayWeight are not constructor arguments and are assigned after
            // construction. Both are read as primitives without an isNull check.
            offer.sortOrder = cursor.getInt(preOrderCounterColumn);
            offer.displayWeight = cursor.getFloat(preOrderCounterWeightColumn);
            offers.add(offer);
        }
        // If the cursor has no rows left, the result is an empty list, never null.
        return offers;
    }
}
