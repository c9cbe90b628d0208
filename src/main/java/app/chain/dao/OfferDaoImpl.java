/*
 * Stores offers in SQLite through Room and reads them back, together with five ordering tables
 * that pair an offer id with an index_in_response position for a rubric, search, promo, novelty or
 * favourites listing. Writes use the insertion and update adapters built in the constructor, which
 * flatten an offer and its nested variant, promotions and permissions into one 51-column row, or
 * shared delete statements that empty an ordering table. Reads either load one offer by id and
 * rebuild the nested objects from their column groups, or return paging sources whose queries join
 * offers to an ordering table, and for shop-scoped lists to the cart table, sorted by
 * index_in_response. Every suspend method hands its work to CoroutinesRoom, and every write runs
 * inside a transaction that commits only if the statement returns without throwing.
 */
package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.data.converters.offervariant.OfferVariantTypeConverter;
import app.data.converters.promotion.PromotionTypeConverter;
import app.databinding.card.Offer;
import app.index.IndexInFavourites;
import app.index.IndexInNovelties;
import app.index.IndexInPromos;
import app.index.IndexInRubric;
import app.index.IndexInSearch;
import app.model.category.ProductCategory;
import app.model.order.criteria.DateRange;
import app.model.order.criteria.PromotionCriteria;
import app.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import app.offer.variant2.OfferVariant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * All statements run against the one database passed to the constructor; the adapters, converters
 * and shared statements below are created once per DAO instance and reused by every call.
 */
public final class OfferDaoImpl implements OfferDao {

    /**
     * Supplies connections, transactions and pooled queries; each callable below reads or writes
     * through it, and CoroutinesRoom schedules the work against it.
     */
    public final RoomDatabase database;

    /**
     * Writes all 51 offer columns with INSERT OR ABORT, so a row that breaks a uniqueness or
     * not-null constraint makes the insert throw instead of replacing the stored row; used only by
     * insertOffer.
     */
    public final EntityInsertionAdapter<Offer> offerInsertionAdapter;
    /**
     * Adds one rubric position row, including its own id column, with INSERT OR REPLACE, so a row
     * that collides on a unique key is removed first and the new one takes its place.
     */
    public final EntityInsertionAdapter<IndexInRubric> rubricIndexInsertionAdapter;
    /**
     * Adds an offer id and position pair to the search ordering; like the other index adapters it
     * replaces a conflicting row rather than failing the transaction.
     */
    public final EntityInsertionAdapter<IndexInSearch> searchIndexInsertionAdapter;
    /**
     * Adds an offer id and position pair to the promos ordering, replacing any conflicting row.
     */
    public final EntityInsertionAdapter<IndexInPromos> promoIndexInsertionAdapter;
    /**
     * Adds an offer id and position pair to the novelties ordering, replacing any conflicting row.
     */
    public final EntityInsertionAdapter<IndexInNovelties> noveltyIndexInsertionAdapter;
    /**
     * Adds an offer id and position pair to the favourites ordering, replacing any conflicting
     * row; deleteFavouriteIndex and clearFavouriteIndices remove these rows again.
     */
    public final EntityInsertionAdapter<IndexInFavourites> favouriteIndexInsertionAdapter;
    /**
     * Rewrites every column of the stored offer whose id equals the passed offer's id; used only
     * by updateOffer.
     */
    public final EntityDeletionOrUpdateAdapter<Offer> offerUpdateAdapter;

    /**
     * Turns stored variant_type text back into an OfferVariantType when rows are read; the bind
     * methods do not call it and instead store the enum constant's name().
     */
    public final OfferVariantTypeConverter variantTypeConverter = new OfferVariantTypeConverter();
    /**
     * Used in both directions for the discount and cash-back promotion types: toDbValue in both
     * bind methods, fromDbValue in both row decoders.
     */
    public final PromotionTypeConverter promotionTypeConverter = new PromotionTypeConverter();

    /**
     * Deletes the positions of a single rubric; the rubric id is bound on each use, so other
     * rubrics' rows stay.
     */
    public final SharedSQLiteStatement deleteRubricIndicesStatement;
    /**
     * Empties the whole search ordering table.
     */
    public final SharedSQLiteStatement clearSearchIndicesStatement;
    /**
     * Empties the whole promos ordering table.
     */
    public final SharedSQLiteStatement clearPromoIndicesStatement;
    /**
     * Empties the whole novelties ordering table.
     */
    public final SharedSQLiteStatement clearNoveltyIndicesStatement;
    /**
     * Removes the favourites ordering rows of one offer id and lets the caller see how many rows
     * went.
     */
    public final SharedSQLiteStatement deleteFavouriteIndexStatement;
    /**
     * Empties the whole favourites ordering table.
     */
    public final SharedSQLiteStatement clearFavouriteIndicesStatement;

    /**
     * Builds the adapters and shared statements around the given database; each supplies its SQL
     * text through a createQuery override that Room calls when it needs to compile the statement.
     */
    public OfferDaoImpl(final RoomDatabase database) {
        this.database = database;

        // The column list in createQuery and the bind indices must stay in step: the value bound
        // at index n lands in the nth listed column, so adding a column means extending the list,
        // the placeholders and the bind method together.
        this.offerInsertionAdapter = new EntityInsertionAdapter<Offer>(database) {
            @Override
            public String createQuery() {
                // 51 columns and 51 placeholders; the nested variant, promotions and permissions
                // objects are stored flattened under prefixed column names in the same offers row
                // rather than in tables of their own.
                return "INSERT OR ABORT INTO `offers` (`" +
                        "id`,`" +
                        "name`,`" +
                        "about`,`" +
                        "image_url`,`" +
                        "thumb_image_url`,`" +
                        "outcome`,`" +
                        "ingredients`,`" +
                        "description`,`" +
                        "pub_start_date`,`" +
                        "pub_final_date`,`" +
                        "is_novelty`,`" +
                        "is_favourite`,`" +
                        "is_price_hidden`,`" +
                        "amount_per_view`,`" +
                        "is_bonuses_per_view_available`,`" +
                        "is_bonuses_per_view_collected`,`" +
                        "is_weight`,`" +
                        "weight_unit`,`" +
                        "pre_order_counter`,`" +
                        "pre_order_counter_weight`,`" +
                        "novelty_date_range_lower`,`" +
                        "novelty_date_range_upper`,`" +
                        "variant_id`,`" +
                        "variant_type`,`" +
                        "variant_discount_price`,`" +
                        "variant_product_name`,`" +
                        "variant_product_price`,`" +
                        "variant_product_img_url`,`" +
                        "variant_trade_item_price_in_money`,`" +
                        "variant_trade_item_price_in_bonuses`,`" +
                        "variant_trade_item_cash_back_percentage`,`" +
                        "variant_product_category_id`,`" +
                        "variant_product_category_parent_id`,`" +
                        "variant_product_category_name`,`" +
                        "promotions_is_exists`,`" +
                        "promotions_discount_promotion_id`,`" +
                        "promotions_discount_promotion_type`,`" +
                        "promotions_discount_promotion_name`,`" +
                        "promotions_discount_promotion_percent`,`" +
                        "promotions_discount_promotion_criteria_receipt_total_price`,`" +
                        "promotions_discount_promotion_criteria_dates_range_lower`,`" +
                        "promotions_discount_promotion_criteria_dates_range_upper`,`" +
                        "promotions_cash_back_promotion_id`,`" +
                        "promotions_cash_back_promotion_type`,`" +
                        "promotions_cash_back_promotion_name`,`" +
                        "promotions_cash_back_promotion_percent`,`" +
                        "promotions_cash_back_promotion_criteria_receipt_total_price`,`" +
                        "promotions_cash_back_promotion_criteria_dates_range_lower`,`" +
                        "promotions_cash_back_promotion_criteria_dates_range_upper`,`" +
                        "permission_is_pre_order_allowed`,`" +
                        "permission_is_delivery_allowed`) VALUES (" +
                        "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 51 placeholders on every call, binding NULL for each missing value and for
            // every column of a missing nested object, so each column gets exactly one bind
            // whatever shape the offer has.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final Offer value) {
                // The id is a primitive int, so it is always bound, unlike the nullable text
                // fields that follow.
                stmt.bindLong(1, value.id);

                // Text fields share one pattern: a null field binds SQL NULL and any other value
                // binds as text, so null and non-null values stay distinguishable when read back.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }

                if (value.about == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.about);
                }

                if (value.imageUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageUrl);
                }

                if (value.thumbImageUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.thumbImageUrl);
                }

