/*
 * Keeps a per-shop shopping cart in a Room database and exposes it as suspend calls and observable
 * flows. Rows of the cart table are addressed by shop id and offer id and hold an order counter
 * and an optional weight. Inserting an item adds one to the counter and adds to the weight.
 * Updating an item takes one off the counter and subtracts from the weight, but only while the
 * counter is above zero. The three write statements are compiled in the constructor and shared;
 * each write acquires one, binds it, runs it inside an explicit transaction and hands it back.
 * Reads join cart to offers or read cart alone, either once or as a Flow that re-runs whenever a
 * watched table changes; the two offer queries rebuild each nested object with the same cursor
 * mapping.
 */
package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cart.Cart;
import app.data.converters.offervariant.OfferVariantTypeConverter;
import app.data.converters.promotion.PromotionTypeConverter;
import app.databinding.card.Offer;
import app.model.category.ProductCategory;
import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Room-backed implementation of CartDao whose methods all touch the cart table; only the two
 * offer-list queries also read the offers table, which is why only the offer flow watches both
 * tables.
 */
public final class CartDaoImpl implements CartDao {
    /**
     * Database that every statement and query in this class runs against; it also supplies the
     * beginTransaction, setTransactionSuccessful and endTransaction calls wrapped around each
     * write.
     */
    public final RoomDatabase database;
    /**
     * Shared by every row of both offer queries; it turns the stored variant_type text into an
     * OfferVariantType while a variant is being rebuilt.
     */
    public final OfferVariantTypeConverter offerVariantTypeConverter = new OfferVariantTypeConverter();
    /**
     * Converts stored promotion type text into a PromotionType, called once for the discount
     * promotion and once for the cash-back promotion of each row that has them.
     */
    public final PromotionTypeConverter promotionTypeConverter = new PromotionTypeConverter();
    /**
     * Removes every cart row of one shop; countItems runs it and returns how many rows were
     * deleted.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Insert-or-replace that adds to an existing row's counter and weight; used only by
     * insertItem.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpsert;
    /**
     * Decrement statement for one shop and offer pair; used only by updateItem.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateCounter;

    /**
     * Builds the three shared statements up front; their SQL is only handed to Room through
     * createQuery, so compilation happens when a statement is first acquired.
     */
    public CartDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The only placeholder is the shop id and there is no offer filter, so one run
                // clears the whole cart of that shop, e.g. three rows for a shop holding three
                // offers.
                return "DELETE FROM cart WHERE shop_id = ?";
            }
        };
        this.__preparedStmtOfUpsert = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Eight placeholders: 1 and 2 are the shop and offer of the row written, 3 to 6
                // repeat the pair for the two subqueries that read the existing row, 7 is the
                // weight added to an existing weight and 8 is the weight used when there is none.
                // With no existing row and weight 0.25 the subquery gives NULL, NULL + 1 is NULL,
                // and COALESCE yields counter 1 and weight 0.25; with counter 2 and weight 0.5
                // already stored it yields 3 and 0.75.
                return "\n        INSERT OR REPLACE INTO cart (shop_id, offer_id, order_counter,order_counter_weight)\n        VALUES (\n            ?, \n            ?, \n            COALESCE((SELECT order_counter FROM cart WHERE shop_id = ? AND offer_id = ?) + 1, 1),\n            COALESCE((SELECT order_counter_weight FROM cart WHERE shop_id = ? AND offer_id = ?) + ?, ?)\n        )\n        ";
            }
        };
        this.__preparedStmtOfUpdateCounter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholders run weight, shop, offer, so updateItem binds the weight at index 1.
                // The order_counter > 0 guard stops the counter at zero: counter 3 and weight 1.5
                // minus 0.5 gives 2 and 1.0, while a row already at 0 is left as it is and counts
                // as not updated. Only the counter is guarded, and subtracting a NULL weight makes
                // the stored weight NULL.
                return "\n        UPDATE cart\n        SET order_counter = order_counter - 1,\n        order_counter_weight = order_counter_weight - ?\n        WHERE shop_id = ?\n        AND offer_id = ?\n        AND order_counter > 0\n       \n        ";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Suspend call that runs the shop-wide DELETE and completes with the number of rows removed; a
     * shop with nothing in its cart gives 0.
     */
    @Override
    public Object countItems(int shopId, Continuation<? super Integer> continuation) {
        // The true flag has Room run this callable as a transaction; the explicit begin and end
        // calls below then nest inside it.
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Acquired per call and bound afresh each time, so the same compiled statement can
                // serve later calls with a different shop id.
                SupportSQLiteStatement _stmt = CartDaoImpl.this.__preparedStmtOfDelete.acquire();
                _stmt.bindLong(1, shopId);
                // The transaction begins only after binding; anything thrown while binding
                // therefore never leaves a transaction open.
                CartDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows the DELETE removed, and that count
                    // is the suspend result.
                    Integer _result = _stmt.executeUpdateDelete();
                    // Marking success before returning is what makes endTransaction commit; if the
                    // delete throws, this line is skipped and endTransaction rolls the change
                    // back.
                    CartDaoImpl.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs on success and on failure alike, so the transaction is always closed
                    // before the statement is handed back.
                    CartDaoImpl.this.database.endTransaction();
                    // Hand the shared statement back so it can be reused
                    SharedSQLiteStatement sQLiteStatement = CartDaoImpl.this.__preparedStmtOfDelete;
                    sQLiteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow of the shop's cart offers whose counter is above zero; each emission re-runs
     * the join and maps every row through the same builder that loadItemsForCheck uses.
     */
    @Override
    public Flow<List<Offer>> observeItems(int shopId) {
        // Inner join, so an offer with no cart row for this shop, or whose counter has dropped to
        // 0, is left out, as is a cart row whose offer_id matches no offer. The cart counter and
        // weight are aliased so they sit next to the offer columns in each row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT offer.*, cart.order_counter AS pre_order_counter,\n        cart.order_counter_weight AS pre_order_counter_weight FROM offers AS offer\n        INNER JOIN cart AS cart\n        ON offer.id = cart.offer_id\n        WHERE cart.shop_id = ?\n        AND cart.order_counter > 0\n        ", 1);
        // Bound once when the Flow is created; every later emission re-executes this same bound
        // query.
        statement.bindLong(1, shopId);
        // Watching both tables means a write to offers or cart, for any shop, re-runs the query;
        // the false flag keeps each read outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"offers", "cart"}, new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() {
                // Each run opens a fresh cursor over the shared query; no cancellation signal is
                // passed for this read.
                Cursor cursor = DBUtil.query(CartDaoImpl.this.database, statement, false, null);
                List<Offer> offers;
                try {
                    // Column positions are looked up by name once per run so the row loop can read
                    // by index; getColumnIndexOrThrow throws when a name is absent, so the offers
                    // table and the query aliases must keep these names.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int thumbImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
                    int outcomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
                    int ingredientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int pubStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
                    int pubFinalDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
                    int isNoveltyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    int isPriceHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
                    int amountPerViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
                    int bonusesAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
                    int bonusesCollectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
                    int isWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
                    int weightUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
                    // These two names exist only because the SQL aliases cart.order_counter and
                    // cart.order_counter_weight; they are not columns of the offers table.
                    int preOrderCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
                    int preOrderCounterWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
                    // From here the names are the flattened columns of embedded objects, each
                    // carrying its parent's prefix such as variant_, promotions_ or permission_.
                    int noveltyLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
                    int noveltyUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
                    int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
                    int variantTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
                    int variantDiscountPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
                    int variantProductNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
                    int variantProductPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
                    int variantProductImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
                    int variantPriceInMoneyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
                    int variantPriceInBonusesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
                    int variantCashBackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
                    int categoryParentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
                    int promotionsExistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
                    int discountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
                    int discountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
                    int discountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
                    int discountPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
                    int discountTotalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                    int discountDatesLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                    int discountDatesUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                    int cashBackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
                    int cashBackTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
                    int cashBackNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
                    int cashBackPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
                    int cashBackTotalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                    int cashBackDatesLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                    int cashBackDatesUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                    int preOrderAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
                    int deliveryAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
                    int preOrderCounterIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
                    int preOrderCounterWeightIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
                    // Sized to the cursor's row count so adding every offer never needs the list
                    // to grow.
                    offers = new ArrayList<>(cursor.getCount());
                    // One Offer is built per joined row, in the order the cursor returns them.
                    while (cursor.moveToNext()) {
                        // The id is read as a plain int with no null check, unlike every other
                        // offer column.
                        int id = cursor.getInt(idIndex);
                        // Each text column keeps SQL NULL as a Java null instead of an empty
                        // string.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String thumbImageUrl = cursor.isNull(thumbImageUrlIndex) ? null : cursor.getString(thumbImageUrlIndex);
                        String outcome = cursor.isNull(outcomeIndex) ? null : cursor.getString(outcomeIndex);
                        String ingredients = cursor.isNull(ingredientsIndex) ? null : cursor.getString(ingredientsIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String pubStartDate = cursor.isNull(pubStartDateIndex) ? null : cursor.getString(pubStartDateIndex);
                        String pubFinalDate = cursor.isNull(pubFinalDateIndex) ? null : cursor.getString(pubFinalDateIndex);
                        // Flags are stored as integers: any non-zero value becomes true, 0 becomes
                        // false, and NULL stays null, so an unknown flag stays distinct from
                        // false.
                        Integer isNoveltyValue = cursor.isNull(isNoveltyIndex) ? null : cursor.getInt(isNoveltyIndex);
                        Boolean isNovelty = isNoveltyValue == null ? null : isNoveltyValue != 0;
                        Integer isFavouriteValue = cursor.isNull(isFavouriteIndex) ? null : cursor.getInt(isFavouriteIndex);
                        Boolean isFavourite = isFavouriteValue == null ? null : isFavouriteValue != 0;
                        Integer isPriceHiddenValue = cursor.isNull(isPriceHiddenIndex) ? null : cursor.getInt(isPriceHiddenIndex);
                        Boolean isPriceHidden = isPriceHiddenValue == null ? null : isPriceHiddenValue != 0;
                        String amountPerView = cursor.isNull(amountPerViewIndex) ? null : cursor.getString(amountPerViewIndex);
                        Integer bonusesAvailableValue = cursor.isNull(bonusesAvailableIndex) ? null : cursor.getInt(bonusesAvailableIndex);
                        Boolean bonusesAvailable = bonusesAvailableValue == null ? null : bonusesAvailableValue != 0;
                        Integer bonusesCollectedValue = cursor.isNull(bonusesCollectedIndex) ? null : cursor.getInt(bonusesCollectedIndex);
                        Boolean bonusesCollected = bonusesCollectedValue == null ? null : bonusesCollectedValue != 0;
                        Integer isWeightValue = cursor.isNull(isWeightIndex) ? null : cursor.getInt(isWeightIndex);
                        Boolean isWeight = isWeightValue == null ? null : isWeightValue != 0;
                        // A NULL weight unit stays null here rather than falling back to a default
                        // number.
                        Float weightUnit = cursor.isNull(weightUnitIndex) ? null : cursor.getFloat(weightUnitIndex);

                        OfferDatesRange noveltyDateRange;
                        // The novelty range is built when either bound is present; a stored lower
                        // bound with a NULL upper bound gives a range whose upper end is null.
                        if (cursor.isNull(noveltyLowerIndex) && cursor.isNull(noveltyUpperIndex)) {
                            noveltyDateRange = null;
                        } else {
                            String noveltyLower = cursor.isNull(noveltyLowerIndex) ? null : cursor.getString(noveltyLowerIndex);
                            String noveltyUpper = cursor.isNull(noveltyUpperIndex) ? null : cursor.getString(noveltyUpperIndex);
                            noveltyDateRange = new OfferDatesRange(noveltyLower, noveltyUpper);
                        }

                        OfferVariant variant;
                        // The variant is null only when all twelve of its columns, the three
                        // category columns included, are NULL; a row with nothing but a category
                        // name still yields a variant whose own fields are null and whose category
                        // holds just that name.
                        if (cursor.isNull(variantIdIndex) && cursor.isNull(variantTypeIndex) && cursor.isNull(variantDiscountPriceIndex)
                                && cursor.isNull(variantProductNameIndex) && cursor.isNull(variantProductPriceIndex)
                                && cursor.isNull(variantProductImgUrlIndex) && cursor.isNull(variantPriceInMoneyIndex)
                                && cursor.isNull(variantPriceInBonusesIndex) && cursor.isNull(variantCashBackIndex)
                                && cursor.isNull(categoryIdIndex) && cursor.isNull(categoryParentIdIndex) && cursor.isNull(categoryNameIndex)) {
                            variant = null;
                        } else {
                            Integer variantId = cursor.isNull(variantIdIndex) ? null : Integer.valueOf(cursor.getInt(variantIdIndex));
                            String variantTypeValue = cursor.isNull(variantTypeIndex) ? null : cursor.getString(variantTypeIndex);
                            // The raw type text, possibly null when other variant columns are set,
                            // goes through the shared converter instead of being stored as text.
                            OfferVariantType variantType = CartDaoImpl.this.offerVariantTypeConverter.fromString(variantTypeValue);
                            String discountPrice = cursor.isNull(variantDiscountPriceIndex) ? null : cursor.getString(variantDiscountPriceIndex);
                            String productName = cursor.isNull(variantProductNameIndex) ? null : cursor.getString(variantProductNameIndex);
                            String productPrice = cursor.isNull(variantProductPriceIndex) ? null : cursor.getString(variantProductPriceIndex);
                            String productImgUrl = cursor.isNull(variantProductImgUrlIndex) ? null : cursor.getString(variantProductImgUrlIndex);
                            String priceInMoney = cursor.isNull(variantPriceInMoneyIndex) ? null : cursor.getString(variantPriceInMoneyIndex);
                            // The price in bonuses is read as a long, while the other prices stay
                            // text as stored.
                            Long priceInBonuses = cursor.isNull(variantPriceInBonusesIndex) ? null : Long.valueOf(cursor.getLong(variantPriceInBonusesIndex));
                            Integer cashBackPercentage = cursor.isNull(variantCashBackIndex) ? null : Integer.valueOf(cursor.getInt(variantCashBackIndex));
                            ProductCategory category;
                            // The category follows the same rule one level down: it is null only
                            // when its id, parent id and name are all NULL.
                            if (cursor.isNull(categoryIdIndex) && cursor.isNull(categoryParentIdIndex) && cursor.isNull(categoryNameIndex)) {
                                category = null;
                            } else {
                                Integer categoryId = cursor.isNull(categoryIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryIdIndex));
                                Integer categoryParentId = cursor.isNull(categoryParentIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryParentIdIndex));
                                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                                category = new ProductCategory(categoryId, categoryParentId, categoryName);
                            }
                            // Arguments are positional, so the category must sit between the image
                            // URL and the money price to match OfferVariant's constructor.
                            variant = new OfferVariant(variantId, variantType, discountPrice, productName, productPrice, productImgUrl, category, priceInMoney, priceInBonuses, cashBackPercentage);
                        }

                        OfferPromos promotions;
                        // Promotions are null only when all fifteen columns are NULL: the exists
                        // flag plus seven discount columns and seven cash-back columns.
                        if (cursor.isNull(promotionsExistIndex) && cursor.isNull(discountIdIndex) && cursor.isNull(discountTypeIndex)
                                && cursor.isNull(discountNameIndex) && cursor.isNull(discountPercentIndex)
                                && cursor.isNull(discountTotalPriceIndex) && cursor.isNull(discountDatesLowerIndex)
                                && cursor.isNull(discountDatesUpperIndex) && cursor.isNull(cashBackIdIndex)
                                && cursor.isNull(cashBackTypeIndex) && cursor.isNull(cashBackNameIndex)
                                && cursor.isNull(cashBackPercentIndex) && cursor.isNull(cashBackTotalPriceIndex)
                                && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                            promotions = null;
                        } else {
                            // The exists flag is decoded on its own, so it can be null while a
                            // promotion is still built from the other columns.
                            Integer promotionsExistValue = cursor.isNull(promotionsExistIndex) ? null : cursor.getInt(promotionsExistIndex);
                            Boolean promotionsExist = promotionsExistValue == null ? null : promotionsExistValue != 0;

                            OfferPromotion discountPromotion;
                            // The discount promotion is judged only by its own seven columns, so
                            // it can be null while the cash-back promotion is present, and the
                            // other way round.
                            if (cursor.isNull(discountIdIndex) && cursor.isNull(discountTypeIndex) && cursor.isNull(discountNameIndex)
                                    && cursor.isNull(discountPercentIndex) && cursor.isNull(discountTotalPriceIndex)
                                    && cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                                discountPromotion = null;
                            } else {
                                Integer discountId = cursor.isNull(discountIdIndex) ? null : Integer.valueOf(cursor.getInt(discountIdIndex));
                                String discountTypeValue = cursor.isNull(discountTypeIndex) ? null : cursor.getString(discountTypeIndex);
                                // Type text is converted through the shared promotion converter,
                                // just as the variant type is.
                                PromotionType discountType = CartDaoImpl.this.promotionTypeConverter.fromDbValue(discountTypeValue);
                                String discountName = cursor.isNull(discountNameIndex) ? null : cursor.getString(discountNameIndex);
                                String discountPercent = cursor.isNull(discountPercentIndex) ? null : cursor.getString(discountPercentIndex);
                                PromotionCriteria discountCriteria;
                                // Criteria exist when the receipt total or either date bound is
                                // set; a row with only a receipt total gives criteria with a null
                                // date range.
                                if (cursor.isNull(discountTotalPriceIndex) && cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                                    discountCriteria = null;
                                } else {
                                    String discountTotalPrice = cursor.isNull(discountTotalPriceIndex) ? null : cursor.getString(discountTotalPriceIndex);
                                    DateRange discountDates;
                                    // The date range inside the criteria is null only when both of
                                    // its bounds are NULL.
                                    if (cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                                        discountDates = null;
                                    } else {
                                        String discountLower = cursor.isNull(discountDatesLowerIndex) ? null : cursor.getString(discountDatesLowerIndex);
                                        String discountUpper = cursor.isNull(discountDatesUpperIndex) ? null : cursor.getString(discountDatesUpperIndex);
                                        discountDates = new DateRange(discountLower, discountUpper);
                                    }
                                    // PromotionCriteria takes the date range first and the total
                                    // price second, the reverse of the order the columns were
                                    // read.
                                    discountCriteria = new PromotionCriteria(discountDates, discountTotalPrice);
                                }
                                discountPromotion = new OfferPromotion(discountId, discountType, discountName, discountPercent, discountCriteria);
                            }

                            OfferPromotion cashBackPromotion;
                            // Cash-back promotion is rebuilt exactly like the discount one, only
                            // from the cash_back-prefixed columns.
                            if (cursor.isNull(cashBackIdIndex) && cursor.isNull(cashBackTypeIndex) && cursor.isNull(cashBackNameIndex)
                                    && cursor.isNull(cashBackPercentIndex) && cursor.isNull(cashBackTotalPriceIndex)
                                    && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                                cashBackPromotion = null;
                            } else {
                                Integer cashBackId = cursor.isNull(cashBackIdIndex) ? null : Integer.valueOf(cursor.getInt(cashBackIdIndex));
                                String cashBackTypeValue = cursor.isNull(cashBackTypeIndex) ? null : cursor.getString(cashBackTypeIndex);
                                PromotionType cashBackType = CartDaoImpl.this.promotionTypeConverter.fromDbValue(cashBackTypeValue);
                                String cashBackName = cursor.isNull(cashBackNameIndex) ? null : cursor.getString(cashBackNameIndex);
                                String cashBackPercent = cursor.isNull(cashBackPercentIndex) ? null : cursor.getString(cashBackPercentIndex);
                                PromotionCriteria cashBackCriteria;
                                if (cursor.isNull(cashBackTotalPriceIndex) && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                                    cashBackCriteria = null;
                                } else {
                                    String cashBackTotalPrice = cursor.isNull(cashBackTotalPriceIndex) ? null : cursor.getString(cashBackTotalPriceIndex);
                                    DateRange cashBackDates;
                                    if (cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                                        cashBackDates = null;
                                    } else {
                                        String cashBackLower = cursor.isNull(cashBackDatesLowerIndex) ? null : cursor.getString(cashBackDatesLowerIndex);
                                        String cashBackUpper = cursor.isNull(cashBackDatesUpperIndex) ? null : cursor.getString(cashBackDatesUpperIndex);
                                        cashBackDates = new DateRange(cashBackLower, cashBackUpper);
                                    }
                                    cashBackCriteria = new PromotionCriteria(cashBackDates, cashBackTotalPrice);
                                }
                                cashBackPromotion = new OfferPromotion(cashBackId, cashBackType, cashBackName, cashBackPercent, cashBackCriteria);
                            }
                            // When only the exists flag is set, both promotions inside this object
                            // are null.
                            promotions = new OfferPromos(promotionsExist, discountPromotion, cashBackPromotion);
                        }

                        OfferPermissions permissions;
                        // Permissions are null only when both flags are NULL; otherwise each flag
                        // is decoded separately and may itself be null.
                        if (cursor.isNull(preOrderAllowedIndex) && cursor.isNull(deliveryAllowedIndex)) {
                            permissions = null;
                        } else {
                            Integer preOrderAllowedValue = cursor.isNull(preOrderAllowedIndex) ? null : cursor.getInt(preOrderAllowedIndex);
                            Boolean preOrderAllowed = preOrderAllowedValue == null ? null : preOrderAllowedValue != 0;
                            Integer deliveryAllowedValue = cursor.isNull(deliveryAllowedIndex) ? null : cursor.getInt(deliveryAllowedIndex);
                            Boolean deliveryAllowed = deliveryAllowedValue == null ? null : deliveryAllowedValue != 0;
                            permissions = new OfferPermissions(preOrderAllowed, deliveryAllowed);
                        }

                        // Offer's constructor is positional and mixes plain columns with the
                        // nested objects built above, so each argument's place must match its
                        // parameter list.
                        Offer offer = new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, pubStartDate, pubFinalDate, isNovelty, noveltyDateRange, isFavourite,
                                isPriceHidden, variant, promotions, permissions, amountPerView, bonusesAvailable, bonusesCollected, isWeight, weightUnit);
                        // The cart counter and weight, read without a null check, are copied onto
                        // the offer as sortOrder and displayWeight, so each listed offer carries
                        // its cart quantity.
                        offer.sortOrder = cursor.getInt(preOrderCounterIndex);
                        offer.displayWeight = cursor.getFloat(preOrderCounterWeightIndex);
                        offer.sortOrder = cursor.getInt(preOrderCounterIndex2);
                        offer.displayWeight = cursor.getFloat(preOrderCounterWeightIndex2);
                        // The SQL has no ORDER BY, so list order is whatever order SQLite returns
                        // the joined rows in.
                        offers.add(offer);
                    }
                } finally {
                    // Only the cursor is closed after each run; the query itself stays bound for
                    // the next emission of the Flow.
                    cursor.close();
                }
                // Returns an empty list, never null, when the shop has no cart rows with a
                // positive counter.
                return offers;
            }

            // The query is released once the flow's callable is collected
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Suspend upsert for one shop and offer that raises the counter by one and adds the given
     * weight, completing with the row id returned by the insert.
     */
    @Override
    public Object insertItem(int shopId, int offerId, Float orderCounterWeight, Continuation<? super Long> continuation) {
        // Written inside a Room transaction so the subqueries that read the current row and the
        // write that replaces it act as one unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                SupportSQLiteStatement _stmt = CartDaoImpl.this.__preparedStmtOfUpsert.acquire();
                // Shop and offer are each bound three times, because the SQL names the pair once
                // for the row written and once in each of the two subqueries.
                _stmt.bindLong(1, shopId);
                _stmt.bindLong(2, offerId);
                _stmt.bindLong(3, shopId);
                _stmt.bindLong(4, offerId);
                _stmt.bindLong(5, shopId);
                _stmt.bindLong(6, offerId);
                // A null weight is bound as SQL NULL; otherwise the float is widened to double, so
                // 0.1f is stored as about 0.10000000149.
                Float f = orderCounterWeight;
                if (f == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindDouble(7, f.floatValue());
                }
                // The same weight is bound again for placeholder 8, the value used when no earlier
                // weight exists or the sum comes out NULL.
                Float f2 = orderCounterWeight;
                if (f2 == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindDouble(8, f2.floatValue());
                }
                // The transaction begins after all eight bindings are in place.
                CartDaoImpl.this.database.beginTransaction();
                try {
                    // executeInsert returns the row id of the inserted row, or -1 when no row was
                    // inserted.
                    Long _result = _stmt.executeInsert();
                    CartDaoImpl.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // The transaction is ended and the statement handed back even if the insert
                    // throws.
                    CartDaoImpl.this.database.endTransaction();
                    SharedSQLiteStatement sQLiteStatement = CartDaoImpl.this.__preparedStmtOfUpsert;
                    sQLiteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Blocking lookup of one cart row, returning null when the shop and offer pair has none.
     */
    @Override
    public Cart findItem(int shopId, int offerId) {
        // LIMIT 1 keeps only the first matching row, so at most one Cart is ever built.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM cart\n        WHERE cart.shop_id = ? \n        AND cart.offer_id = ?\n        LIMIT 1\n        ", 2);
        statement.bindLong(1, shopId);
        statement.bindLong(2, offerId);
        // Room check that rejects this blocking read when it is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cart cart = null;
        // The read runs directly on the caller's thread, without a transaction or a cancellation
        // signal.
        Cursor query = DBUtil.query(this.database, statement, false, null);
        try {
            int shopIdIndex = CursorUtil.getColumnIndexOrThrow(query, "shop_id");
            int offerIdIndex = CursorUtil.getColumnIndexOrThrow(query, "offer_id");
            int orderCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "order_counter");
            int orderCounterWeightIndex = CursorUtil.getColumnIndexOrThrow(query, "order_counter_weight");
            // moveToFirst is false on an empty result, which leaves cart as null.
            if (query.moveToFirst()) {
                Float f = null;
                int itemShopId = query.getInt(shopIdIndex);
                int itemOfferId = query.getInt(offerIdIndex);
                int orderCounter = query.getInt(orderCounterIndex);
                // Unlike the offer mapping, a NULL weight stays null here instead of being read as
                // a number.
                if (!query.isNull(orderCounterWeightIndex)) {
                    f = Float.valueOf(query.getFloat(orderCounterWeightIndex));
                }
                // A row whose counter has dropped to 0 is still returned here, even though both
                // offer lists leave it out.
                cart = new Cart(itemShopId, itemOfferId, orderCounter, f);
            }
        } finally {
            // Cursor and query are both released in the finally block because this query is used
            // for one read only.
            query.close();
            statement.release();
        }
        return cart;
    }

    /**
     * One-shot form of observeItems: same SQL and same row mapping, returning a single list
     * instead of a Flow.
     */
    @Override
    public Object loadItemsForCheck(int shopId, Continuation<? super List<Offer>> continuation) {
        // Query text is identical to observeItems, so both calls always return the same set of
        // offers for a shop.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT offer.*, cart.order_counter AS pre_order_counter,\n        cart.order_counter_weight AS pre_order_counter_weight FROM offers AS offer\n        INNER JOIN cart AS cart\n        ON offer.id = cart.offer_id\n        WHERE cart.shop_id = ?\n        AND cart.order_counter > 0\n        ", 1);
        statement.bindLong(1, shopId);
        // Given to CoroutinesRoom.execute, which cancels it when the calling coroutine is
        // cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The false flag runs this read without a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() {
                Cursor cursor = DBUtil.query(CartDaoImpl.this.database, statement, false, null);
                List<Offer> offers;
                try {
                    // Same name-to-index lookup as in observeItems; a column renamed in one
                    // query's mapping must be renamed in the other too.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int thumbImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
                    int outcomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
                    int ingredientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int pubStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
                    int pubFinalDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
                    int isNoveltyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    int isPriceHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
                    int amountPerViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
                    int bonusesAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
                    int bonusesCollectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
                    int isWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_weight");
                    int weightUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight_unit");
                    int preOrderCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
                    int preOrderCounterWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
                    int noveltyLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
                    int noveltyUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
                    int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
                    int variantTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
                    int variantDiscountPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
                    int variantProductNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
                    int variantProductPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
                    int variantProductImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
                    int variantPriceInMoneyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
                    int variantPriceInBonusesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
                    int variantCashBackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
                    int categoryParentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
                    int promotionsExistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
                    int discountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
                    int discountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
                    int discountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
                    int discountPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
                    int discountTotalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                    int discountDatesLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                    int discountDatesUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                    int cashBackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
                    int cashBackTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
                    int cashBackNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
                    int cashBackPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
                    int cashBackTotalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                    int cashBackDatesLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                    int cashBackDatesUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                    int preOrderAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
                    int deliveryAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
                    int preOrderCounterIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
                    int preOrderCounterWeightIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter_weight");
                    // Presized to the row count, as in the Flow version.
                    offers = new ArrayList<>(cursor.getCount());
                    // Each joined row becomes one Offer, in cursor order.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String thumbImageUrl = cursor.isNull(thumbImageUrlIndex) ? null : cursor.getString(thumbImageUrlIndex);
                        String outcome = cursor.isNull(outcomeIndex) ? null : cursor.getString(outcomeIndex);
                        String ingredients = cursor.isNull(ingredientsIndex) ? null : cursor.getString(ingredientsIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String pubStartDate = cursor.isNull(pubStartDateIndex) ? null : cursor.getString(pubStartDateIndex);
                        String pubFinalDate = cursor.isNull(pubFinalDateIndex) ? null : cursor.getString(pubFinalDateIndex);
                        Integer isNoveltyValue = cursor.isNull(isNoveltyIndex) ? null : cursor.getInt(isNoveltyIndex);
                        // Integer flags turn into Boolean with null preserved, so 0 means false
                        // and NULL means unknown.
                        Boolean isNovelty = isNoveltyValue == null ? null : isNoveltyValue != 0;
                        Integer isFavouriteValue = cursor.isNull(isFavouriteIndex) ? null : cursor.getInt(isFavouriteIndex);
                        Boolean isFavourite = isFavouriteValue == null ? null : isFavouriteValue != 0;
                        Integer isPriceHiddenValue = cursor.isNull(isPriceHiddenIndex) ? null : cursor.getInt(isPriceHiddenIndex);
                        Boolean isPriceHidden = isPriceHiddenValue == null ? null : isPriceHiddenValue != 0;
                        String amountPerView = cursor.isNull(amountPerViewIndex) ? null : cursor.getString(amountPerViewIndex);
                        Integer bonusesAvailableValue = cursor.isNull(bonusesAvailableIndex) ? null : cursor.getInt(bonusesAvailableIndex);
                        Boolean bonusesAvailable = bonusesAvailableValue == null ? null : bonusesAvailableValue != 0;
                        Integer bonusesCollectedValue = cursor.isNull(bonusesCollectedIndex) ? null : cursor.getInt(bonusesCollectedIndex);
                        Boolean bonusesCollected = bonusesCollectedValue == null ? null : bonusesCollectedValue != 0;
                        Integer isWeightValue = cursor.isNull(isWeightIndex) ? null : cursor.getInt(isWeightIndex);
                        Boolean isWeight = isWeightValue == null ? null : isWeightValue != 0;
                        Float weightUnit = cursor.isNull(weightUnitIndex) ? null : cursor.getFloat(weightUnitIndex);

                        // The novelty range is null only when both bounds are NULL; a single bound
                        // still yields a range.
                        OfferDatesRange noveltyDateRange;
                        if (cursor.isNull(noveltyLowerIndex) && cursor.isNull(noveltyUpperIndex)) {
                            noveltyDateRange = null;
                        } else {
                            String noveltyLower = cursor.isNull(noveltyLowerIndex) ? null : cursor.getString(noveltyLowerIndex);
                            String noveltyUpper = cursor.isNull(noveltyUpperIndex) ? null : cursor.getString(noveltyUpperIndex);
                            noveltyDateRange = new OfferDatesRange(noveltyLower, noveltyUpper);
                        }

                        OfferVariant variant;
                        // The variant is null only if all twelve variant and category columns are
                        // NULL; any one value makes a variant with the rest left null.
                        if (cursor.isNull(variantIdIndex) && cursor.isNull(variantTypeIndex) && cursor.isNull(variantDiscountPriceIndex)
                                && cursor.isNull(variantProductNameIndex) && cursor.isNull(variantProductPriceIndex)
                                && cursor.isNull(variantProductImgUrlIndex) && cursor.isNull(variantPriceInMoneyIndex)
                                && cursor.isNull(variantPriceInBonusesIndex) && cursor.isNull(variantCashBackIndex)
                                && cursor.isNull(categoryIdIndex) && cursor.isNull(categoryParentIdIndex) && cursor.isNull(categoryNameIndex)) {
                            variant = null;
                        } else {
                            Integer variantId = cursor.isNull(variantIdIndex) ? null : Integer.valueOf(cursor.getInt(variantIdIndex));
                            String variantTypeValue = cursor.isNull(variantTypeIndex) ? null : cursor.getString(variantTypeIndex);
                            OfferVariantType variantType = CartDaoImpl.this.offerVariantTypeConverter.fromString(variantTypeValue);
                            String discountPrice = cursor.isNull(variantDiscountPriceIndex) ? null : cursor.getString(variantDiscountPriceIndex);
                            String productName = cursor.isNull(variantProductNameIndex) ? null : cursor.getString(variantProductNameIndex);
                            String productPrice = cursor.isNull(variantProductPriceIndex) ? null : cursor.getString(variantProductPriceIndex);
                            String productImgUrl = cursor.isNull(variantProductImgUrlIndex) ? null : cursor.getString(variantProductImgUrlIndex);
                            String priceInMoney = cursor.isNull(variantPriceInMoneyIndex) ? null : cursor.getString(variantPriceInMoneyIndex);
                            Long priceInBonuses = cursor.isNull(variantPriceInBonusesIndex) ? null : Long.valueOf(cursor.getLong(variantPriceInBonusesIndex));
                            Integer cashBackPercentage = cursor.isNull(variantCashBackIndex) ? null : Integer.valueOf(cursor.getInt(variantCashBackIndex));
                            ProductCategory category;
                            // The category inside the variant is built by the same all-NULL rule
                            // over its three columns.
                            if (cursor.isNull(categoryIdIndex) && cursor.isNull(categoryParentIdIndex) && cursor.isNull(categoryNameIndex)) {
                                category = null;
                            } else {
                                Integer categoryId = cursor.isNull(categoryIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryIdIndex));
                                Integer categoryParentId = cursor.isNull(categoryParentIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryParentIdIndex));
                                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                                category = new ProductCategory(categoryId, categoryParentId, categoryName);
                            }
                            variant = new OfferVariant(variantId, variantType, discountPrice, productName, productPrice, productImgUrl, category, priceInMoney, priceInBonuses, cashBackPercentage);
                        }

                        OfferPromos promotions;
                        // Promotions are dropped only when the exists flag and all fourteen
                        // promotion columns are NULL.
                        if (cursor.isNull(promotionsExistIndex) && cursor.isNull(discountIdIndex) && cursor.isNull(discountTypeIndex)
                                && cursor.isNull(discountNameIndex) && cursor.isNull(discountPercentIndex)
                                && cursor.isNull(discountTotalPriceIndex) && cursor.isNull(discountDatesLowerIndex)
                                && cursor.isNull(discountDatesUpperIndex) && cursor.isNull(cashBackIdIndex)
                                && cursor.isNull(cashBackTypeIndex) && cursor.isNull(cashBackNameIndex)
                                && cursor.isNull(cashBackPercentIndex) && cursor.isNull(cashBackTotalPriceIndex)
                                && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                            promotions = null;
                        } else {
                            Integer promotionsExistValue = cursor.isNull(promotionsExistIndex) ? null : cursor.getInt(promotionsExistIndex);
                            Boolean promotionsExist = promotionsExistValue == null ? null : promotionsExistValue != 0;

                            OfferPromotion discountPromotion;
                            // Discount and cash-back promotions are decided independently, each
                            // from its own seven columns.
                            if (cursor.isNull(discountIdIndex) && cursor.isNull(discountTypeIndex) && cursor.isNull(discountNameIndex)
                                    && cursor.isNull(discountPercentIndex) && cursor.isNull(discountTotalPriceIndex)
                                    && cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                                discountPromotion = null;
                            } else {
                                Integer discountId = cursor.isNull(discountIdIndex) ? null : Integer.valueOf(cursor.getInt(discountIdIndex));
                                String discountTypeValue = cursor.isNull(discountTypeIndex) ? null : cursor.getString(discountTypeIndex);
                                PromotionType discountType = CartDaoImpl.this.promotionTypeConverter.fromDbValue(discountTypeValue);
                                String discountName = cursor.isNull(discountNameIndex) ? null : cursor.getString(discountNameIndex);
                                String discountPercent = cursor.isNull(discountPercentIndex) ? null : cursor.getString(discountPercentIndex);
                                PromotionCriteria discountCriteria;
                                // Criteria appear when the receipt total or a date bound is
                                // present, and the date range inside them only when a bound is.
                                if (cursor.isNull(discountTotalPriceIndex) && cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                                    discountCriteria = null;
                                } else {
                                    String discountTotalPrice = cursor.isNull(discountTotalPriceIndex) ? null : cursor.getString(discountTotalPriceIndex);
                                    DateRange discountDates;
                                    if (cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                                        discountDates = null;
                                    } else {
                                        String discountLower = cursor.isNull(discountDatesLowerIndex) ? null : cursor.getString(discountDatesLowerIndex);
                                        String discountUpper = cursor.isNull(discountDatesUpperIndex) ? null : cursor.getString(discountDatesUpperIndex);
                                        discountDates = new DateRange(discountLower, discountUpper);
                                    }
                                    discountCriteria = new PromotionCriteria(discountDates, discountTotalPrice);
                                }
                                discountPromotion = new OfferPromotion(discountId, discountType, discountName, discountPercent, discountCriteria);
                            }

                            OfferPromotion cashBackPromotion;
                            // Cash-back mirrors the discount branch using the cash_back column
                            // prefix.
                            if (cursor.isNull(cashBackIdIndex) && cursor.isNull(cashBackTypeIndex) && cursor.isNull(cashBackNameIndex)
                                    && cursor.isNull(cashBackPercentIndex) && cursor.isNull(cashBackTotalPriceIndex)
                                    && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                                cashBackPromotion = null;
                            } else {
                                Integer cashBackId = cursor.isNull(cashBackIdIndex) ? null : Integer.valueOf(cursor.getInt(cashBackIdIndex));
                                String cashBackTypeValue = cursor.isNull(cashBackTypeIndex) ? null : cursor.getString(cashBackTypeIndex);
                                PromotionType cashBackType = CartDaoImpl.this.promotionTypeConverter.fromDbValue(cashBackTypeValue);
                                String cashBackName = cursor.isNull(cashBackNameIndex) ? null : cursor.getString(cashBackNameIndex);
                                String cashBackPercent = cursor.isNull(cashBackPercentIndex) ? null : cursor.getString(cashBackPercentIndex);
                                PromotionCriteria cashBackCriteria;
                                // Same rule for the cash-back criteria: all three of its columns
                                // must be NULL for it to be null.
                                if (cursor.isNull(cashBackTotalPriceIndex) && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                                    cashBackCriteria = null;
                                } else {
                                    String cashBackTotalPrice = cursor.isNull(cashBackTotalPriceIndex) ? null : cursor.getString(cashBackTotalPriceIndex);
                                    DateRange cashBackDates;
                                    if (cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                                        cashBackDates = null;
                                    } else {
                                        String cashBackLower = cursor.isNull(cashBackDatesLowerIndex) ? null : cursor.getString(cashBackDatesLowerIndex);
                                        String cashBackUpper = cursor.isNull(cashBackDatesUpperIndex) ? null : cursor.getString(cashBackDatesUpperIndex);
                                        cashBackDates = new DateRange(cashBackLower, cashBackUpper);
                                    }
                                    cashBackCriteria = new PromotionCriteria(cashBackDates, cashBackTotalPrice);
                                }
                                cashBackPromotion = new OfferPromotion(cashBackId, cashBackType, cashBackName, cashBackPercent, cashBackCriteria);
                            }
                            promotions = new OfferPromos(promotionsExist, discountPromotion, cashBackPromotion);
                        }

                        OfferPermissions permissions;
                        // Permissions are null only when both permission flags are NULL.
                        if (cursor.isNull(preOrderAllowedIndex) && cursor.isNull(deliveryAllowedIndex)) {
                            permissions = null;
                        } else {
                            Integer preOrderAllowedValue = cursor.isNull(preOrderAllowedIndex) ? null : cursor.getInt(preOrderAllowedIndex);
                            Boolean preOrderAllowed = preOrderAllowedValue == null ? null : preOrderAllowedValue != 0;
                            Integer deliveryAllowedValue = cursor.isNull(deliveryAllowedIndex) ? null : cursor.getInt(deliveryAllowedIndex);
                            Boolean deliveryAllowed = deliveryAllowedValue == null ? null : deliveryAllowedValue != 0;
                            permissions = new OfferPermissions(preOrderAllowed, deliveryAllowed);
                        }

                        // Positional constructor; argument order must match Offer's parameter list
                        // exactly, as in observeItems.
                        Offer offer = new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, pubStartDate, pubFinalDate, isNovelty, noveltyDateRange, isFavourite,
                                isPriceHidden, variant, promotions, permissions, amountPerView, bonusesAvailable, bonusesCollected, isWeight, weightUnit);
                        // Copies the cart counter and weight onto the offer without a null check,
                        // giving each offer its quantity in the cart.
                        offer.sortOrder = cursor.getInt(preOrderCounterIndex);
                        offer.displayWeight = cursor.getFloat(preOrderCounterWeightIndex);
                        offer.sortOrder = cursor.getInt(preOrderCounterIndex2);
                        offer.displayWeight = cursor.getFloat(preOrderCounterWeightIndex2);
                        offers.add(offer);
                    }
                } finally {
                    // The query is released as soon as its single read finishes, unlike in the
                    // Flow versions, which keep it for later emissions.
                    cursor.close();
                    statement.release();
                }
                // Yields an empty list when the shop has no cart rows with a counter above zero.
                return offers;
            }
        }, continuation);
    }

    /**
     * Flow of one cart row that emits null while the shop and offer pair has no row, and emits
     * again after any write to the cart table.
     */
    @Override
    public Flow<Cart> observeItem(int shopId, int offerId) {
        // Same SQL as findItem; LIMIT 1 means at most one row is read per emission.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM cart\n        WHERE cart.shop_id = ? \n        AND cart.offer_id = ?\n        LIMIT 1\n        ", 2);
        statement.bindLong(1, shopId);
        statement.bindLong(2, offerId);
        // Only the cart table is watched, so changes to offers never re-run this query.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cart"}, new Callable<Cart>() {
            @Override
            public Cart call() {
                Cart cart = null;
                // A fresh cursor is opened on each emission over the same bound query.
                Cursor cursor = DBUtil.query(CartDaoImpl.this.database, statement, false, null);
                try {
                    int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shop_id");
                    int offerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer_id");
                    int orderCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_counter");
                    int orderCounterWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_counter_weight");
                    // An empty result leaves cart as null, and that null is what the Flow emits.
                    if (cursor.moveToFirst()) {
                        Float f = null;
                        int itemShopId = cursor.getInt(shopIdIndex);
                        int itemOfferId = cursor.getInt(offerIdIndex);
                        int orderCounter = cursor.getInt(orderCounterIndex);
                        // The weight stays null when stored as NULL, matching findItem.
                        if (!cursor.isNull(orderCounterWeightIndex)) {
                            f = cursor.getFloat(orderCounterWeightIndex);
                        }
                        // A counter of 0 is still emitted as a Cart; the row disappears only when
                        // the delete for the shop removes it.
                        cart = new Cart(itemShopId, itemOfferId, orderCounter, f);
                    }
                } finally {
                    // Only the cursor is closed per run; the query is released when the callable
                    // itself is finalized.
                    cursor.close();
                }
                return cart;
            }

            // The query is released once the flow's callable is collected
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Suspend decrement of one cart row, completing with the number of rows changed; it gives 0
     * when no row matches or the counter is already 0.
     */
    @Override
    public Object updateItem(int shopId, int offerId, Float orderCounterWeight, Continuation<? super Integer> continuation) {
        // Run through Room with the true flag, so the decrement executes inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Acquired per call; all three placeholders are bound below before execution.
                SupportSQLiteStatement _stmt = CartDaoImpl.this.__preparedStmtOfUpdateCounter.acquire();
                // Weight goes to placeholder 1 because the UPDATE's SET clause comes before its
                // WHERE clause; a null weight binds SQL NULL and leaves the stored weight NULL.
                Float f = orderCounterWeight;
                if (f == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindDouble(1, f.floatValue());
                }
                // Shop and offer fill placeholders 2 and 3 of the WHERE clause.
                _stmt.bindLong(2, shopId);
                _stmt.bindLong(3, offerId);
                // The explicit transaction starts only after binding is complete.
                CartDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows passed the counter > 0 guard and
                    // were changed.
                    Integer _result = _stmt.executeUpdateDelete();
                    CartDaoImpl.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // The transaction is ended and the statement returned to its
                    // SharedSQLiteStatement on every path, including a failed update.
                    CartDaoImpl.this.database.endTransaction();
                    SharedSQLiteStatement sQLiteStatement = CartDaoImpl.this.__preparedStmtOfUpdateCounter;
                    sQLiteStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