                if (value.outcome == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.outcome);
                }

                if (value.ingredients == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.ingredients);
                }

                if (value.description == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.description);
                }

                // Publication dates are stored as the strings the offer holds; nothing here parses
                // or checks their format.
                if (value.publicationStartDate == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.publicationStartDate);
                }

                if (value.publicationFinalDate == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.publicationFinalDate);
                }

                // Nullable Booleans keep three states: true binds 1, false binds 0 and null binds
                // NULL. The decoders reverse this, treating any non-zero value as true.
                final Integer _tmp;
                final Boolean _tmpIsNovelty = value.isNovelty;
                if (_tmpIsNovelty == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpIsNovelty ? 1 : 0;
                }

                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }

                // Same three-state encoding for the favourite flag; getFavouritesPagedByShop
                // filters on is_favourite = 1, which neither 0 nor NULL matches.
                final Integer _tmp_1;
                final Boolean _tmpIsFavourite = value.isFavourite;
                if (_tmpIsFavourite == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpIsFavourite ? 1 : 0;
                }

                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_1);
                }

                // is_price_hidden uses the same 1, 0 or NULL encoding in column 13.
                final Integer _tmp_2;
                final Boolean _tmpIsPriceHidden = value.isPriceHidden;
                if (_tmpIsPriceHidden == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _tmpIsPriceHidden ? 1 : 0;
                }

                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }

                // amountPerView is a string and is bound as text, so no numeric conversion or
                // rounding happens between write and read.
                if (value.amountPerView == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.amountPerView);
                }

                // Both bonuses-per-view flags, columns 15 and 16, use the 1, 0 or NULL encoding.
                final Integer _tmp_3;
                final Boolean _tmpIsBonusesPerViewAvailable = value.isBonusesPerViewAvailable;
                if (_tmpIsBonusesPerViewAvailable == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmpIsBonusesPerViewAvailable ? 1 : 0;
                }

                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }

                final Integer _tmp_4;
                final Boolean _tmpIsBonusesPerViewCollected = value.isBonusesPerViewCollected;
                if (_tmpIsBonusesPerViewCollected == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmpIsBonusesPerViewCollected ? 1 : 0;
                }

                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_4);
                }

                // is_weight in column 17 follows the same Boolean encoding.
                final Integer _tmp_5;
                final Boolean _tmpIsWeight = value.isWeight;
                if (_tmpIsWeight == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmpIsWeight ? 1 : 0;
                }

                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_5);
                }

                // weightUnit is a nullable Float widened to double for binding; the decoders
                // narrow it back with getFloat, and since a float widens to double exactly, a
                // stored value reads back as the same float.
                if (value.weightUnit == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, value.weightUnit);
                }

                // sortOrder and displayWeight are primitives stored in the pre_order_counter and
                // pre_order_counter_weight columns; both are bound on every insert, with no null
                // case.
                stmt.bindLong(19, value.sortOrder);

                stmt.bindDouble(20, value.displayWeight);

                // A missing novelty range binds NULL to both of its columns. A range whose lower
                // and upper are both null stores the same two NULLs, and the decoders rebuild
                // either case as a null range.
                if (value.noveltyDatesRange != null) {

                    final String _tmpLower = value.noveltyDatesRange.lower;
                    if (_tmpLower == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpLower);
                    }

                    final String _tmpUpper = value.noveltyDatesRange.upper;
                    if (_tmpUpper == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpUpper);
                    }
                } else {
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }

                // The variant owns columns 23 to 34, including the three product-category columns
                // nested inside it; a null variant blanks all twelve in the else branch below.
                if (value.variant != null) {

                    if (value.variant.id == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, value.variant.id);
                    }

                    // The variant type is written as its enum constant name via name(), with a
                    // null type stored as NULL.
                    final String _tmp_6 = value.variant.type == null ? null : value.variant.type.name();
                    if (_tmp_6 == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmp_6);
                    }

                    // Discount, product and trade-item money prices are bound as text, while the
                    // bonus price and the cash-back percentage further down are bound as integers.
                    if (value.variant.discountPrice == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, value.variant.discountPrice);
                    }

                    if (value.variant.productName == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, value.variant.productName);
                    }

                    if (value.variant.productPrice == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, value.variant.productPrice);
                    }

                    if (value.variant.productImgUrl == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, value.variant.productImgUrl);
                    }

                    if (value.variant.tradeItemPriceInMoney == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, value.variant.tradeItemPriceInMoney);
                    }

                    // tradeItemPriceInBonuses is bound as a long and decoded with getLong, so
                    // values beyond the int range survive the round trip.
                    if (value.variant.tradeItemPriceInBonuses == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindLong(30, value.variant.tradeItemPriceInBonuses);
                    }

                    // The cash-back percentage is bound with bindLong but decoded with getInt.
                    if (value.variant.tradeItemCashBackPercentage == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindLong(31, value.variant.tradeItemCashBackPercentage);
                    }

                    // A null product category blanks only columns 32 to 34; the rest of the
                    // variant is still written.
                    if (value.variant.productCategory != null) {

                        if (value.variant.productCategory.id == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindLong(32, value.variant.productCategory.id);
                        }

                        if (value.variant.productCategory.parentId == null) {
                            stmt.bindNull(33);
                        } else {
                            stmt.bindLong(33, value.variant.productCategory.parentId);
                        }

                        if (value.variant.productCategory.name == null) {
                            stmt.bindNull(34);
                        } else {
                            stmt.bindString(34, value.variant.productCategory.name);
                        }
                    } else {
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                    }
                } else {
                    // No variant: all twelve variant columns, category included, are NULL, which
                    // the decoders read back as a null variant.
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                }

                // Promotions span columns 35 to 49: the is_exists flag, then seven columns each
                // for the discount and cash-back promotions in the order id, type, name, percent,
                // receipt total, and date range lower and upper.
                if (value.promotions != null) {

                    final Integer _tmp_7;
                    // is_exists uses the same 1, 0 or NULL encoding as the top-level flags.
                    final Boolean _tmpIsExists = value.promotions.isExists;
                    if (_tmpIsExists == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _tmpIsExists ? 1 : 0;
                    }

                    if (_tmp_7 == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindLong(35, _tmp_7);
                    }

                    // The discount promotion owns columns 36 to 42; a null discount blanks all
                    // seven while is_exists and the cash-back block are written independently.
                    if (value.promotions.discount != null) {

                        if (value.promotions.discount.id == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindLong(36, value.promotions.discount.id);
                        }

                        // The promotion type goes through promotionTypeConverter.toDbValue, and a
                        // null result from the converter is stored as NULL like any other missing
                        // value.
                        final String _tmp_8 = promotionTypeConverter.toDbValue(value.promotions.discount.type);
                        if (_tmp_8 == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmp_8);
                        }

                        if (value.promotions.discount.name == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, value.promotions.discount.name);
                        }

                        // percent is held as a string and bound as text.
                        if (value.promotions.discount.percent == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, value.promotions.discount.percent);
                        }

                        // Missing criteria blank the receipt total and both range columns;
                        // criteria with no date range blank only the two range columns.
                        if (value.promotions.discount.criteria != null) {

                            // Criteria values are reached through getters, each called twice, once
                            // for the null check and once for the bound value.
                            if (value.promotions.discount.criteria.getReceiptTotalPrice() == null) {
                                stmt.bindNull(40);
                            } else {
                                stmt.bindString(40, value.promotions.discount.criteria.getReceiptTotalPrice());
                            }

                            if (value.promotions.discount.criteria.getDateRange() != null) {
                                if (value.promotions.discount.criteria.getDateRange().getLower() == null) {
                                    stmt.bindNull(41);
                                } else {
                                    stmt.bindString(41, value.promotions.discount.criteria.getDateRange().getLower());
                                }

                                if (value.promotions.discount.criteria.getDateRange().getUpper() == null) {
                                    stmt.bindNull(42);
                                } else {
                                    stmt.bindString(42, value.promotions.discount.criteria.getDateRange().getUpper());
                                }
                            } else {
                                stmt.bindNull(41);
                                stmt.bindNull(42);
                            }
                        } else {
                            stmt.bindNull(40);
                            stmt.bindNull(41);
                            stmt.bindNull(42);
                        }
                    } else {
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                    }

                    // The cash-back block mirrors the discount block field for field, shifted
                    // seven columns: 43 to 49 instead of 36 to 42.
                    if (value.promotions.cashBack != null) {

                        if (value.promotions.cashBack.id == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindLong(43, value.promotions.cashBack.id);
                        }

                        // The cash-back type uses the same converter call as the discount type, so
                        // both type columns share one stored form.
                        final String _tmp_9 = promotionTypeConverter.toDbValue(value.promotions.cashBack.type);
                        if (_tmp_9 == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmp_9);
                        }

                        if (value.promotions.cashBack.name == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindString(45, value.promotions.cashBack.name);
                        }

                        if (value.promotions.cashBack.percent == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindString(46, value.promotions.cashBack.percent);
                        }

                        // Same nesting as the discount criteria: a missing criteria blanks 47 to
                        // 49, a missing date range blanks 48 and 49.
                        if (value.promotions.cashBack.criteria != null) {

                            if (value.promotions.cashBack.criteria.getReceiptTotalPrice() == null) {
                                stmt.bindNull(47);
                            } else {
                                stmt.bindString(47, value.promotions.cashBack.criteria.getReceiptTotalPrice());
                            }

                            if (value.promotions.cashBack.criteria.getDateRange() != null) {
                                if (value.promotions.cashBack.criteria.getDateRange().getLower() == null) {
                                    stmt.bindNull(48);
                                } else {
                                    stmt.bindString(48, value.promotions.cashBack.criteria.getDateRange().getLower());
                                }

                                if (value.promotions.cashBack.criteria.getDateRange().getUpper() == null) {
                                    stmt.bindNull(49);
                                } else {
                                    stmt.bindString(49, value.promotions.cashBack.criteria.getDateRange().getUpper());
                                }
                            } else {
                                stmt.bindNull(48);
                                stmt.bindNull(49);
                            }
                        } else {
                            stmt.bindNull(47);
                            stmt.bindNull(48);
                            stmt.bindNull(49);
                        }
                    } else {
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                        stmt.bindNull(49);
                    }
                } else {
                    // No promotions object: all fifteen columns, is_exists included, become NULL.
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                }

                // Permissions fill the last two columns, 50 and 51, each with the three-state
                // Boolean encoding.
                if (value.permissions != null) {

                    final Integer _tmp_10;
                    final Boolean _tmpIsPreOrderAllowed = value.permissions.isPreOrderAllowed;
                    if (_tmpIsPreOrderAllowed == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _tmpIsPreOrderAllowed ? 1 : 0;
                    }

                    if (_tmp_10 == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindLong(50, _tmp_10);
                    }

                    final Integer _tmp_11;
                    final Boolean _tmpIsDeliveryAllowed = value.permissions.isDeliveryAllowed;
                    if (_tmpIsDeliveryAllowed == null) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _tmpIsDeliveryAllowed ? 1 : 0;
                    }

                    if (_tmp_11 == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindLong(51, _tmp_11);
                    }
                } else {
                    // No permissions object: both permission columns are NULL, which the decoders
                    // read back as null permissions.
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                }
            }
        };

        // Rubric positions carry their own id besides the offer and rubric ids; all four are
        // primitives, so none of them can bind NULL.
        this.rubricIndexInsertionAdapter = new EntityInsertionAdapter<IndexInRubric>(database) {
            @Override
            public String createQuery() {
                // When the new row collides on a unique key, REPLACE deletes the old row and
                // inserts this one, so storing the same key again changes the position rather than
                // throwing.
                return "INSERT OR REPLACE INTO `indices_in_rubric` (`" +
                        "id`,`" +
                        "offer_id`,`" +
                        "rubric_id`,`" +
                        "index_in_response`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final IndexInRubric value) {
                // Four placeholders, bound in the order id, offer_id, rubric_id, index_in_response
                // to match the column list.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.offerId);
                stmt.bindLong(3, value.rubricId);
                stmt.bindLong(4, value.indexInResponse);
            }
        };

        // Search positions hold only an offer id and a position, both primitive and always bound.
        this.searchIndexInsertionAdapter = new EntityInsertionAdapter<IndexInSearch>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_search` (`" +
                        "offer_id`,`" +
                        "index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final IndexInSearch value) {
                // Index 1 is offer_id and index 2 is index_in_response, matching the column list.
                stmt.bindLong(1, value.offerId);
                stmt.bindLong(2, value.indexInResponse);
            }
        };

        // Promo positions use the same two-column shape and bind order as search positions.
        this.promoIndexInsertionAdapter = new EntityInsertionAdapter<IndexInPromos>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_promos` (`" +
                        "offer_id`,`" +
                        "index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final IndexInPromos value) {
                stmt.bindLong(1, value.offerId);
                stmt.bindLong(2, value.indexInResponse);
            }
        };

        // Novelty positions use the same two-column shape; getNoveltyIndices reads them back
        // ordered by index_in_response.
        this.noveltyIndexInsertionAdapter = new EntityInsertionAdapter<IndexInNovelties>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_novelties` (`" +
                        "offer_id`,`" +
                        "index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final IndexInNovelties value) {
                stmt.bindLong(1, value.offerId);
                stmt.bindLong(2, value.indexInResponse);
            }
        };

        // Favourite positions use the same two-column shape; getIndexesInFavourites reads them
        // back ordered by position.
        this.favouriteIndexInsertionAdapter = new EntityInsertionAdapter<IndexInFavourites>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_favourites` (`" +
                        "offer_id`,`" +
                        "index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final IndexInFavourites value) {
                stmt.bindLong(1, value.offerId);
                stmt.bindLong(2, value.indexInResponse);
            }
        };

        // Binds the same 51 values in the same order as the insert adapter, plus the id again as
        // parameter 52 for the WHERE clause.
        this.offerUpdateAdapter = new EntityDeletionOrUpdateAdapter<Offer>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT sets every column, id included, and matches the row by id; an
                // offer with no stored row changes nothing and raises no error.
                return "UPDATE OR ABORT `offers` SET `" +
                        "id` = ?,`" +
                        "name` = ?,`" +
                        "about` = ?,`" +
                        "image_url` = ?,`" +
                        "thumb_image_url` = ?,`" +
                        "outcome` = ?,`" +
                        "ingredients` = ?,`" +
                        "description` = ?,`" +
                        "pub_start_date` = ?,`" +
                        "pub_final_date` = ?,`" +
                        "is_novelty` = ?,`" +
                        "is_favourite` = ?,`" +
                        "is_price_hidden` = ?,`" +
                        "amount_per_view` = ?,`" +
                        "is_bonuses_per_view_available` = ?,`" +
                        "is_bonuses_per_view_collected` = ?,`" +
                        "is_weight` = ?,`" +
                        "weight_unit` = ?,`" +
                        "pre_order_counter` = ?,`" +
                        "pre_order_counter_weight` = ?,`" +
                        "novelty_date_range_lower` = ?,`" +
                        "novelty_date_range_upper` = ?,`" +
                        "variant_id` = ?,`" +
                        "variant_type` = ?,`" +
                        "variant_discount_price` = ?,`" +
                        "variant_product_name` = ?,`" +
                        "variant_product_price` = ?,`" +
                        "variant_product_img_url` = ?,`" +
                        "variant_trade_item_price_in_money` = ?,`" +
                        "variant_trade_item_price_in_bonuses` = ?,`" +
                        "variant_trade_item_cash_back_percentage` = ?,`" +
                        "variant_product_category_id` = ?,`" +
                        "variant_product_category_parent_id` = ?,`" +
                        "variant_product_category_name` = ?,`" +
                        "promotions_is_exists` = ?,`" +
                        "promotions_discount_promotion_id` = ?,`" +
                        "promotions_discount_promotion_type` = ?,`" +
                        "promotions_discount_promotion_name` = ?,`" +
                        "promotions_discount_promotion_percent` = ?,`" +
                        "promotions_discount_promotion_criteria_receipt_total_price` = ?,`" +
                        "promotions_discount_promotion_criteria_dates_range_lower` = ?,`" +
                        "promotions_discount_promotion_criteria_dates_range_upper` = ?,`" +
                        "promotions_cash_back_promotion_id` = ?,`" +
                        "promotions_cash_back_promotion_type` = ?,`" +
                        "promotions_cash_back_promotion_name` = ?,`" +
                        "promotions_cash_back_promotion_percent` = ?,`" +
                        "promotions_cash_back_promotion_criteria_receipt_total_price` = ?,`" +
                        "promotions_cash_back_promotion_criteria_dates_range_lower` = ?,`" +
                        "promotions_cash_back_promotion_criteria_dates_range_upper` = ?,`" +
                        "permission_is_pre_order_allowed` = ?,`" +
                        "permission_is_delivery_allowed` = ? WHERE `id` = ?";
            }

            // Must stay in step with the insert adapter's bind: any column added there needs the
            // same index here, and the WHERE id placeholder must stay one past the last SET
            // placeholder.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final Offer value) {
                // Parameter 1 sets id to the same value the WHERE clause matches on, so the row
                // keeps its id.
                stmt.bindLong(1, value.id);

                // Each nullable text field binds NULL or its text, exactly as in the insert.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }

                if (value.about == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.about);
                }

                if (value.imageUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageUrl);
                }

                if (value.thumbImageUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.thumbImageUrl);
                }

                if (value.outcome == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.outcome);
                }

                if (value.ingredients == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.ingredients);
                }

                if (value.description == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.description);
                }

                // Publication dates are overwritten with the passed strings, NULL included, so a
                // null here clears a stored date.
                if (value.publicationStartDate == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.publicationStartDate);
                }

                if (value.publicationFinalDate == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.publicationFinalDate);
                }

                // The three-state Boolean encoding of the insert applies unchanged: true 1, false
                // 0, null NULL.
                final Integer _tmp;
                final Boolean _tmpIsNovelty = value.isNovelty;
                if (_tmpIsNovelty == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpIsNovelty ? 1 : 0;
                }

                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }

                // A null favourite flag here writes NULL, which takes the offer out of
                // getFavouritesPagedByShop since that query requires is_favourite = 1.
                final Integer _tmp_1;
                final Boolean _tmpIsFavourite = value.isFavourite;
                if (_tmpIsFavourite == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpIsFavourite ? 1 : 0;
                }

                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_1);
                }

                // is_price_hidden is rewritten with the same encoding.
                final Integer _tmp_2;
                final Boolean _tmpIsPriceHidden = value.isPriceHidden;
                if (_tmpIsPriceHidden == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _tmpIsPriceHidden ? 1 : 0;
                }

                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }

                // amountPerView is rewritten as text or NULL.
                if (value.amountPerView == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.amountPerView);
                }

                // Both bonuses-per-view flags are rewritten with the three-state encoding.
                final Integer _tmp_3;
                final Boolean _tmpIsBonusesPerViewAvailable = value.isBonusesPerViewAvailable;
                if (_tmpIsBonusesPerViewAvailable == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmpIsBonusesPerViewAvailable ? 1 : 0;
                }

                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }

                final Integer _tmp_4;
                final Boolean _tmpIsBonusesPerViewCollected = value.isBonusesPerViewCollected;
                if (_tmpIsBonusesPerViewCollected == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmpIsBonusesPerViewCollected ? 1 : 0;
                }

                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_4);
                }

                // is_weight is rewritten with the three-state encoding.
                final Integer _tmp_5;
                final Boolean _tmpIsWeight = value.isWeight;
                if (_tmpIsWeight == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmpIsWeight ? 1 : 0;
                }

                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_5);
                }

                // A null weightUnit clears the stored value; otherwise the Float is widened to
                // double as in the insert.
                if (value.weightUnit == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, value.weightUnit);
                }

                // The stored pre_order_counter and pre_order_counter_weight are replaced by
                // whatever the passed offer carries; nothing keeps the previous column values.
                stmt.bindLong(19, value.sortOrder);

                stmt.bindDouble(20, value.displayWeight);

                // A null novelty range clears both range columns, just as a range with two null
                // ends does.
                if (value.noveltyDatesRange != null) {

                    final String _tmpLower = value.noveltyDatesRange.lower;
                    if (_tmpLower == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpLower);
                    }

                    final String _tmpUpper = value.noveltyDatesRange.upper;
                    if (_tmpUpper == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpUpper);
                    }
                } else {
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }

                // The variant block, columns 23 to 34, is rewritten whole; a null variant clears
                // all twelve, category included.
                if (value.variant != null) {

                    if (value.variant.id == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, value.variant.id);
                    }

                    // The type is stored by enum constant name, the same form the insert writes.
                    final String _tmp_6 = value.variant.type == null ? null : value.variant.type.name();
                    if (_tmp_6 == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmp_6);
                    }

                    // Prices are rewritten as text, bonus price and cash-back percentage as
                    // integers, matching the insert.
                    if (value.variant.discountPrice == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, value.variant.discountPrice);
                    }

                    if (value.variant.productName == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, value.variant.productName);
                    }

                    if (value.variant.productPrice == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, value.variant.productPrice);
                    }

                    if (value.variant.productImgUrl == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, value.variant.productImgUrl);
                    }

                    if (value.variant.tradeItemPriceInMoney == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, value.variant.tradeItemPriceInMoney);
                    }

                    if (value.variant.tradeItemPriceInBonuses == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindLong(30, value.variant.tradeItemPriceInBonuses);
                    }

                    if (value.variant.tradeItemCashBackPercentage == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindLong(31, value.variant.tradeItemCashBackPercentage);
                    }

                    // A null category clears only columns 32 to 34.
                    if (value.variant.productCategory != null) {

                        if (value.variant.productCategory.id == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindLong(32, value.variant.productCategory.id);
                        }

                        if (value.variant.productCategory.parentId == null) {
                            stmt.bindNull(33);
                        } else {
                            stmt.bindLong(33, value.variant.productCategory.parentId);
                        }

                        if (value.variant.productCategory.name == null) {
                            stmt.bindNull(34);
                        } else {
                            stmt.bindString(34, value.variant.productCategory.name);
                        }
                    } else {
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                    }
                } else {
                    // No variant: every variant column is cleared.
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                }

                // Promotions columns 35 to 49 are rewritten whole, in the same layout as the
                // insert.
                if (value.promotions != null) {

                    final Integer _tmp_7;
                    final Boolean _tmpIsExists = value.promotions.isExists;
                    if (_tmpIsExists == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _tmpIsExists ? 1 : 0;
                    }

                    if (_tmp_7 == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindLong(35, _tmp_7);
                    }

                    // A null discount clears 36 to 42 without touching is_exists or the cash-back
                    // columns.
                    if (value.promotions.discount != null) {

                        if (value.promotions.discount.id == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindLong(36, value.promotions.discount.id);
                        }

                        // Type goes through toDbValue, so updates store it in the same form as
                        // inserts.
                        final String _tmp_8 = promotionTypeConverter.toDbValue(value.promotions.discount.type);
                        if (_tmp_8 == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmp_8);
                        }

                        if (value.promotions.discount.name == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, value.promotions.discount.name);
                        }

                        if (value.promotions.discount.percent == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, value.promotions.discount.percent);
                        }

                        // Criteria nesting as in the insert: no criteria clears three columns, no
                        // date range clears two.
                        if (value.promotions.discount.criteria != null) {

                            if (value.promotions.discount.criteria.getReceiptTotalPrice() == null) {
                                stmt.bindNull(40);
                            } else {
                                stmt.bindString(40, value.promotions.discount.criteria.getReceiptTotalPrice());
                            }

                            if (value.promotions.discount.criteria.getDateRange() != null) {
                                if (value.promotions.discount.criteria.getDateRange().getLower() == null) {
                                    stmt.bindNull(41);
                                } else {
                                    stmt.bindString(41, value.promotions.discount.criteria.getDateRange().getLower());
                                }

                                if (value.promotions.discount.criteria.getDateRange().getUpper() == null) {
                                    stmt.bindNull(42);
                                } else {
                                    stmt.bindString(42, value.promotions.discount.criteria.getDateRange().getUpper());
                                }
                            } else {
                                stmt.bindNull(41);
                                stmt.bindNull(42);
                            }
                        } else {
                            stmt.bindNull(40);
                            stmt.bindNull(41);
                            stmt.bindNull(42);
                        }
                    } else {
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                    }

                    // Cash-back mirrors discount seven columns later, 43 to 49.
                    if (value.promotions.cashBack != null) {

                        if (value.promotions.cashBack.id == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindLong(43, value.promotions.cashBack.id);
                        }

                        final String _tmp_9 = promotionTypeConverter.toDbValue(value.promotions.cashBack.type);
                        if (_tmp_9 == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmp_9);
                        }

                        if (value.promotions.cashBack.name == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindString(45, value.promotions.cashBack.name);
                        }

                        if (value.promotions.cashBack.percent == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindString(46, value.promotions.cashBack.percent);
                        }

                        if (value.promotions.cashBack.criteria != null) {

                            if (value.promotions.cashBack.criteria.getReceiptTotalPrice() == null) {
                                stmt.bindNull(47);
                            } else {
                                stmt.bindString(47, value.promotions.cashBack.criteria.getReceiptTotalPrice());
                            }

                            if (value.promotions.cashBack.criteria.getDateRange() != null) {
                                if (value.promotions.cashBack.criteria.getDateRange().getLower() == null) {
                                    stmt.bindNull(48);
                                } else {
                                    stmt.bindString(48, value.promotions.cashBack.criteria.getDateRange().getLower());
                                }

                                if (value.promotions.cashBack.criteria.getDateRange().getUpper() == null) {
                                    stmt.bindNull(49);
                                } else {
                                    stmt.bindString(49, value.promotions.cashBack.criteria.getDateRange().getUpper());
                                }
                            } else {
                                stmt.bindNull(48);
                                stmt.bindNull(49);
                            }
                        } else {
                            stmt.bindNull(47);
                            stmt.bindNull(48);
                            stmt.bindNull(49);
                        }
                    } else {
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                        stmt.bindNull(49);
                    }
                } else {
                    // No promotions object clears all fifteen columns.
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                }

                // Permissions, columns 50 and 51, use the three-state encoding.
                if (value.permissions != null) {

                    final Integer _tmp_10;
                    final Boolean _tmpIsPreOrderAllowed = value.permissions.isPreOrderAllowed;
                    if (_tmpIsPreOrderAllowed == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _tmpIsPreOrderAllowed ? 1 : 0;
                    }

                    if (_tmp_10 == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindLong(50, _tmp_10);
                    }

                    final Integer _tmp_11;
                    final Boolean _tmpIsDeliveryAllowed = value.permissions.isDeliveryAllowed;
                    if (_tmpIsDeliveryAllowed == null) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _tmpIsDeliveryAllowed ? 1 : 0;
                    }

                    if (_tmp_11 == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindLong(51, _tmp_11);
                    }
                } else {
                    // No permissions object clears both columns.
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                }

                // Parameter 52 feeds WHERE id = ?; since it is the same id as parameter 1, an
                // update never moves a row to another id.
                stmt.bindLong(52, value.id);
            }
        };

        // Bound with rubricId in deleteRubricIndices; rows of other rubrics are untouched.
        this.deleteRubricIndicesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only the rubric_id filter decides which rows go, so every offer position of that
                // rubric is removed at once.
                final String _query = "DELETE FROM indices_in_rubric WHERE rubric_id = ?";
                return _query;
            }
        };

        this.clearSearchIndicesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // WHERE 1 = 1 matches every row, so this removes all search positions.
                final String _query = "DELETE FROM indices_in_search WHERE 1 = 1";
                return _query;
            }
        };

        this.clearPromoIndicesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches every row: all promo positions are removed.
                final String _query = "DELETE FROM indices_in_promos WHERE 1 = 1";
                return _query;
            }
        };

        this.clearNoveltyIndicesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches every row: all novelty positions are removed.
                final String _query = "DELETE FROM indices_in_novelties WHERE 1 = 1";
                return _query;
            }
        };

        this.deleteFavouriteIndexStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every favourites row carrying this offer id; other offers keep their
                // positions.
                final String _query = "DELETE FROM indices_in_favourites WHERE offer_id = ?";
                return _query;
            }
        };

        this.clearFavouriteIndicesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches every row: all favourite positions are removed, unlike the single-offer
                // delete above.
                final String _query = "DELETE FROM indices_in_favourites WHERE 1 = 1";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Counts the stored offers linked to one rubric; the inner join skips index rows whose
     * offer_id has no matching offer.
     */
    @Override
    public Object getOfferCountInRubric(final int rubricId,
                                        final Continuation<? super Integer> $completion) {
        // Example: three index rows for rubric 7, two pointing at stored offers and one at a
        // missing offer, count as 2.
        final String _sql = "\n" +
                "        SELECT COUNT(*) FROM offers AS offer\n" +
                "        INNER JOIN indices_in_rubric AS indexInRubric \n" +
                "        ON offer.id = indexInRubric.offer_id\n" +
                "        AND indexInRubric.rubric_id = ?\n        ";
        // Taken from Room's shared query pool with room for one argument; the finally block hands
        // it back after the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rubricId);
        // Lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag means this read runs without a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final Integer _result;
                            // COUNT(*) yields exactly one row, so the integer branch supplies the
                            // result; the null branches return null only when no row or a NULL
                            // value comes back.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                _result = _tmp;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Cursor and pooled query are freed whether the read succeeded or
                            // threw.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Answers whether an offer with this id is stored, without loading its columns.
     */
    @Override
    public Object isOfferExists(final int offerId, final Continuation<? super Boolean> $completion) {
        // EXISTS yields one row holding 1 or 0, so the result comes out as true or false rather
        // than null.
        final String _sql = "SELECT EXISTS(SELECT * FROM offers WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, offerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final Boolean _result;
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                // Any non-zero integer maps to true: 1 gives true and 0 gives
                                // false.
                                _result = _tmp == null ? null : _tmp != 0;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Reads every novelty position in ascending order of index_in_response.
     */
    @Override
    public Object getNoveltyIndices(
            final Continuation<? super List<IndexInFavourites>> $completion) {
        // Ascending position order: rows stored at positions 2, 0 and 1 come back as 0, 1, 2,
        // whatever their offer ids.
        final String _sql = "SELECT * FROM indices_in_novelties ORDER BY index_in_response ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<IndexInFavourites>>() {
                    @Override
                    public List<IndexInFavourites> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // Column positions are looked up by name once per query; a missing
                            // column throws IllegalArgumentException instead of reading the wrong
                            // value.
                            final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                            // Novelty index rows share the (offer_id, index_in_response) shape of IndexInFavourites
                            final List<IndexInFavourites> _result = new ArrayList<IndexInFavourites>(_cursor.getCount());
                            // No rows yields an empty list, never null.
                            while (_cursor.moveToNext()) {
                                final IndexInFavourites _item;
                                final int _tmpOfferId;
                                _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                                final int _tmpIndexInResponse;
                                _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                                _item = new IndexInFavourites(_tmpOfferId,_tmpIndexInResponse);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Reads every favourites position in ascending order of index_in_response, each row as an
     * offer id and position pair.
     */
    @Override
    public Object getIndexesInFavourites(
            final Continuation<? super List<IndexInFavourites>> $completion) {
        final String _sql = "SELECT * FROM indices_in_favourites ORDER BY index_in_response ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<IndexInFavourites>>() {
                    @Override
                    public List<IndexInFavourites> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                            // Sized from the cursor's row count so the list does not grow while
                            // rows are added.
                            final List<IndexInFavourites> _result = new ArrayList<IndexInFavourites>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                // Builds each item straight from the two columns; offer_id and
                                // index_in_response are read as ints with no null check.
                                _result.add(new IndexInFavourites(_cursor.getInt(_cursorIndexOfOfferId), _cursor.getInt(_cursorIndexOfIndexInResponse)));
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Loads one offer and rebuilds its nested variant, promotions, permissions and novelty range
     * from the flattened columns.
     */
    @Override
    public Object getOfferById(final int id, final Continuation<? super Offer> $completion) {
        // LIMIT 1 with moveToFirst reads at most one row; an id with no stored offer returns null.
        final String _sql = "SELECT * FROM offers WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Offer>() {
                    @Override
                    public Offer call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // All 51 column positions are resolved up front so the decoding below
                            // reads by index; these names must match those the adapters write.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                            final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
                            final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
                            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                            final int _cursorIndexOfPublicationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_start_date");
                            final int _cursorIndexOfPublicationFinalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_final_date");
                            final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
                            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                            final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
                            final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
                            final int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
                            final int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
                            final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weight");
                            final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_unit");
                            // pre_order_counter and pre_order_counter_weight are resolved here but
                            // fed to fields set after the constructor, not to the constructor
                            // itself.
                            final int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
                            final int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter_weight");
                            final int _cursorIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
                            final int _cursorIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
                            final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                            final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
                            final int _cursorIndexOfVariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
                            final int _cursorIndexOfVariantProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
                            final int _cursorIndexOfVariantProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
                            final int _cursorIndexOfVariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
                            final int _cursorIndexOfTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
                            final int _cursorIndexOfTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
                            final int _cursorIndexOfTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
                            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
                            final int _cursorIndexOfProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
                            final int _cursorIndexOfProductCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
                            final int _cursorIndexOfIsExists = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
                            final int _cursorIndexOfDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
                            final int _cursorIndexOfDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
                            final int _cursorIndexOfDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
                            final int _cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                            final int _cursorIndexOfDiscountPromotionCriteriaDateRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                            final int _cursorIndexOfDiscountPromotionCriteriaDateRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
                            final int _cursorIndexOfCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
                            final int _cursorIndexOfCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
                            final int _cursorIndexOfCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
                            final int _cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                            final int _cursorIndexOfCashBackPromotionCriteriaDateRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                            final int _cursorIndexOfCashBackPromotionCriteriaDateRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                            final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                            final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                            final Offer _result;
                            // Decoding only starts if a row exists; otherwise the else branch
                            // returns null.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpName;
                                // Each nullable text column decodes to null when the column is
                                // NULL and to its string otherwise, the reverse of the bind
                                // pattern.
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpAbout;
                                if (_cursor.isNull(_cursorIndexOfAbout)) {
                                    _tmpAbout = null;
                                } else {
                                    _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                                }
                                final String _tmpImageUrl;
                                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                    _tmpImageUrl = null;
                                } else {
                                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                }
                                final String _tmpThumbImageUrl;
                                if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                                    _tmpThumbImageUrl = null;
                                } else {
                                    _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                                }
                                final String _tmpOutcome;
                                if (_cursor.isNull(_cursorIndexOfOutcome)) {
                                    _tmpOutcome = null;
                                } else {
                                    _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome);
                                }
                                final String _tmpIngredients;
                                if (_cursor.isNull(_cursorIndexOfIngredients)) {
                                    _tmpIngredients = null;
                                } else {
                                    _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final String _tmpPublicationStartDate;
                                if (_cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                                    _tmpPublicationStartDate = null;
                                } else {
                                    _tmpPublicationStartDate = _cursor.getString(_cursorIndexOfPublicationStartDate);
                                }
                                final String _tmpPublicationFinalDate;
                                if (_cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                                    _tmpPublicationFinalDate = null;
                                } else {
                                    _tmpPublicationFinalDate = _cursor.getString(_cursorIndexOfPublicationFinalDate);
                                }
                                final Boolean _tmpIsNovelty;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
                                }
                                // Decodes to null, false or true: NULL gives null, 0 gives false,
                                // 1 or any other non-zero value gives true.
                                _tmpIsNovelty = _tmp == null ? null : _tmp != 0;
                                final Boolean _tmpIsFavourite;
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                                }
                                _tmpIsFavourite = _tmp_1 == null ? null : _tmp_1 != 0;
                                final Boolean _tmpIsPriceHidden;
                                final Integer _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
                                }
                                _tmpIsPriceHidden = _tmp_2 == null ? null : _tmp_2 != 0;
                                final String _tmpAmountPerView;
                                if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                                    _tmpAmountPerView = null;
                                } else {
                                    _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
                                }
                                final Boolean _tmpIsBonusesPerViewAvailable;
                                final Integer _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
                                }
                                _tmpIsBonusesPerViewAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
                                final Boolean _tmpIsBonusesPerViewCollected;
                                final Integer _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
                                }
                                _tmpIsBonusesPerViewCollected = _tmp_4 == null ? null : _tmp_4 != 0;
                                final Boolean _tmpIsWeight;
                                final Integer _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfIsWeight)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsWeight);
                                }
                                _tmpIsWeight = _tmp_5 == null ? null : _tmp_5 != 0;
                                final Float _tmpWeightUnit;
                                if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
                                    _tmpWeightUnit = null;
                                } else {
                                    // Narrowed back to float, the type weightUnit had before it
                                    // was widened for binding.
                                    _tmpWeightUnit = _cursor.getFloat(_cursorIndexOfWeightUnit);
                                }
                                final OfferDatesRange _tmpNoveltyDatesRange;
                                // A novelty range is built when at least one of its two columns
                                // holds a value; with both NULL the offer gets a null range, even
                                // if it was written as a range with two null ends.
                                if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower) && _cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                                    _tmpNoveltyDatesRange = null;
                                } else {
                                    final String _tmpLower;
                                    if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                                        _tmpLower = null;
                                    } else {
                                        _tmpLower = _cursor.getString(_cursorIndexOfNoveltyDatesRangeLower);
                                    }
                                    final String _tmpUpper;
                                    if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                                        _tmpUpper = null;
                                    } else {
                                        _tmpUpper = _cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper);
                                    }
                                    _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
                                }
                                final OfferVariant _tmpVariant;
                                // The variant is rebuilt when any of its twelve columns, category
                                // included, holds a value. Example: a row with only
                                // variant_product_category_id set yields a variant whose own
                                // fields are null and whose category has just that id.
                                if (_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(_cursorIndexOfVariantType) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(_cursorIndexOfVariantProductName) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(_cursorIndexOfVariantProductImgUrl) && _cursor.isNull(_cursorIndexOfTradeItemPriceInMoney) && _cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses) && _cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfProductCategoryParentId) && _cursor.isNull(_cursorIndexOfProductCategoryName)) {
                                    _tmpVariant = null;
                                } else {
                                    final Integer _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getInt(_cursorIndexOfVariantId);
                                    }
                                    final OfferVariantType _tmpType;
                                    final String _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getString(_cursorIndexOfVariantType);
                                    }
                                    // The type text, or null when the column is NULL, is handed to
                                    // variantTypeConverter.fromString; a NULL column reaches the
                                    // converter as null rather than being skipped.
                                    _tmpType = variantTypeConverter.fromString(_tmp_6);
                                    final String _tmpDiscountPrice;
                                    if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                                        _tmpDiscountPrice = null;
                                    } else {
                                        _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice);
                                    }
                                    final String _tmpProductName;
                                    if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                                        _tmpProductName = null;
                                    } else {
                                        _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName);
                                    }
                                    final String _tmpProductPrice;
                                    if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                                        _tmpProductPrice = null;
                                    } else {
                                        _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice);
                                    }
                                    final String _tmpProductImgUrl;
                                    if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                        _tmpProductImgUrl = null;
                                    } else {
                                        _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                                    }
                                    final String _tmpTradeItemPriceInMoney;
                                    if (_cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)) {
                                        _tmpTradeItemPriceInMoney = null;
                                    } else {
                                        _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfTradeItemPriceInMoney);
                                    }
                                    final Long _tmpTradeItemPriceInBonuses;
                                    if (_cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
                                        _tmpTradeItemPriceInBonuses = null;
                                    } else {
                                        // Read as a Long, matching the bindLong used when the
                                        // bonus price was written.
                                        _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses);
                                    }
                                    final Integer _tmpTradeItemCashBackPercentage;
                                    if (_cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)) {
                                        _tmpTradeItemCashBackPercentage = null;
                                    } else {
                                        _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfTradeItemCashBackPercentage);
                                    }
                                    final ProductCategory _tmpProductCategory;
                                    // The category is built when any of its three columns holds a
                                    // value, otherwise it is null inside a non-null variant.
                                    if (_cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfProductCategoryParentId) && _cursor.isNull(_cursorIndexOfProductCategoryName)) {
                                        _tmpProductCategory = null;
                                    } else {
                                        final Integer _tmpId_2;
                                        if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
                                            _tmpId_2 = null;
                                        } else {
                                            _tmpId_2 = _cursor.getInt(_cursorIndexOfProductCategoryId);
                                        }
                                        final Integer _tmpParentId;
                                        if (_cursor.isNull(_cursorIndexOfProductCategoryParentId)) {
                                            _tmpParentId = null;
                                        } else {
                                            _tmpParentId = _cursor.getInt(_cursorIndexOfProductCategoryParentId);
                                        }
                                        final String _tmpName_1;
                                        if (_cursor.isNull(_cursorIndexOfProductCategoryName)) {
                                            _tmpName_1 = null;
                                        } else {
                                            _tmpName_1 = _cursor.getString(_cursorIndexOfProductCategoryName);
                                        }
                                        _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1);
                                    }
                                    // The constructor order differs from the column order: the
                                    // category comes before the trade-item money, bonus and
                                    // cash-back values.
                                    _tmpVariant = new OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
                                }
                                final OfferPromos _tmpPromotions;
                                // Promotions are null only when all fifteen columns are NULL.
                                // Example: is_exists = 1 with every promotion column NULL gives an
                                // OfferPromos with isExists true and null discount and cash-back.
                                if (_cursor.isNull(_cursorIndexOfIsExists) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDiscountPromotionType) && _cursor.isNull(_cursorIndexOfDiscountPromotionName) && _cursor.isNull(_cursorIndexOfDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCashBackPromotionType) && _cursor.isNull(_cursorIndexOfCashBackPromotionName) && _cursor.isNull(_cursorIndexOfCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                    _tmpPromotions = null;
                                } else {
                                    final Boolean _tmpIsExists;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfIsExists)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsExists);
                                    }
                                    _tmpIsExists = _tmp_7 == null ? null : _tmp_7 != 0;
                                    final OfferPromotion _tmpDiscount;
                                    // The discount is built when any of its seven columns holds a
                                    // value; is_exists does not count toward this test.
                                    if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDiscountPromotionType) && _cursor.isNull(_cursorIndexOfDiscountPromotionName) && _cursor.isNull(_cursorIndexOfDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                        _tmpDiscount = null;
                                    } else {
                                        final Integer _tmpId_3;
                                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                                            _tmpId_3 = null;
                                        } else {
                                            _tmpId_3 = _cursor.getInt(_cursorIndexOfId_1);
                                        }
                                        final PromotionType _tmpType_1;
                                        final String _tmp_8;
                                        if (_cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                                            _tmp_8 = null;
                                        } else {
                                            _tmp_8 = _cursor.getString(_cursorIndexOfDiscountPromotionType);
                                        }
                                        // fromDbValue receives null when the column is NULL and
                                        // decides the type from that.
                                        _tmpType_1 = promotionTypeConverter.fromDbValue(_tmp_8);
                                        final String _tmpName_2;
                                        if (_cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                                            _tmpName_2 = null;
                                        } else {
                                            _tmpName_2 = _cursor.getString(_cursorIndexOfDiscountPromotionName);
                                        }
                                        final String _tmpPercent;
                                        if (_cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                                            _tmpPercent = null;
                                        } else {
                                            _tmpPercent = _cursor.getString(_cursorIndexOfDiscountPromotionPercent);
                                        }
                                        final PromotionCriteria _tmpCriteria;
                                        // Criteria are built when the receipt total or either
                                        // range end holds a value.
                                        if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                            _tmpCriteria = null;
                                        } else {
                                            final String _tmpReceiptTotalPrice;
                                            if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)) {
                                                _tmpReceiptTotalPrice = null;
                                            } else {
                                                _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice);
                                            }
                                            final DateRange _tmpDateRange;
                                            // A date range is built when either end holds a value;
                                            // each missing end stays null inside it.
                                            if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                                _tmpDateRange = null;
                                            } else {
                                                final String _tmpLower_1;
                                                if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower)) {
                                                    _tmpLower_1 = null;
                                                } else {
                                                    _tmpLower_1 = _cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower);
                                                }
                                                final String _tmpUpper_1;
                                                if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                                    _tmpUpper_1 = null;
                                                } else {
                                                    _tmpUpper_1 = _cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper);
                                                }
                                                _tmpDateRange = new DateRange(_tmpLower_1,_tmpUpper_1);
                                            }
                                            // PromotionCriteria takes the date range first and the
                                            // receipt total second, the reverse of the column
                                            // order.
                                            _tmpCriteria = new PromotionCriteria(_tmpDateRange,_tmpReceiptTotalPrice);
                                        }
                                        _tmpDiscount = new OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                                    }
                                    final OfferPromotion _tmpCashBack;
                                    // The cash-back promotion is decoded the same way from its own
                                    // seven columns, independently of the discount.
                                    if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCashBackPromotionType) && _cursor.isNull(_cursorIndexOfCashBackPromotionName) && _cursor.isNull(_cursorIndexOfCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                        _tmpCashBack = null;
                                    } else {
                                        final Integer _tmpId_4;
                                        if (_cursor.isNull(_cursorIndexOfId_2)) {
                                            _tmpId_4 = null;
                                        } else {
                                            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_2);
                                        }
                                        final PromotionType _tmpType_2;
                                        final String _tmp_9;
                                        if (_cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                                            _tmp_9 = null;
                                        } else {
                                            _tmp_9 = _cursor.getString(_cursorIndexOfCashBackPromotionType);
                                        }
                                        // Same converter call as the discount type, so both type
                                        // columns share one stored form.
                                        _tmpType_2 = promotionTypeConverter.fromDbValue(_tmp_9);
                                        final String _tmpName_3;
                                        if (_cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                                            _tmpName_3 = null;
                                        } else {
                                            _tmpName_3 = _cursor.getString(_cursorIndexOfCashBackPromotionName);
                                        }
                                        final String _tmpPercent_1;
                                        if (_cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                                            _tmpPercent_1 = null;
                                        } else {
                                            _tmpPercent_1 = _cursor.getString(_cursorIndexOfCashBackPromotionPercent);
                                        }
                                        final PromotionCriteria _tmpCriteria_1;
                                        if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                            _tmpCriteria_1 = null;
                                        } else {
                                            final String _tmpReceiptTotalPrice_1;
                                            if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)) {
                                                _tmpReceiptTotalPrice_1 = null;
                                            } else {
                                                _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice);
                                            }
                                            final DateRange _tmpDateRange_1;
                                            if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                                _tmpDateRange_1 = null;
                                            } else {
                                                final String _tmpLower_2;
                                                if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower)) {
                                                    _tmpLower_2 = null;
                                                } else {
                                                    _tmpLower_2 = _cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower);
                                                }
                                                final String _tmpUpper_2;
                                                if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                                    _tmpUpper_2 = null;
                                                } else {
                                                    _tmpUpper_2 = _cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper);
                                                }
                                                _tmpDateRange_1 = new DateRange(_tmpLower_2,_tmpUpper_2);
                                            }
                                            _tmpCriteria_1 = new PromotionCriteria(_tmpDateRange_1,_tmpReceiptTotalPrice_1);
                                        }
                                        _tmpCashBack = new OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                                    }
                                    // The flag and both promotions are combined here; either
                                    // promotion may still be null.
                                    _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
                                }
                                final OfferPermissions _tmpPermissions;
                                // Permissions are null only when both permission columns are NULL;
                                // one non-null flag is enough to build them.
                                if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                                    _tmpPermissions = null;
                                } else {
                                    final Boolean _tmpIsPreOrderAllowed;
                                    final Integer _tmp_10;
                                    if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                                        _tmp_10 = null;
                                    } else {
                                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                                    }
                                    _tmpIsPreOrderAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
                                    final Boolean _tmpIsDeliveryAllowed;
                                    final Integer _tmp_11;
                                    if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                                        _tmp_11 = null;
                                    } else {
                                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                                    }
                                    _tmpIsDeliveryAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
                                    _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
                                }
                                // The constructor order differs from the column order: the novelty
                                // range follows isNovelty, and amountPerView comes after
                                // permissions.
                                _result = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl
                                        ,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate
                                        ,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant
                                        ,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected
                                        ,_tmpIsWeight,_tmpWeightUnit);
                                // sortOrder and displayWeight are not constructor parameters, so
                                // they are set afterwards from pre_order_counter and
                                // pre_order_counter_weight, read without a null check.
                                _result.sortOrder = _cursor.getInt(_cursorIndexOfPreOrderCounter);
                                _result.displayWeight = _cursor.getFloat(_cursorIndexOfPreOrderCounterWeight);
                            } else {

                                // No row with this id.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Returns a Flow that runs the single-row query when collected and runs it again whenever Room
     * reports a change to the offers table, emitting null while no offer has the id.
     */
    @Override
    public Flow<Offer> observeOfferById(final int id) {
        final String _sql = "SELECT * FROM offers WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once; every re-run of the query reuses this id.
        _statement.bindLong(_argIndex, id);
        // Only offers is watched, the one table the query reads, so changes to the ordering tables
        // or the cart do not trigger a new emission.
        return CoroutinesRoom.createFlow(database, false, new String[] {"offers"}, new Callable<Offer>() {
                @Override
                public Offer call() throws Exception {
                    // Rebuilds the offer the same way getOfferById does; a change to one decoder
                    // needs the same change in the other.
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Column positions are resolved again on each emission, by the same names
                        // as in getOfferById.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                        final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
                        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfPublicationStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_start_date");
                        final int _cursorIndexOfPublicationFinalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_final_date");
                        final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
                        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                        final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
                        final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
                        final int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
                        final int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
                        final int _cursorIndexOfIsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_weight");
                        final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_unit");
                        final int _cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
                        final int _cursorIndexOfPreOrderCounterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter_weight");
                        final int _cursorIndexOfNoveltyDatesRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
                        final int _cursorIndexOfNoveltyDatesRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
                        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                        final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
                        final int _cursorIndexOfVariantDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
                        final int _cursorIndexOfVariantProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
                        final int _cursorIndexOfVariantProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
                        final int _cursorIndexOfVariantProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
                        final int _cursorIndexOfTradeItemPriceInMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
                        final int _cursorIndexOfTradeItemPriceInBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
                        final int _cursorIndexOfTradeItemCashBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
                        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
                        final int _cursorIndexOfProductCategoryParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
                        final int _cursorIndexOfProductCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
                        final int _cursorIndexOfIsExists = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
                        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
                        final int _cursorIndexOfDiscountPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
                        final int _cursorIndexOfDiscountPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
                        final int _cursorIndexOfDiscountPromotionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
                        final int _cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                        final int _cursorIndexOfDiscountPromotionCriteriaDateRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                        final int _cursorIndexOfDiscountPromotionCriteriaDateRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
                        final int _cursorIndexOfCashBackPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
                        final int _cursorIndexOfCashBackPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
                        final int _cursorIndexOfCashBackPromotionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
                        final int _cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                        final int _cursorIndexOfCashBackPromotionCriteriaDateRangeLower = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                        final int _cursorIndexOfCashBackPromotionCriteriaDateRangeUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                        final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                        final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                        final Offer _result;
                        // As in getOfferById, an empty result decodes to null and the remaining
                        // steps are skipped.
                        if (_cursor.moveToFirst()) {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAbout;
                            if (_cursor.isNull(_cursorIndexOfAbout)) {
                                _tmpAbout = null;
                            } else {
                                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                            }
                            final String _tmpImageUrl;
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            }
                            final String _tmpThumbImageUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                                _tmpThumbImageUrl = null;
                            } else {
                                _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                            }
                            final String _tmpOutcome;
                            if (_cursor.isNull(_cursorIndexOfOutcome)) {
                                _tmpOutcome = null;
                            } else {
                                _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome);
                            }
                            final String _tmpIngredients;
                            if (_cursor.isNull(_cursorIndexOfIngredients)) {
                                _tmpIngredients = null;
                            } else {
                                _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpPublicationStartDate;
                            if (_cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                                _tmpPublicationStartDate = null;
                            } else {
                                _tmpPublicationStartDate = _cursor.getString(_cursorIndexOfPublicationStartDate);
                            }
                            final String _tmpPublicationFinalDate;
                            if (_cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                                _tmpPublicationFinalDate = null;
                            } else {
                                _tmpPublicationFinalDate = _cursor.getString(_cursorIndexOfPublicationFinalDate);
                            }
                            final Boolean _tmpIsNovelty;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
                            }
                            // Three-state decoding: NULL gives null, 0 gives false, any non-zero
                            // value gives true.
                            _tmpIsNovelty = _tmp == null ? null : _tmp != 0;
                            final Boolean _tmpIsFavourite;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                            }
                            _tmpIsFavourite = _tmp_1 == null ? null : _tmp_1 != 0;
                            final Boolean _tmpIsPriceHidden;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
                            }
                            _tmpIsPriceHidden = _tmp_2 == null ? null : _tmp_2 != 0;
                            final String _tmpAmountPerView;
                            if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                                _tmpAmountPerView = null;
                            } else {
                                _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
                            }
                            final Boolean _tmpIsBonusesPerViewAvailable;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
                            }
                            _tmpIsBonusesPerViewAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
                            final Boolean _tmpIsBonusesPerViewCollected;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
                            }
                            _tmpIsBonusesPerViewCollected = _tmp_4 == null ? null : _tmp_4 != 0;
                            final Boolean _tmpIsWeight;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfIsWeight)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsWeight);
                            }
                            _tmpIsWeight = _tmp_5 == null ? null : _tmp_5 != 0;
                            final Float _tmpWeightUnit;
                            if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
                                _tmpWeightUnit = null;
                            } else {
                                // The stored double is narrowed back to the Float weightUnit.
                                _tmpWeightUnit = _cursor.getFloat(_cursorIndexOfWeightUnit);
                            }
                            final OfferDatesRange _tmpNoveltyDatesRange;
                            // Both range columns NULL gives a null range, the same collapse
                            // getOfferById applies.
                            if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower) && _cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                                _tmpNoveltyDatesRange = null;
                            } else {
                                final String _tmpLower;
                                if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                                    _tmpLower = null;
                                } else {
                                    _tmpLower = _cursor.getString(_cursorIndexOfNoveltyDatesRangeLower);
                                }
                                final String _tmpUpper;
                                if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                                    _tmpUpper = null;
                                } else {
                                    _tmpUpper = _cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper);
                                }
                                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
                            }
                            final OfferVariant _tmpVariant;
                            // Any non-null value among the twelve variant columns makes a variant,
                            // as in getOfferById.
                            if (_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(_cursorIndexOfVariantType) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(_cursorIndexOfVariantProductName) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(_cursorIndexOfVariantProductImgUrl) && _cursor.isNull(_cursorIndexOfTradeItemPriceInMoney) && _cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses) && _cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfProductCategoryParentId) && _cursor.isNull(_cursorIndexOfProductCategoryName)) {
                                _tmpVariant = null;
                            } else {
                                final Integer _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getInt(_cursorIndexOfVariantId);
                                }
                                final OfferVariantType _tmpType;
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfVariantType);
                                }
                                // The nullable type text goes through the same converter as in
                                // getOfferById.
                                _tmpType = variantTypeConverter.fromString(_tmp_6);
                                final String _tmpDiscountPrice;
                                if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                                    _tmpDiscountPrice = null;
                                } else {
                                    _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice);
                                }
                                final String _tmpProductName;
                                if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                                    _tmpProductName = null;
                                } else {
                                    _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName);
                                }
                                final String _tmpProductPrice;
                                if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                                    _tmpProductPrice = null;
                                } else {
                                    _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice);
                                }
                                final String _tmpProductImgUrl;
                                if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                    _tmpProductImgUrl = null;
                                } else {
                                    _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                                }
                                final String _tmpTradeItemPriceInMoney;
                                if (_cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)) {
                                    _tmpTradeItemPriceInMoney = null;
                                } else {
                                    _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfTradeItemPriceInMoney);
                                }
                                final Long _tmpTradeItemPriceInBonuses;
                                if (_cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
                                    _tmpTradeItemPriceInBonuses = null;
                                } else {
                                    _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses);
                                }
                                final Integer _tmpTradeItemCashBackPercentage;
                                if (_cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)) {
                                    _tmpTradeItemCashBackPercentage = null;
                                } else {
                                    _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfTradeItemCashBackPercentage);
                                }
                                final ProductCategory _tmpProductCategory;
                                // Category columns all NULL give a null category inside a non-null
                                // variant.
                                if (_cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfProductCategoryParentId) && _cursor.isNull(_cursorIndexOfProductCategoryName)) {
                                    _tmpProductCategory = null;
                                } else {
                                    final Integer _tmpId_2;
                                    if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
                                        _tmpId_2 = null;
                                    } else {
                                        _tmpId_2 = _cursor.getInt(_cursorIndexOfProductCategoryId);
                                    }
                                    final Integer _tmpParentId;
                                    if (_cursor.isNull(_cursorIndexOfProductCategoryParentId)) {
                                        _tmpParentId = null;
                                    } else {
                                        _tmpParentId = _cursor.getInt(_cursorIndexOfProductCategoryParentId);
                                    }
                                    final String _tmpName_1;
                                    if (_cursor.isNull(_cursorIndexOfProductCategoryName)) {
                                        _tmpName_1 = null;
                                    } else {
                                        _tmpName_1 = _cursor.getString(_cursorIndexOfProductCategoryName);
                                    }
                                    _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1);
                                }
                                // Same constructor order as in getOfferById, with the category
                                // before the trade-item values.
                                _tmpVariant = new OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
                            }
                            final OfferPromos _tmpPromotions;
                            // All fifteen promotion columns NULL gives null promotions; otherwise
                            // each promotion is decided by its own columns below.
                            if (_cursor.isNull(_cursorIndexOfIsExists) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDiscountPromotionType) && _cursor.isNull(_cursorIndexOfDiscountPromotionName) && _cursor.isNull(_cursorIndexOfDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCashBackPromotionType) && _cursor.isNull(_cursorIndexOfCashBackPromotionName) && _cursor.isNull(_cursorIndexOfCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                _tmpPromotions = null;
                            } else {
                                final Boolean _tmpIsExists;
                                final Integer _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfIsExists)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsExists);
                                }
                                _tmpIsExists = _tmp_7 == null ? null : _tmp_7 != 0;
                                final OfferPromotion _tmpDiscount;
                                // The discount is null only when its seven columns are all NULL.
                                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDiscountPromotionType) && _cursor.isNull(_cursorIndexOfDiscountPromotionName) && _cursor.isNull(_cursorIndexOfDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                    _tmpDiscount = null;
                                } else {
                                    final Integer _tmpId_3;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_3 = null;
                                    } else {
                                        _tmpId_3 = _cursor.getInt(_cursorIndexOfId_1);
                                    }
                                    final PromotionType _tmpType_1;
                                    final String _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getString(_cursorIndexOfDiscountPromotionType);
                                    }
                                    _tmpType_1 = promotionTypeConverter.fromDbValue(_tmp_8);
                                    final String _tmpName_2;
                                    if (_cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                                        _tmpName_2 = null;
                                    } else {
                                        _tmpName_2 = _cursor.getString(_cursorIndexOfDiscountPromotionName);
                                    }
                                    final String _tmpPercent;
                                    if (_cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                                        _tmpPercent = null;
                                    } else {
                                        _tmpPercent = _cursor.getString(_cursorIndexOfDiscountPromotionPercent);
                                    }
                                    final PromotionCriteria _tmpCriteria;
                                    // Criteria are built only when the receipt total or a range
                                    // end holds a value.
                                    if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                        _tmpCriteria = null;
                                    } else {
                                        final String _tmpReceiptTotalPrice;
                                        if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)) {
                                            _tmpReceiptTotalPrice = null;
                                        } else {
                                            _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice);
                                        }
                                        final DateRange _tmpDateRange;
                                        if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                            _tmpDateRange = null;
                                        } else {
                                            final String _tmpLower_1;
                                            if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower)) {
                                                _tmpLower_1 = null;
                                            } else {
                                                _tmpLower_1 = _cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDateRangeLower);
                                            }
                                            final String _tmpUpper_1;
                                            if (_cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper)) {
                                                _tmpUpper_1 = null;
                                            } else {
                                                _tmpUpper_1 = _cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDateRangeUpper);
                                            }
                                            _tmpDateRange = new DateRange(_tmpLower_1,_tmpUpper_1);
                                        }
                                        _tmpCriteria = new PromotionCriteria(_tmpDateRange,_tmpReceiptTotalPrice);
                                    }
                                    _tmpDiscount = new OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                                }
                                final OfferPromotion _tmpCashBack;
                                // Cash-back decoding mirrors the discount with its own seven
                                // columns.
                                if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCashBackPromotionType) && _cursor.isNull(_cursorIndexOfCashBackPromotionName) && _cursor.isNull(_cursorIndexOfCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                    _tmpCashBack = null;
                                } else {
                                    final Integer _tmpId_4;
                                    if (_cursor.isNull(_cursorIndexOfId_2)) {
                                        _tmpId_4 = null;
                                    } else {
                                        _tmpId_4 = _cursor.getInt(_cursorIndexOfId_2);
                                    }
                                    final PromotionType _tmpType_2;
                                    final String _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getString(_cursorIndexOfCashBackPromotionType);
                                    }
                                    _tmpType_2 = promotionTypeConverter.fromDbValue(_tmp_9);
                                    final String _tmpName_3;
                                    if (_cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                                        _tmpName_3 = null;
                                    } else {
                                        _tmpName_3 = _cursor.getString(_cursorIndexOfCashBackPromotionName);
                                    }
                                    final String _tmpPercent_1;
                                    if (_cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                                        _tmpPercent_1 = null;
                                    } else {
                                        _tmpPercent_1 = _cursor.getString(_cursorIndexOfCashBackPromotionPercent);
                                    }
                                    final PromotionCriteria _tmpCriteria_1;
                                    if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                        _tmpCriteria_1 = null;
                                    } else {
                                        final String _tmpReceiptTotalPrice_1;
                                        if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)) {
                                            _tmpReceiptTotalPrice_1 = null;
                                        } else {
                                            _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice);
                                        }
                                        final DateRange _tmpDateRange_1;
                                        if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower) && _cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                            _tmpDateRange_1 = null;
                                        } else {
                                            final String _tmpLower_2;
                                            if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower)) {
                                                _tmpLower_2 = null;
                                            } else {
                                                _tmpLower_2 = _cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDateRangeLower);
                                            }
                                            final String _tmpUpper_2;
                                            if (_cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper)) {
                                                _tmpUpper_2 = null;
                                            } else {
                                                _tmpUpper_2 = _cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDateRangeUpper);
                                            }
                                            _tmpDateRange_1 = new DateRange(_tmpLower_2,_tmpUpper_2);
                                        }
                                        _tmpCriteria_1 = new PromotionCriteria(_tmpDateRange_1,_tmpReceiptTotalPrice_1);
                                    }
                                    _tmpCashBack = new OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                                }
                                _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
                            }
                            final OfferPermissions _tmpPermissions;
                            // Permissions are built when either flag column holds a value.
                            if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                                _tmpPermissions = null;
                            } else {
                                final Boolean _tmpIsPreOrderAllowed;
                                final Integer _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                                }
                                _tmpIsPreOrderAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
                                final Boolean _tmpIsDeliveryAllowed;
                                final Integer _tmp_11;
                                if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                                    _tmp_11 = null;
                                } else {
                                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                                }
                                _tmpIsDeliveryAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
                                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
                            }
                            // Same constructor argument order as in getOfferById.
                            _result = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl
                                    ,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate
                                    ,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant
                                    ,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected
                                    ,_tmpIsWeight,_tmpWeightUnit);
                            // Set after construction, exactly as in getOfferById.
                            _result.sortOrder = _cursor.getInt(_cursorIndexOfPreOrderCounter);
                            _result.displayWeight = _cursor.getFloat(_cursorIndexOfPreOrderCounterWeight);
                        } else {

                            // The Flow emits this null while no offer with the id exists.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Only the cursor is closed after each run; the bound query stays usable
                        // for the next emission.
                        _cursor.close();
                    }
                }

                // The query is reused on every emission, so it is released only when the callable is collected
                @Override
                public void finalize() {
                    _statement.release();
                }
            });
    }

    /**
     * Writes the passed offer over the stored row with the same id; the changed-row count that
     * handle returns is dropped and the caller gets Unit either way.
     */
    @Override
    public Object updateOffer(final Offer offer, final Continuation<? super Unit> $completion) {
        // The true flag marks this as a transactional call for CoroutinesRoom.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // If handle throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls the change back.
                        database.beginTransaction();
                        try {
                            offerUpdateAdapter.handle(offer);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Pages the novelty offers in novelty order, each joined to the cart counters of one shop.
     */
    @Override
    public PagingSource<Integer, Offer> getNoveltiesPaged(
            final int shopId) {
        // The LEFT JOIN keeps offers with no cart row and COALESCE gives them 0 and 0.00. The
        // WHERE keeps those rows and rows whose cart entry is for shopId, so an offer whose cart
        // rows all belong to other shops is left out. The counters are aliased to the names of the
        // offers columns holding sortOrder and displayWeight.
        final String _sql = "\n" +
                "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter,\n" +
                "        COALESCE(cart.order_counter_weight, 0.00) AS pre_order_counter_weight,\n" +
                "        offer.* FROM offers AS offer\n        INNER JOIN indices_in_novelties AS indexInNovelties \n" +
                "        ON offer.id = indexInNovelties.offer_id\n" +
                "        LEFT JOIN cart\n" +
                "        ON offer.id = cart.offer_id\n" +
                "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n" +
                "        ORDER BY indexInNovelties.index_in_response ASC\n        ";
        // One placeholder, the shop id in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        // The legacy data source factory is exposed as a paging source
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                // The table names passed along are exactly the tables the query reads: offers, the
                // ordering table and cart.
                return new OfferCursorMapper5(this, database, _statement, false, false, "offers",
                        "indices_in_novelties", "cart");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Pages the promo offers in promo order with one shop's cart counters, using the same LEFT
     * JOIN and shop filter as getNoveltiesPaged.
     */
    @Override
    public PagingSource<Integer, Offer> getPromosPaged(final int shopId) {
        // Example: with shopId 5, an offer with no cart row appears with counters 0, an offer with
        // a cart row for shop 5 appears with that row's counters, and an offer whose only cart row
        // is for shop 9 does not appear.
        final String _sql = "\n" +
                "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter,\n" +
                "        COALESCE(cart.order_counter_weight, 0.00) AS pre_order_counter_weight,\n" +
                "        offer.* FROM offers AS offer\n        INNER JOIN indices_in_promos AS indexInPromos \n" +
                "        ON offer.id = indexInPromos.offer_id\n" +
                "        LEFT JOIN cart\n" +
                "        ON offer.id = cart.offer_id\n" +
                "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n        ORDER BY indexInPromos.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        // The factory is created and turned into a paging source on each call, so every call
        // returns a new source over the same bound query.
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new ProductCursorReader(this, database, _statement, false, false, "offers",
                        "indices_in_promos", "cart");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Pages the search results in search order with one shop's cart counters, filtered the same
     * way as the novelty and promo pages.
     */
    @Override
    public PagingSource<Integer, Offer> getSearchPaged(final int shopId) {
        final String _sql = "\n        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, \n        COALESCE(cart.order_counter_weight, 0.00) AS pre_order_counter_weight,\n        offer.* FROM offers AS offer\n        INNER JOIN indices_in_search AS indexInSearch \n        ON offer.id = indexInSearch.offer_id\n        LEFT JOIN cart\n        ON offer.id = cart.offer_id\n        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n        ORDER BY indexInSearch.index_in_response ASC\n        ";
        // One placeholder: the shop id used in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new ProductDataSource(this, database, _statement, false, false, "offers",
                        "indices_in_search", "cart");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Stores one rubric position inside a write transaction.
     */
    @Override
    public Object insertRubricIndex(final IndexInRubric indexInRubric,
                                    final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // OR REPLACE means a colliding rubric row is swapped out rather than
                            // failing the transaction.
                            rubricIndexInsertionAdapter.insert(indexInRubric);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Stores a new offer inside a write transaction.
     */
    @Override
    public Object insertOffer(final Offer offer,
                              final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // A constraint violation under OR ABORT throws here, the transaction
                            // is not marked successful, and the exception reaches the calling
                            // coroutine.
                            offerInsertionAdapter.insert(offer);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Stores one search position inside a write transaction; a colliding row is replaced.
     */
    @Override
    public Object insertSearchIndex(final IndexInSearch indexInSearch,
                                    final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            searchIndexInsertionAdapter.insert(indexInSearch);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Pages every stored offer with no ordering table, no cart join and no ORDER BY, so the row
     * order is whatever SQLite returns.
     */
    @Override
    public PagingSource<Integer, Offer> getAllPaged() {
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        ";
        // No placeholders, so the pooled query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorConverter2(this, database, _statement, false, false, "offers");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Removes all search positions in one transaction and returns Unit.
     */
    @Override
    public Object clearSearchIndices(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The shared statement is acquired before the transaction starts and
                        // released only after it ends, in the finally block, so it goes back even
                        // when the delete throws.
                        final SupportSQLiteStatement _stmt = clearSearchIndicesStatement.acquire();
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            clearSearchIndicesStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Pages the offers that have a favourites position, in that order; it does not check
     * is_favourite and has no cart join, unlike getFavouritesPagedByShop.
     */
    @Override
    public PagingSource<Integer, Offer> getFavouritesPaged() {
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        INNER JOIN indices_in_favourites AS indexInFavourites \n        ON offer.id = indexInFavourites.offer_id \n        ORDER BY indexInFavourites.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorMapper2(this, database, _statement, false, false, "offers",
                        "indices_in_favourites");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Pages the offers that have a promo position, in promo order, without cart counters.
     */
    @Override
    public PagingSource<Integer, Offer> getAllPromosPaged() {
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        INNER JOIN indices_in_promos AS indexInPromos \n        ON offer.id = indexInPromos.offer_id\n        ORDER BY indexInPromos.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorMapper3(this, database, _statement, false, false, "offers",
                        "indices_in_promos");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Stores one novelty position inside a write transaction; a colliding row is replaced.
     */
    @Override
    public Object insertNoveltyIndex(final IndexInNovelties indexInNovelties,
                                     final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            noveltyIndexInsertionAdapter.insert(indexInNovelties);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Stores one promo position inside a write transaction; a colliding row is replaced.
     */
    @Override
    public Object insertPromoIndex(final IndexInPromos indexInPromos,
                                   final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            promoIndexInsertionAdapter.insert(indexInPromos);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Pages one rubric's offers in rubric order with one shop's cart counters; the parameters
     * arrive as shop then rubric, while the SQL uses rubric first.
     */
    @Override
    public PagingSource<Integer, Offer> getRubricOffersPaged(
            final int shopId, final int rubricId) {
        // The rubric filter sits in the ON clause of the inner join, which for an inner join keeps
        // the same rows as putting it in WHERE.
        final String _sql = "\n        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter,\n        COALESCE(cart.order_counter_weight, 0.00) AS pre_order_counter_weight, \n        offer.* FROM offers AS offer\n       " +
                "\n        INNER JOIN indices_in_rubric AS indexInRubric \n        ON offer.id = indexInRubric.offer_id\n" +
                "        AND indexInRubric.rubric_id = ?\n        LEFT JOIN cart\n        ON offer.id = cart.offer_id\n" +
                "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n        ORDER BY indexInRubric.index_in_response ASC\n        ";
        // Two placeholders: 1 is the rubric in the join, 2 the shop in the WHERE clause; swapping
        // the binds would filter by the wrong ids without any error.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rubricId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorMapper(this, database, _statement, false, false, "offers",
                        "indices_in_rubric", "cart");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Pages only the first novelty offers, up to limit rows, with one shop's cart counters.
     */
    @Override
    public PagingSource<Integer, Offer> getNoveltiesPagedLimited(
            final int shopId, final int limit) {
        // LIMIT caps the rows: limit 10 over 25 novelty rows yields the 10 lowest positions that
        // pass the shop filter. SQLite treats a negative limit as no limit.
        final String _sql = "\n        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, \n        COALESCE(cart.order_counter_weight, 0.00) AS pre_order_counter_weight,\n        offer.* FROM offers AS offer\n        INNER JOIN indices_in_novelties AS indexInNovelties \n        ON offer.id = indexInNovelties.offer_id\n        LEFT JOIN cart\n        ON offer.id = cart.offer_id\n        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n        ORDER BY indexInNovelties.index_in_response ASC\n        LIMIT ? OFFSET 0\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 is the shop in WHERE and placeholder 2 the LIMIT, matching their order in
        // the SQL.
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferRowMapper(this, database, _statement, false, false, "offers",
                        "indices_in_novelties", "cart");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Removes every position of one rubric in a write transaction.
     */
    @Override
    public Object deleteRubricIndices(final int rubricId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        final SupportSQLiteStatement _stmt = deleteRubricIndicesStatement.acquire();
                        int _argIndex = 1;
                        // The rubric id is bound before the transaction starts; the statement goes
                        // back to its pool in the finally block.
                        _stmt.bindLong(_argIndex, rubricId);
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            deleteRubricIndicesStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Removes all promo positions in one transaction.
     */
    @Override
    public Object clearPromoIndices(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        final SupportSQLiteStatement _stmt = clearPromoIndicesStatement.acquire();
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            clearPromoIndicesStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Deletes the favourites rows of one offer and returns how many were removed, for example 0
     * when the offer had none.
     */
    @Override
    public Object deleteFavouriteIndex(final int offerId,
                                       final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        final SupportSQLiteStatement _stmt = deleteFavouriteIndexStatement.acquire();
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, offerId);
                        database.beginTransaction();
                        try {
                            // executeUpdateDelete reports the number of rows the DELETE removed;
                            // that count is what the caller receives.
                            final Integer _result = _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            database.endTransaction();
                            deleteFavouriteIndexStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Pages the favourite offers in favourites order with one shop's cart counters, keeping only
     * offers whose is_favourite is 1.
     */
    @Override
    public PagingSource<Integer, Offer> getFavouritesPagedByShop(
            final int shopId) {
        // The parentheses matter: AND binds tighter than OR, so without them every offer with no
        // cart row would pass regardless of is_favourite.
        final String _sql = "\n        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, \n        COALESCE(cart.order_counter_weight, 0.00) AS pre_order_counter_weight,\n        offer.* FROM offers AS offer\n        INNER JOIN indices_in_favourites AS indexInFavourites \n        ON offer.id = indexInFavourites.offer_id\n        LEFT JOIN cart\n        ON offer.id = cart.offer_id\n        WHERE offer.is_favourite = 1 AND (cart.shop_id IS NULL OR cart.shop_id = ?)\n        ORDER BY indexInFavourites.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferListDataSource(this, database, _statement, false, false, "offers",
                        "indices_in_favourites", "cart");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Takes only a rubric id; there is no cart join and no shop filter, just the rubric's offers
     * in rubric order.
     */
    @Override
    public PagingSource<Integer, Offer> getRubricOffersPagedByShop(
            final int rubricId) {
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        INNER JOIN indices_in_rubric AS indexInRubric \n        ON offer.id = indexInRubric.offer_id\n        AND indexInRubric.rubric_id = ?\n        ORDER BY indexInRubric.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // One placeholder, the rubric id in the join condition.
        _statement.bindLong(_argIndex, rubricId);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorConverter(this, database, _statement, false, false, "offers",
                        "indices_in_rubric");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Pages every offer that has a novelty position, in novelty order, without cart counters.
     */
    @Override
    public PagingSource<Integer, Offer> getAllNoveltiesPaged() {
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        INNER JOIN indices_in_novelties AS indexInNovelties \n        ON offer.id = indexInNovelties.offer_id \n        ORDER BY indexInNovelties.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorMapper4(this, database, _statement, false, false, "offers",
                        "indices_in_novelties");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Pages every offer that has a search position, in search order, without cart counters.
     */
    @Override
    public PagingSource<Integer, Offer> getAllSearchPaged() {
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        INNER JOIN indices_in_search AS indexInSearch \n        ON offer.id = indexInSearch.offer_id\n        ORDER BY indexInSearch.index_in_response ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferCursorMapper6(this, database, _statement, false, false, "offers",
                        "indices_in_search");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Stores one favourites position inside a write transaction; a colliding row is replaced.
     */
    @Override
    public Object insertFavouriteIndex(final IndexInFavourites indexInFavourites,
                                       final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            favouriteIndexInsertionAdapter.insert(indexInFavourites);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Removes all novelty positions in one transaction.
     */
    @Override
    public Object clearNoveltyIndices(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Acquired before the transaction and released after it ends, like the
                        // other shared deletes.
                        final SupportSQLiteStatement _stmt = clearNoveltyIndicesStatement.acquire();
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            clearNoveltyIndicesStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Pages at most limit novelty offers, in novelty order, without cart counters.
     */
    @Override
    public PagingSource<Integer, Offer> getNoveltiesPagedLimit(
            final int limit) {
        // Example: limit 5 yields the offers at the five lowest novelty positions; a negative
        // limit removes the cap in SQLite.
        final String _sql = "\n        SELECT offer.* FROM offers AS offer\n        INNER JOIN indices_in_novelties AS indexInNovelties \n        ON offer.id = indexInNovelties.offer_id \n        ORDER BY indexInNovelties.index_in_response ASC\n        LIMIT ? OFFSET 0\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return (PagingSource) (new PagingFactory() {
            @Override
            public DataSource create() {
                return new OfferListCursorMapper(this, database, _statement, false, false, "offers",
                        "indices_in_novelties");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Removes all favourite positions in one transaction; deleteFavouriteIndex is the single-offer
     * form.
     */
    @Override
    public Object clearFavouriteIndices(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The statement is released in the finally block, after endTransaction,
                        // whether the delete succeeded or threw.
                        final SupportSQLiteStatement _stmt = clearFavouriteIndicesStatement.acquire();
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            clearFavouriteIndicesStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Data source factory of the paged queries; the cursor mappers reach this DAO's converters
     * through dao.
     */
    public abstract class PagingFactory extends DataSource.Factory<Integer, Offer> {
        /**
         * Fixed when the factory is created, so each factory instance refers to the DAO that built
         * it.
         */
        public final OfferDaoImpl dao = OfferDaoImpl.this;
    }
}
