/*
 * Defines the Room database for this app. Its open helper creates sixteen tables plus
 * room_master_table, drops them when a destructive migration runs, and turns on foreign keys for
 * every connection it opens. When RoomOpenHelper asks, it checks that each table in the file has
 * exactly the columns, keys and foreign keys described here. The same sixteen table names appear
 * in the CREATE statements, the drop list, the validation blocks, the invalidation tracker and
 * clearAllTables, so a schema change has to touch all five places together. DAO objects are built
 * lazily and cached, one per database instance, through double-checked locking on volatile fields;
 * each DAO receives this instance and reaches the tables through it.
 */
package ua.com.wl.dlp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chain.dao.BookingDaoImpl;
import app.chain.dao.ProfileRankDao;
import app.chain.dao.CartDaoImpl;
import app.chain.dao.OfferDao;
import app.chain.dao.CityDaoImpl;
import app.chain.dao.CartDao;
import app.chain.dao.OrderDao;
import app.chain.dao.OfferDaoImpl;
import app.chain.dao.OrderDaoImpl;
import app.chain.dao.BookingDao;
import app.chain.dao.ProfileRankDaoImpl;
import app.chain.dao.NotificationDao;
import app.core.data.local.db.room.dao.NotificationDaoImpl;
import app.chain.dao.ShopDaoImpl;
import app.chain.dao.CityDao;
import app.chain.dao.ShopDao;

/**
 * Concrete database that RoomDatabase drives. It overrides the hooks that supply the SQLite open
 * helper, the invalidation tracker, bulk clearing, the converter requirements and one lazily built
 * accessor for each of the eight DAO interfaces.
 */
@SuppressWarnings("unchecked")
public final class UployalDatabase_Impl extends UployalDatabase {
    /**
     * Cache for bookingDao(). It stays null until the first call. It is volatile so that the
     * unlocked read in the accessor sees a fully constructed object once another thread has stored
     * it inside the synchronized block.
     */
    public volatile BookingDao bookingDao;

    /**
     * Cache for cartDao(), filled on first use under the instance lock. The unlocked fast path in
     * the accessor depends on volatile to be read correctly.
     */
    public volatile CartDao cartDao;

    /**
     * Cache for cityDao(); it stays null until something asks for the city DAO.
     */
    public volatile CityDao cityDao;

    /**
     * Cache for profileRankDao(), which reads and writes the profile and rank tables through the
     * one object stored here.
     */
    public volatile ProfileRankDao profileRankDao;

    /**
     * Cache for notificationDao(). It follows the same publish-once rule as the other DAO fields:
     * it is written only while holding the monitor of this instance.
     */
    public volatile NotificationDao notificationDao;

    /**
     * Cache for offerDao(), set at most once per database instance by the accessor below.
     */
    public volatile OfferDao offerDao;

    /**
     * Cache for orderDao(). Because it is volatile, a reader that sees it as non-null also sees
     * the constructor's writes.
     */
    public volatile OrderDao orderDao;

    /**
     * Cache for shopDao(), the last of the eight lazily filled DAO fields.
     */
    public volatile ShopDao shopDao;

    /**
     * Builds the helper that owns the SQLite file, from the configuration the builder collected.
     * The helper does not open the file here. The callback assembled below runs only when a
     * readable or writable database is first requested. At that point RoomOpenHelper chooses
     * between creating the schema, upgrading it through migrations or destructive recreation, and
     * a plain open.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper turns the delegate into a SQLite callback. The 26 passed to the delegate
        // is the schema version: when the version stored in the file differs, RoomOpenHelper looks
        // up migrations in the configuration. The first string after the delegate is the schema
        // identity, which must equal the value that createAllTables writes into room_master_table.
        // The second is an older-format identity that RoomOpenHelper also accepts when checking an
        // existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // uuid is the sole primary key and the only NOT NULL column, so the other 36
                // columns may all be NULL and a row can carry nothing but its uuid. Boolean-like
                // flags such as is_reached use INTEGER, because SQLite has no boolean type. Of the
                // progress pairs, only spent money current and required are TEXT, so those amounts
                // are stored as strings while every other criterion is an integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rank` (`uuid` INTEGER NOT NULL, `id` INTEGER, `pid` INTEGER, `name` TEXT, `about` TEXT, `thumb_icon` TEXT, `color` TEXT, `is_next_rank` INTEGER, `is_current_rank` INTEGER, `is_previous_rank` INTEGER, `is_reached` INTEGER, `permissions_cash_back_percentage` INTEGER, `permissions_is_booking_allowed` INTEGER, `permissions_is_pre_order_allowed` INTEGER, `permissions_is_offer_view_allowed` INTEGER, `permissions_is_offer_sharing_allowed` INTEGER, `permissions_is_article_sharing_allowed` INTEGER, `next_rank_criteria_days_registered_current_value` INTEGER, `next_rank_criteria_days_registered_required_value` INTEGER, `next_rank_criteria_profile_data_filled_current_value` INTEGER, `next_rank_criteria_profile_data_filled_required_value` INTEGER, `next_rank_criteria_sharing_count_current_value` INTEGER, `next_rank_criteria_sharing_count_required_value` INTEGER, `next_rank_criteria_comments_count_current_value` INTEGER, `next_rank_criteria_comments_count_required_value` INTEGER, `next_rank_criteria_referral_count_current_value` INTEGER, `next_rank_criteria_referral_count_required_value` INTEGER, `next_rank_criteria_payments_count_current_value` INTEGER, `next_rank_criteria_payments_count_required_value` INTEGER, `next_rank_criteria_spent_money_current_value` TEXT, `next_rank_criteria_spent_money_required_value` TEXT, `next_rank_criteria_spent_bonuses_current_value` INTEGER, `next_rank_criteria_spent_bonuses_required_value` INTEGER, `next_rank_criteria_collected_bonuses_current_value` INTEGER, `next_rank_criteria_collected_bonuses_required_value` INTEGER, `next_rank_criteria_collected_cash_back_current_value` INTEGER, `next_rank_criteria_collected_cash_back_required_value` INTEGER, PRIMARY KEY(`uuid`))");
                // One row per uuid, with no foreign key to cities. city_id and city_name are plain
                // copies, so deleting a row in cities leaves profile rows untouched and cannot
                // cascade into them. money_balance is TEXT while bonuses_balance is INTEGER, and
                // unread_notification_count is a stored number rather than something computed from
                // the notifications table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`uuid` INTEGER NOT NULL, `is_blocked` INTEGER, `first_name` TEXT, `patronymic` TEXT, `family_name` TEXT, `email` TEXT, `phone` TEXT, `city_id` INTEGER, `city_name` TEXT, `address` TEXT, `birth_date` TEXT, `gender` TEXT, `is_married` INTEGER, `comment` TEXT, `language` TEXT, `timezone` TEXT, `money_balance` TEXT, `bonuses_balance` INTEGER, `qr_code` TEXT, `invite_code` TEXT, `referral_code` TEXT, `unread_notification_count` INTEGER, PRIMARY KEY(`uuid`))");
                // Apart from id, index_in_response is the only NOT NULL column, so every insert
                // has to supply it even when every other field is missing. title_loc_args and
                // body_loc_args are single TEXT columns, so any list of arguments is stored as one
                // string. The table has no foreign keys, and object_id and data_target_object_id
                // point nowhere that SQLite enforces.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `type` TEXT, `object_id` INTEGER, `object_content_type_id` INTEGER, `title` TEXT, `title_loc_key` TEXT, `title_loc_args` TEXT, `body` TEXT, `body_loc_key` TEXT, `body_loc_args` TEXT, `sound` TEXT, `image_url` TEXT, `click_action` TEXT, `is_read` INTEGER, `created_at` TEXT, `read_at` TEXT, `index_in_response` INTEGER NOT NULL, `data_type` TEXT, `data_badge` TEXT, `data_sound` TEXT, `data_click_action` TEXT, `data_target_object_id` INTEGER, PRIMARY KEY(`id`))");
                // Every column is NOT NULL, so a city always carries a name and an is_native flag.
                // This table is a parent of cities_chains_shops through city_id with ON DELETE
                // CASCADE, so removing a city also removes the link rows that point at it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_native` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // is_current and index_in_response are NOT NULL, so a chain row cannot be written
                // without both. thumb_photo_urls is one TEXT column, holding any list of photo
                // addresses as a single string. chains is the parent referenced by
                // cities_chains_shops.chain_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chains` (`id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `thumb_image_url` TEXT, `thumb_photo_url` TEXT, `thumb_photo_urls` TEXT, `is_current` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `contact_phone` TEXT, `contact_home_page_url` TEXT, `contact_facebook_page_url` TEXT, `contact_instagram_page_url` TEXT, PRIMARY KEY(`id`))");
                // The widest table, with 72 columns. It flattens contact data, permissions,
                // payment and delivery options, reservation settings, and the stored booking and
                // pre-order parameters into prefixed columns of one row per shop id. Only id,
                // is_current and index_in_response are NOT NULL. Several counts, such as
                // booking_param_guests_count, are TEXT, not INTEGER. The table is the parent of
                // both cities_chains_shops and cart.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `address` TEXT, `schedule` TEXT, `is_pending` INTEGER, `thumb_logo_url` TEXT, `thumb_photo_url` TEXT, `thumb_photo_urls` TEXT, `services` TEXT, `distance` TEXT, `is_current` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `location_lat` TEXT, `location_lng` TEXT, `contact_phone` TEXT, `contact_home_page_url` TEXT, `contact_facebook_page_url` TEXT, `contact_instagram_page_url` TEXT, `permission_cash_back` INTEGER, `permission_is_booking_allowed` INTEGER, `permission_is_pre_order_allowed` INTEGER, `permission_is_delivery_allowed` INTEGER, `permission_is_takeaway_allowed` INTEGER, `permission_is_in_place_allowed` INTEGER, `permission_is_online_payment_available` INTEGER, `permission_pre_order_delivery_minimal_amount` TEXT, `permission_pre_order_delivery_possible_prices` TEXT, `permission_pre_order_available_work_schedule` TEXT, `permission_reservation_work_schedule` TEXT, `permission_pre_order_payment_options_option_in_place_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_place_by_card` INTEGER, `permission_pre_order_payment_options_option_in_place_online` INTEGER, `permission_pre_order_payment_options_option_in_delivery_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_delivery_by_card` INTEGER, `permission_pre_order_payment_options_option_in_delivery_online` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_by_card` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_online` INTEGER, `permission_pre_order_delivery_options_option_time_in_place_expected_readiness` INTEGER, `permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness` INTEGER, `permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness` INTEGER, `permission_reservation_configuration_min_guests_count` INTEGER, `permission_reservation_configuration_max_guests_count` INTEGER, `permission_reservation_configuration_min_reservation_time` INTEGER, `permission_reservation_configuration_fully_reserved` INTEGER, `booking_param_date` TEXT, `booking_param_time_from` TEXT, `booking_param_time_to` TEXT, `booking_param_reserve_one_table` INTEGER, `booking_param_guests_count` TEXT, `booking_param_child_guests_count` TEXT, `booking_param_pre_order_flag` INTEGER, `booking_param_smoking_place_flag` INTEGER, `booking_param_comment` TEXT, `pre_order_param_date` TEXT, `pre_order_param_time` TEXT, `pre_order_param_comment` TEXT, `pre_order_param_delivery_type` TEXT, `pre_order_param_street_name` TEXT, `pre_order_param_house_number` TEXT, `pre_order_param_house_entrance` TEXT, `pre_order_param_intercom_code` TEXT, `pre_order_param_floor_number` TEXT, `pre_order_param_office_number` TEXT, `pre_order_param_table_number` TEXT, `pre_order_param_persons_count` TEXT, `pre_order_param_payment_method` TEXT, `pre_order_param_use_bonuses` INTEGER, `pre_order_param_bonuses_amount` TEXT, `pre_order_param_payment_banknote` TEXT, `pre_order_param_operator_callback` TEXT, PRIMARY KEY(`id`))");
                // The primary key is shop_id alone, so each shop has at most one link row: one
                // city, which is required, and an optional chain. SQLite skips the foreign-key
                // check when chain_id is NULL. All three foreign keys cascade on delete but take
                // no action on update. For example, deleting city 5 removes every link row with
                // city_id 5, while the rows in shops remain.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cities_chains_shops` (`shop_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `chain_id` INTEGER, `is_pending_shop` INTEGER NOT NULL, `is_current_shop` INTEGER NOT NULL, `is_current_chain` INTEGER, PRIMARY KEY(`shop_id`), FOREIGN KEY(`city_id`) REFERENCES `cities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`shop_id`) REFERENCES `shops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chain_id`) REFERENCES `chains`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // id is the only key, and the table has no foreign keys of its own.
                // pre_order_counter (INTEGER) and pre_order_counter_weight (REAL) are NOT NULL, so
                // both need values on every insert, while weight_unit may be NULL. It is the
                // parent of cart and of all five indices_in_* tables, so deleting an offer
                // cascades into each of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `image_url` TEXT, `thumb_image_url` TEXT, `outcome` TEXT, `ingredients` TEXT, `description` TEXT, `pub_start_date` TEXT, `pub_final_date` TEXT, `is_novelty` INTEGER, `is_favourite` INTEGER, `is_price_hidden` INTEGER, `amount_per_view` TEXT, `is_bonuses_per_view_available` INTEGER, `is_bonuses_per_view_collected` INTEGER, `is_weight` INTEGER, `weight_unit` REAL, `pre_order_counter` INTEGER NOT NULL, `pre_order_counter_weight` REAL NOT NULL, `novelty_date_range_lower` TEXT, `novelty_date_range_upper` TEXT, `variant_id` INTEGER, `variant_type` TEXT, `variant_discount_price` TEXT, `variant_product_name` TEXT, `variant_product_price` TEXT, `variant_product_img_url` TEXT, `variant_trade_item_price_in_money` TEXT, `variant_trade_item_price_in_bonuses` INTEGER, `variant_trade_item_cash_back_percentage` INTEGER, `variant_product_category_id` INTEGER, `variant_product_category_parent_id` INTEGER, `variant_product_category_name` TEXT, `promotions_is_exists` INTEGER, `promotions_discount_promotion_id` INTEGER, `promotions_discount_promotion_type` TEXT, `promotions_discount_promotion_name` TEXT, `promotions_discount_promotion_percent` TEXT, `promotions_discount_promotion_criteria_receipt_total_price` TEXT, `promotions_discount_promotion_criteria_dates_range_lower` TEXT, `promotions_discount_promotion_criteria_dates_range_upper` TEXT, `promotions_cash_back_promotion_id` INTEGER, `promotions_cash_back_promotion_type` TEXT, `promotions_cash_back_promotion_name` TEXT, `promotions_cash_back_promotion_percent` TEXT, `promotions_cash_back_promotion_criteria_receipt_total_price` TEXT, `promotions_cash_back_promotion_criteria_dates_range_lower` TEXT, `promotions_cash_back_promotion_criteria_dates_range_upper` TEXT, `permission_is_pre_order_allowed` INTEGER, `permission_is_delivery_allowed` INTEGER, PRIMARY KEY(`id`))");
                // The composite key (shop_id, offer_id) allows one row per shop and offer pair.
                // Offer 7 can sit in the carts of both shop 3 and shop 4, but a second plain
                // insert of shop 3 with offer 7 breaks the key. Deleting shop 3 or offer 7
                // cascades and removes the matching cart rows. order_counter is required, while
                // order_counter_weight is a nullable REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`shop_id` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `order_counter` INTEGER NOT NULL, `order_counter_weight` REAL, PRIMARY KEY(`shop_id`, `offer_id`), FOREIGN KEY(`shop_id`) REFERENCES `shops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Has no foreign keys. The shop and staff details are copied into shop_* and
                // staff_* columns, so orders keep their data after the matching shops row is
                // deleted. Receipt line items and promotions are stored as single TEXT values, and
                // only id and index_in_response are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `opened_at` TEXT, `closed_at` TEXT, `money_cash_back` TEXT, `bonuses_cash_back` INTEGER, `comment` TEXT, `promotions` TEXT, `index_in_response` INTEGER NOT NULL, `rate_value` INTEGER, `rate_comment` TEXT, `shop_id` INTEGER, `shop_name` TEXT, `shop_address` TEXT, `shop_thumb_logo_url` TEXT, `staff_id` INTEGER, `staff_full_name` TEXT, `rs_order_id` TEXT, `rs_price_in_money` TEXT, `rs_price_in_bonuses` INTEGER, `rs_change_in_bonuses` INTEGER, `rs_change_in_money` TEXT, `receipt_total_price_in_money` TEXT, `receipt_total_price_in_bonuses` INTEGER, `receipt_total_price_in_bonuses_money` TEXT, `receipt_total_price` TEXT, `receipt_discount_total_price` TEXT, `receipt_order_trade_items` TEXT, `receipt_order_product_items` TEXT, PRIMARY KEY(`id`))");
                // As with orders, the shop and its city are stored as copied columns and are not
                // linked, so bookings survive deletion of shops or cities rows. shop_city_timezone
                // is kept per booking. guests_count and child_guests_count are INTEGER here,
                // unlike the TEXT booking parameters stored on shops.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings` (`id` INTEGER NOT NULL, `status` TEXT, `datetime_from` TEXT, `datetime_to` TEXT, `tables_count` INTEGER, `is_single_table` INTEGER, `guests_count` INTEGER, `child_guests_count` INTEGER, `is_pre_order_exists` INTEGER, `is_smoking_place_needs` INTEGER, `comment` TEXT, `index_in_response` INTEGER NOT NULL, `shop_id` INTEGER, `shop_name` TEXT, `shop_address` TEXT, `shop_thumb_logo_url` TEXT, `shop_city_id` INTEGER, `shop_city_name` TEXT, `shop_city_timezone` TEXT, PRIMARY KEY(`id`))");
                // This is the only list table with its own id key. Because of that, the same
                // offer_id may appear in many rows, for example once for each rubric_id, while the
                // four tables that follow allow an offer only once. The offer_id foreign key
                // cascades, so deleting an offer clears all of its rubric positions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_rubric` (`id` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `rubric_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // offer_id is both the key and the foreign key, so an offer appears at most once
                // in this list. A second row for the same offer breaks the primary key, and
                // deleting the offer removes its row through the cascade.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_search` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Has the same two-column shape and cascade rule as indices_in_search, but holds a
                // separate list. An offer can therefore appear in the promo list and the search
                // list at the same time without any conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_promos` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_novelties` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The last of the four offer_id-keyed lists. Like the others, it is emptied row by
                // row through the cascade whenever its offers are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_favourites` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Stores the schema identity hash that is checked when the database is opened
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE under a fixed id keeps room_master_table at a single row.
                // Running createAllTables again overwrites the stored identity instead of adding a
                // second row. RoomOpenHelper compares this stored value with the identity it was
                // given whenever it opens an existing file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '071ff6e2541e4bdb6d2a31b00b16df5c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `rank`");
                _db.execSQL("DROP TABLE IF EXISTS `profile`");
                _db.execSQL("DROP TABLE IF EXISTS `notifications`");
                _db.execSQL("DROP TABLE IF EXISTS `cities`");
                _db.execSQL("DROP TABLE IF EXISTS `chains`");
                _db.execSQL("DROP TABLE IF EXISTS `shops`");
                _db.execSQL("DROP TABLE IF EXISTS `cities_chains_shops`");
                _db.execSQL("DROP TABLE IF EXISTS `offers`");
                _db.execSQL("DROP TABLE IF EXISTS `cart`");
                _db.execSQL("DROP TABLE IF EXISTS `orders`");
                _db.execSQL("DROP TABLE IF EXISTS `bookings`");
                _db.execSQL("DROP TABLE IF EXISTS `indices_in_rubric`");
                _db.execSQL("DROP TABLE IF EXISTS `indices_in_search`");
                _db.execSQL("DROP TABLE IF EXISTS `indices_in_promos`");
                _db.execSQL("DROP TABLE IF EXISTS `indices_in_novelties`");
                _db.execSQL("DROP TABLE IF EXISTS `indices_in_favourites`");
                // mCallbacks is null when the builder received no callbacks. The callbacks are
                // told only after every table is gone, so they see the emptied schema.
                if (mCallbacks != null) {
                    // The size is read once before the loop, so a callback added while the loop
                    // runs is not visited in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base class before anything else runs. Later
                // base-class work, including the tracker setup on the next lines, uses this field.
                mDatabase = _db;
                // SQLite leaves foreign-key enforcement off on each new connection by default.
                // Without this line the ON DELETE CASCADE clauses would never fire: deleting a
                // shop would leave its cart and cities_chains_shops rows in place.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker on this connection, so that writes to the
                // tables named in createInvalidationTracker are noticed and reported to observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity of 37 equals the number of rank columns put below, so the
                // map is sized to hold them all without resizing while it fills.
                final HashMap<String, TableInfo.Column> _columnsRank = new HashMap<String, TableInfo.Column>(37);
                // The TableInfo.Column arguments are the name, the declared type, notNull, the
                // primary-key position, the default value and the origin. Position 1 marks uuid as
                // the first and only key column; non-key columns use 0. The declared type is
                // compared by SQLite affinity, so INTEGER here must match an integer-affinity
                // column in the file.
                _columnsRank.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("thumb_icon", new TableInfo.Column("thumb_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("is_next_rank", new TableInfo.Column("is_next_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("is_current_rank", new TableInfo.Column("is_current_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("is_previous_rank", new TableInfo.Column("is_previous_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("is_reached", new TableInfo.Column("is_reached", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("permissions_cash_back_percentage", new TableInfo.Column("permissions_cash_back_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("permissions_is_booking_allowed", new TableInfo.Column("permissions_is_booking_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("permissions_is_pre_order_allowed", new TableInfo.Column("permissions_is_pre_order_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("permissions_is_offer_view_allowed", new TableInfo.Column("permissions_is_offer_view_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("permissions_is_offer_sharing_allowed", new TableInfo.Column("permissions_is_offer_sharing_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("permissions_is_article_sharing_allowed", new TableInfo.Column("permissions_is_article_sharing_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_days_registered_current_value", new TableInfo.Column("next_rank_criteria_days_registered_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_days_registered_required_value", new TableInfo.Column("next_rank_criteria_days_registered_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_profile_data_filled_current_value", new TableInfo.Column("next_rank_criteria_profile_data_filled_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_profile_data_filled_required_value", new TableInfo.Column("next_rank_criteria_profile_data_filled_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_sharing_count_current_value", new TableInfo.Column("next_rank_criteria_sharing_count_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_sharing_count_required_value", new TableInfo.Column("next_rank_criteria_sharing_count_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_comments_count_current_value", new TableInfo.Column("next_rank_criteria_comments_count_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_comments_count_required_value", new TableInfo.Column("next_rank_criteria_comments_count_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_referral_count_current_value", new TableInfo.Column("next_rank_criteria_referral_count_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_referral_count_required_value", new TableInfo.Column("next_rank_criteria_referral_count_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_payments_count_current_value", new TableInfo.Column("next_rank_criteria_payments_count_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_payments_count_required_value", new TableInfo.Column("next_rank_criteria_payments_count_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_spent_money_current_value", new TableInfo.Column("next_rank_criteria_spent_money_current_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_spent_money_required_value", new TableInfo.Column("next_rank_criteria_spent_money_required_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_spent_bonuses_current_value", new TableInfo.Column("next_rank_criteria_spent_bonuses_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_spent_bonuses_required_value", new TableInfo.Column("next_rank_criteria_spent_bonuses_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_collected_bonuses_current_value", new TableInfo.Column("next_rank_criteria_collected_bonuses_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_collected_bonuses_required_value", new TableInfo.Column("next_rank_criteria_collected_bonuses_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_collected_cash_back_current_value", new TableInfo.Column("next_rank_criteria_collected_cash_back_current_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRank.put("next_rank_criteria_collected_cash_back_required_value", new TableInfo.Column("next_rank_criteria_collected_cash_back_required_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets state that rank has no foreign keys and no indices. An extra foreign
                // key or index found in the file therefore makes the comparison fail just as a
                // missing column would.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRank = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRank = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRank = new TableInfo("rank", _columnsRank, _foreignKeysRank, _indicesRank);
                // TableInfo.read asks SQLite for this table's columns, foreign keys and indices in
                // the open file. If the table does not exist, the result has no columns, so the
                // equality check below fails and reports the table as mismatched.
                final TableInfo _existingRank = TableInfo.read(_db, "rank");
                // Any difference fails here: a missing or extra column, a changed type affinity, a
                // changed notNull or primary-key position, or a different foreign-key set. For
                // example, if a migration recreated rank with color declared NOT NULL, the
                // expected notNull false would not match the found true.
                if (! _infoRank.equals(_existingRank)) {
                    // The message starts with the table name and the entity class, then dumps the
                    // expected and found descriptions one after the other, so the differing column
                    // can be read off directly.
                    return new RoomOpenHelper.ValidationResult(false, "rank(ua.com.wl.dlp.data.db.entities.consumer.rank.Rank).\n"
                            + " Expected:\n" + _infoRank + "\n"
                            + " Found:\n" + _existingRank);
                }
                // Profile expects 22 columns, all nullable except uuid, which is the single key at
                // position 1. This mirrors the profile CREATE statement exactly.
                final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(22);
                _columnsProfile.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("is_married", new TableInfo.Column("is_married", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("money_balance", new TableInfo.Column("money_balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("bonuses_balance", new TableInfo.Column("bonuses_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("invite_code", new TableInfo.Column("invite_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("referral_code", new TableInfo.Column("referral_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfile.put("unread_notification_count", new TableInfo.Column("unread_notification_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
                final TableInfo _existingProfile = TableInfo.read(_db, "profile");
                if (! _infoProfile.equals(_existingProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile(ua.com.wl.dlp.data.db.entities.consumer.profile.Profile).\n"
                            + " Expected:\n" + _infoProfile + "\n"
                            + " Found:\n" + _existingProfile);
                }
                // Notifications expects 22 columns with id as the sole key. As in the CREATE
                // statement, it has no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(22);
                _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("object_content_type_id", new TableInfo.Column("object_content_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("title_loc_key", new TableInfo.Column("title_loc_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("title_loc_args", new TableInfo.Column("title_loc_args", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("body_loc_key", new TableInfo.Column("body_loc_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("body_loc_args", new TableInfo.Column("body_loc_args", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("click_action", new TableInfo.Column("click_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("read_at", new TableInfo.Column("read_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // index_in_response is the one non-key column expected NOT NULL in notifications.
                // A migrated file where it was left nullable fails here.
                _columnsNotifications.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("data_badge", new TableInfo.Column("data_badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("data_sound", new TableInfo.Column("data_sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("data_click_action", new TableInfo.Column("data_click_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("data_target_object_id", new TableInfo.Column("data_target_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
                if (! _infoNotifications.equals(_existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(ua.com.wl.dlp.data.db.entities.history.notifications.Notification).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications);
                }
                // Cities expects three columns, all notNull true, matching the three NOT NULL
                // declarations in its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(3);
                _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("is_native", new TableInfo.Column("is_native", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
                final TableInfo _existingCities = TableInfo.read(_db, "cities");
                if (! _infoCities.equals(_existingCities)) {
                    return new RoomOpenHelper.ValidationResult(false, "cities(ua.com.wl.dlp.data.db.entities.shop.City).\n"
                            + " Expected:\n" + _infoCities + "\n"
                            + " Found:\n" + _existingCities);
                }
                // Chains expects is_current and index_in_response as notNull true and everything
                // else nullable, with id as the only key.
                final HashMap<String, TableInfo.Column> _columnsChains = new HashMap<String, TableInfo.Column>(12);
                _columnsChains.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("thumb_photo_url", new TableInfo.Column("thumb_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("thumb_photo_urls", new TableInfo.Column("thumb_photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("contact_home_page_url", new TableInfo.Column("contact_home_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("contact_facebook_page_url", new TableInfo.Column("contact_facebook_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChains.put("contact_instagram_page_url", new TableInfo.Column("contact_instagram_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChains = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChains = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChains = new TableInfo("chains", _columnsChains, _foreignKeysChains, _indicesChains);
                final TableInfo _existingChains = TableInfo.read(_db, "chains");
                if (! _infoChains.equals(_existingChains)) {
                    return new RoomOpenHelper.ValidationResult(false, "chains(ua.com.wl.dlp.data.db.entities.shop.Chain).\n"
                            + " Expected:\n" + _infoChains + "\n"
                            + " Found:\n" + _existingChains);
                }
                // Shops expects 72 columns. A column added to the shops CREATE statement but not
                // listed here, or the other way round, makes validation of every migrated file
                // fail, so the two lists must be edited together.
                final HashMap<String, TableInfo.Column> _columnsShops = new HashMap<String, TableInfo.Column>(72);
                _columnsShops.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("is_pending", new TableInfo.Column("is_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("thumb_logo_url", new TableInfo.Column("thumb_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("thumb_photo_url", new TableInfo.Column("thumb_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("thumb_photo_urls", new TableInfo.Column("thumb_photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("location_lat", new TableInfo.Column("location_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("location_lng", new TableInfo.Column("location_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("contact_home_page_url", new TableInfo.Column("contact_home_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("contact_facebook_page_url", new TableInfo.Column("contact_facebook_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("contact_instagram_page_url", new TableInfo.Column("contact_instagram_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_cash_back", new TableInfo.Column("permission_cash_back", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_is_booking_allowed", new TableInfo.Column("permission_is_booking_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_is_pre_order_allowed", new TableInfo.Column("permission_is_pre_order_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_is_delivery_allowed", new TableInfo.Column("permission_is_delivery_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_is_takeaway_allowed", new TableInfo.Column("permission_is_takeaway_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_is_in_place_allowed", new TableInfo.Column("permission_is_in_place_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_is_online_payment_available", new TableInfo.Column("permission_is_online_payment_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_delivery_minimal_amount", new TableInfo.Column("permission_pre_order_delivery_minimal_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_delivery_possible_prices", new TableInfo.Column("permission_pre_order_delivery_possible_prices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_available_work_schedule", new TableInfo.Column("permission_pre_order_available_work_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_reservation_work_schedule", new TableInfo.Column("permission_reservation_work_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_place_by_cash", new TableInfo.Column("permission_pre_order_payment_options_option_in_place_by_cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_place_by_card", new TableInfo.Column("permission_pre_order_payment_options_option_in_place_by_card", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_place_online", new TableInfo.Column("permission_pre_order_payment_options_option_in_place_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_delivery_by_cash", new TableInfo.Column("permission_pre_order_payment_options_option_in_delivery_by_cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_delivery_by_card", new TableInfo.Column("permission_pre_order_payment_options_option_in_delivery_by_card", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_delivery_online", new TableInfo.Column("permission_pre_order_payment_options_option_in_delivery_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_takeaway_by_cash", new TableInfo.Column("permission_pre_order_payment_options_option_in_takeaway_by_cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_takeaway_by_card", new TableInfo.Column("permission_pre_order_payment_options_option_in_takeaway_by_card", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_payment_options_option_in_takeaway_online", new TableInfo.Column("permission_pre_order_payment_options_option_in_takeaway_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_delivery_options_option_time_in_place_expected_readiness", new TableInfo.Column("permission_pre_order_delivery_options_option_time_in_place_expected_readiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness", new TableInfo.Column("permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness", new TableInfo.Column("permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_reservation_configuration_min_guests_count", new TableInfo.Column("permission_reservation_configuration_min_guests_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_reservation_configuration_max_guests_count", new TableInfo.Column("permission_reservation_configuration_max_guests_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_reservation_configuration_min_reservation_time", new TableInfo.Column("permission_reservation_configuration_min_reservation_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("permission_reservation_configuration_fully_reserved", new TableInfo.Column("permission_reservation_configuration_fully_reserved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_date", new TableInfo.Column("booking_param_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_time_from", new TableInfo.Column("booking_param_time_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_time_to", new TableInfo.Column("booking_param_time_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_reserve_one_table", new TableInfo.Column("booking_param_reserve_one_table", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_guests_count", new TableInfo.Column("booking_param_guests_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_child_guests_count", new TableInfo.Column("booking_param_child_guests_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_pre_order_flag", new TableInfo.Column("booking_param_pre_order_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_smoking_place_flag", new TableInfo.Column("booking_param_smoking_place_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("booking_param_comment", new TableInfo.Column("booking_param_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_date", new TableInfo.Column("pre_order_param_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_time", new TableInfo.Column("pre_order_param_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_comment", new TableInfo.Column("pre_order_param_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_delivery_type", new TableInfo.Column("pre_order_param_delivery_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_street_name", new TableInfo.Column("pre_order_param_street_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_house_number", new TableInfo.Column("pre_order_param_house_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_house_entrance", new TableInfo.Column("pre_order_param_house_entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_intercom_code", new TableInfo.Column("pre_order_param_intercom_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_floor_number", new TableInfo.Column("pre_order_param_floor_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_office_number", new TableInfo.Column("pre_order_param_office_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_table_number", new TableInfo.Column("pre_order_param_table_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_persons_count", new TableInfo.Column("pre_order_param_persons_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_payment_method", new TableInfo.Column("pre_order_param_payment_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_use_bonuses", new TableInfo.Column("pre_order_param_use_bonuses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_bonuses_amount", new TableInfo.Column("pre_order_param_bonuses_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_payment_banknote", new TableInfo.Column("pre_order_param_payment_banknote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShops.put("pre_order_param_operator_callback", new TableInfo.Column("pre_order_param_operator_callback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShops = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShops = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShops = new TableInfo("shops", _columnsShops, _foreignKeysShops, _indicesShops);
                final TableInfo _existingShops = TableInfo.read(_db, "shops");
                if (! _infoShops.equals(_existingShops)) {
                    return new RoomOpenHelper.ValidationResult(false, "shops(ua.com.wl.dlp.data.db.entities.shop.Shop).\n"
                            + " Expected:\n" + _infoShops + "\n"
                            + " Found:\n" + _existingShops);
                }
                // cities_chains_shops expects six columns. shop_id is the only key, city_id,
                // is_pending_shop and is_current_shop are required, and chain_id and
                // is_current_chain may be NULL.
                final HashMap<String, TableInfo.Column> _columnsCitiesChainsShops = new HashMap<String, TableInfo.Column>(6);
                _columnsCitiesChainsShops.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCitiesChainsShops.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCitiesChainsShops.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCitiesChainsShops.put("is_pending_shop", new TableInfo.Column("is_pending_shop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCitiesChainsShops.put("is_current_shop", new TableInfo.Column("is_current_shop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCitiesChainsShops.put("is_current_chain", new TableInfo.Column("is_current_chain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The capacity of 3 matches the three FOREIGN KEY clauses in this table's CREATE
                // statement.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCitiesChainsShops = new HashSet<TableInfo.ForeignKey>(3);
                // The ForeignKey arguments are the referenced table, the on-delete action, the
                // on-update action, the local columns and the referenced columns. CASCADE and NO
                // ACTION must match the ON DELETE and ON UPDATE clauses exactly. Because the keys
                // are held in a HashSet, their order does not matter.
                _foreignKeysCitiesChainsShops.add(new TableInfo.ForeignKey("cities", "CASCADE", "NO ACTION", Arrays.asList("city_id"), Arrays.asList("id")));
                _foreignKeysCitiesChainsShops.add(new TableInfo.ForeignKey("shops", "CASCADE", "NO ACTION", Arrays.asList("shop_id"), Arrays.asList("id")));
                _foreignKeysCitiesChainsShops.add(new TableInfo.ForeignKey("chains", "CASCADE", "NO ACTION", Arrays.asList("chain_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCitiesChainsShops = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCitiesChainsShops = new TableInfo("cities_chains_shops", _columnsCitiesChainsShops, _foreignKeysCitiesChainsShops, _indicesCitiesChainsShops);
                final TableInfo _existingCitiesChainsShops = TableInfo.read(_db, "cities_chains_shops");
                if (! _infoCitiesChainsShops.equals(_existingCitiesChainsShops)) {
                    return new RoomOpenHelper.ValidationResult(false, "cities_chains_shops(ua.com.wl.dlp.data.db.entities.shop.ShopChain).\n"
                            + " Expected:\n" + _infoCitiesChainsShops + "\n"
                            + " Found:\n" + _existingCitiesChainsShops);
                }
                // Offers expects 51 columns with id as the only key and no foreign keys, even
                // though five other tables and cart point at it.
                final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(51);
                _columnsOffers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("outcome", new TableInfo.Column("outcome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("pub_start_date", new TableInfo.Column("pub_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("pub_final_date", new TableInfo.Column("pub_final_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("is_novelty", new TableInfo.Column("is_novelty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("is_price_hidden", new TableInfo.Column("is_price_hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("amount_per_view", new TableInfo.Column("amount_per_view", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("is_bonuses_per_view_available", new TableInfo.Column("is_bonuses_per_view_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("is_bonuses_per_view_collected", new TableInfo.Column("is_bonuses_per_view_collected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("is_weight", new TableInfo.Column("is_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("weight_unit", new TableInfo.Column("weight_unit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // pre_order_counter and, on the next line, pre_order_counter_weight are the only
                // non-key offer columns expected NOT NULL. Declared types are compared by
                // affinity, so the weight column must keep REAL.
                _columnsOffers.put("pre_order_counter", new TableInfo.Column("pre_order_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("pre_order_counter_weight", new TableInfo.Column("pre_order_counter_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("novelty_date_range_lower", new TableInfo.Column("novelty_date_range_lower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("novelty_date_range_upper", new TableInfo.Column("novelty_date_range_upper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_id", new TableInfo.Column("variant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_type", new TableInfo.Column("variant_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_discount_price", new TableInfo.Column("variant_discount_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_product_name", new TableInfo.Column("variant_product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_product_price", new TableInfo.Column("variant_product_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_product_img_url", new TableInfo.Column("variant_product_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_trade_item_price_in_money", new TableInfo.Column("variant_trade_item_price_in_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_trade_item_price_in_bonuses", new TableInfo.Column("variant_trade_item_price_in_bonuses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_trade_item_cash_back_percentage", new TableInfo.Column("variant_trade_item_cash_back_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_product_category_id", new TableInfo.Column("variant_product_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_product_category_parent_id", new TableInfo.Column("variant_product_category_parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("variant_product_category_name", new TableInfo.Column("variant_product_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_is_exists", new TableInfo.Column("promotions_is_exists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_id", new TableInfo.Column("promotions_discount_promotion_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_type", new TableInfo.Column("promotions_discount_promotion_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_name", new TableInfo.Column("promotions_discount_promotion_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_percent", new TableInfo.Column("promotions_discount_promotion_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_criteria_receipt_total_price", new TableInfo.Column("promotions_discount_promotion_criteria_receipt_total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_criteria_dates_range_lower", new TableInfo.Column("promotions_discount_promotion_criteria_dates_range_lower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_discount_promotion_criteria_dates_range_upper", new TableInfo.Column("promotions_discount_promotion_criteria_dates_range_upper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_id", new TableInfo.Column("promotions_cash_back_promotion_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_type", new TableInfo.Column("promotions_cash_back_promotion_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_name", new TableInfo.Column("promotions_cash_back_promotion_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_percent", new TableInfo.Column("promotions_cash_back_promotion_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_criteria_receipt_total_price", new TableInfo.Column("promotions_cash_back_promotion_criteria_receipt_total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_criteria_dates_range_lower", new TableInfo.Column("promotions_cash_back_promotion_criteria_dates_range_lower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("promotions_cash_back_promotion_criteria_dates_range_upper", new TableInfo.Column("promotions_cash_back_promotion_criteria_dates_range_upper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("permission_is_pre_order_allowed", new TableInfo.Column("permission_is_pre_order_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOffers.put("permission_is_delivery_allowed", new TableInfo.Column("permission_is_delivery_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
                final TableInfo _existingOffers = TableInfo.read(_db, "offers");
                if (! _infoOffers.equals(_existingOffers)) {
                    return new RoomOpenHelper.ValidationResult(false, "offers(ua.com.wl.dlp.data.db.entities.offer.Offer).\n"
                            + " Expected:\n" + _infoOffers + "\n"
                            + " Found:\n" + _existingOffers);
                }
                // Cart expects four columns. Two of them form the key, order_counter is required,
                // and order_counter_weight is nullable REAL.
                final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(4);
                // Positions 1 and 2 encode the key order, shop_id then offer_id, as written in
                // PRIMARY KEY(shop_id, offer_id). A file whose key lists offer_id first would fail
                // this comparison.
                _columnsCart.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCart.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCart.put("order_counter", new TableInfo.Column("order_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCart.put("order_counter_weight", new TableInfo.Column("order_counter_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Cart expects two cascading foreign keys, one to shops and one to offers, each
                // from its own single column to id.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysCart.add(new TableInfo.ForeignKey("shops", "CASCADE", "NO ACTION", Arrays.asList("shop_id"), Arrays.asList("id")));
                _foreignKeysCart.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
                final TableInfo _existingCart = TableInfo.read(_db, "cart");
                if (! _infoCart.equals(_existingCart)) {
                    return new RoomOpenHelper.ValidationResult(false, "cart(ua.com.wl.dlp.data.db.entities.shop.Cart).\n"
                            + " Expected:\n" + _infoCart + "\n"
                            + " Found:\n" + _existingCart);
                }
                // Orders expects 28 columns with id as the key and index_in_response required. It
                // expects no foreign keys, which matches the copied shop_* and staff_* fields.
                final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(28);
                _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("opened_at", new TableInfo.Column("opened_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("closed_at", new TableInfo.Column("closed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("money_cash_back", new TableInfo.Column("money_cash_back", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("bonuses_cash_back", new TableInfo.Column("bonuses_cash_back", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("promotions", new TableInfo.Column("promotions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rate_value", new TableInfo.Column("rate_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rate_comment", new TableInfo.Column("rate_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("shop_address", new TableInfo.Column("shop_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("shop_thumb_logo_url", new TableInfo.Column("shop_thumb_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("staff_id", new TableInfo.Column("staff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("staff_full_name", new TableInfo.Column("staff_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rs_order_id", new TableInfo.Column("rs_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rs_price_in_money", new TableInfo.Column("rs_price_in_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rs_price_in_bonuses", new TableInfo.Column("rs_price_in_bonuses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rs_change_in_bonuses", new TableInfo.Column("rs_change_in_bonuses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rs_change_in_money", new TableInfo.Column("rs_change_in_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_total_price_in_money", new TableInfo.Column("receipt_total_price_in_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_total_price_in_bonuses", new TableInfo.Column("receipt_total_price_in_bonuses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_total_price_in_bonuses_money", new TableInfo.Column("receipt_total_price_in_bonuses_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_total_price", new TableInfo.Column("receipt_total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_discount_total_price", new TableInfo.Column("receipt_discount_total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_order_trade_items", new TableInfo.Column("receipt_order_trade_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("receipt_order_product_items", new TableInfo.Column("receipt_order_product_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
                final TableInfo _existingOrders = TableInfo.read(_db, "orders");
                if (! _infoOrders.equals(_existingOrders)) {
                    return new RoomOpenHelper.ValidationResult(false, "orders(ua.com.wl.dlp.data.db.entities.orders.order.Order).\n"
                            + " Expected:\n" + _infoOrders + "\n"
                            + " Found:\n" + _existingOrders);
                }
                // Bookings expects 19 columns with id as the key. index_in_response is the only
                // other required column.
                final HashMap<String, TableInfo.Column> _columnsBookings = new HashMap<String, TableInfo.Column>(19);
                _columnsBookings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("datetime_from", new TableInfo.Column("datetime_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("datetime_to", new TableInfo.Column("datetime_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("tables_count", new TableInfo.Column("tables_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("is_single_table", new TableInfo.Column("is_single_table", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("guests_count", new TableInfo.Column("guests_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("child_guests_count", new TableInfo.Column("child_guests_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("is_pre_order_exists", new TableInfo.Column("is_pre_order_exists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("is_smoking_place_needs", new TableInfo.Column("is_smoking_place_needs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_address", new TableInfo.Column("shop_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_thumb_logo_url", new TableInfo.Column("shop_thumb_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_city_id", new TableInfo.Column("shop_city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_city_name", new TableInfo.Column("shop_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookings.put("shop_city_timezone", new TableInfo.Column("shop_city_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookings = new TableInfo("bookings", _columnsBookings, _foreignKeysBookings, _indicesBookings);
                final TableInfo _existingBookings = TableInfo.read(_db, "bookings");
                if (! _infoBookings.equals(_existingBookings)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookings(ua.com.wl.dlp.data.db.entities.booking.Booking).\n"
                            + " Expected:\n" + _infoBookings + "\n"
                            + " Found:\n" + _existingBookings);
                }
                // indices_in_rubric expects id as the key, three required columns and one
                // cascading foreign key from offer_id to offers.
                final HashMap<String, TableInfo.Column> _columnsIndicesInRubric = new HashMap<String, TableInfo.Column>(4);
                _columnsIndicesInRubric.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInRubric.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInRubric.put("rubric_id", new TableInfo.Column("rubric_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInRubric.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesInRubric = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysIndicesInRubric.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIndicesInRubric = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndicesInRubric = new TableInfo("indices_in_rubric", _columnsIndicesInRubric, _foreignKeysIndicesInRubric, _indicesIndicesInRubric);
                final TableInfo _existingIndicesInRubric = TableInfo.read(_db, "indices_in_rubric");
                if (! _infoIndicesInRubric.equals(_existingIndicesInRubric)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_rubric(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric).\n"
                            + " Expected:\n" + _infoIndicesInRubric + "\n"
                            + " Found:\n" + _existingIndicesInRubric);
                }
                // indices_in_search expects offer_id as both the single key column and the
                // foreign-key column, plus a required index_in_response.
                final HashMap<String, TableInfo.Column> _columnsIndicesInSearch = new HashMap<String, TableInfo.Column>(2);
                _columnsIndicesInSearch.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInSearch.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesInSearch = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysIndicesInSearch.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIndicesInSearch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndicesInSearch = new TableInfo("indices_in_search", _columnsIndicesInSearch, _foreignKeysIndicesInSearch, _indicesIndicesInSearch);
                final TableInfo _existingIndicesInSearch = TableInfo.read(_db, "indices_in_search");
                if (! _infoIndicesInSearch.equals(_existingIndicesInSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_search(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch).\n"
                            + " Expected:\n" + _infoIndicesInSearch + "\n"
                            + " Found:\n" + _existingIndicesInSearch);
                }
                // indices_in_promos uses the same expected layout as indices_in_search; only the
                // table name and the entity in the message differ.
                final HashMap<String, TableInfo.Column> _columnsIndicesInPromos = new HashMap<String, TableInfo.Column>(2);
                _columnsIndicesInPromos.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInPromos.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesInPromos = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysIndicesInPromos.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIndicesInPromos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndicesInPromos = new TableInfo("indices_in_promos", _columnsIndicesInPromos, _foreignKeysIndicesInPromos, _indicesIndicesInPromos);
                final TableInfo _existingIndicesInPromos = TableInfo.read(_db, "indices_in_promos");
                if (! _infoIndicesInPromos.equals(_existingIndicesInPromos)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_promos(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos).\n"
                            + " Expected:\n" + _infoIndicesInPromos + "\n"
                            + " Found:\n" + _existingIndicesInPromos);
                }
                // indices_in_novelties repeats the same two-column layout and the same cascading
                // link to offers.
                final HashMap<String, TableInfo.Column> _columnsIndicesInNovelties = new HashMap<String, TableInfo.Column>(2);
                _columnsIndicesInNovelties.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInNovelties.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesInNovelties = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysIndicesInNovelties.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIndicesInNovelties = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndicesInNovelties = new TableInfo("indices_in_novelties", _columnsIndicesInNovelties, _foreignKeysIndicesInNovelties, _indicesIndicesInNovelties);
                final TableInfo _existingIndicesInNovelties = TableInfo.read(_db, "indices_in_novelties");
                if (! _infoIndicesInNovelties.equals(_existingIndicesInNovelties)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_novelties(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties).\n"
                            + " Expected:\n" + _infoIndicesInNovelties + "\n"
                            + " Found:\n" + _existingIndicesInNovelties);
                }
                // indices_in_favourites is the last table checked. A mismatch here is reported
                // only when all fifteen earlier tables matched.
                final HashMap<String, TableInfo.Column> _columnsIndicesInFavourites = new HashMap<String, TableInfo.Column>(2);
                _columnsIndicesInFavourites.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndicesInFavourites.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesInFavourites = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysIndicesInFavourites.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIndicesInFavourites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndicesInFavourites = new TableInfo("indices_in_favourites", _columnsIndicesInFavourites, _foreignKeysIndicesInFavourites, _indicesIndicesInFavourites);
                final TableInfo _existingIndicesInFavourites = TableInfo.read(_db, "indices_in_favourites");
                if (! _infoIndicesInFavourites.equals(_existingIndicesInFavourites)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_favourites(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites).\n"
                            + " Expected:\n" + _infoIndicesInFavourites + "\n"
                            + " Found:\n" + _existingIndicesInFavourites);
                }
                // Reached only when every one of the sixteen tables matches its expected
                // description. The null message signals success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "071ff6e2541e4bdb6d2a31b00b16df5c", "b6d6a75f9315e8a47a4a7fcee28d246b");
        // Passes the file name and the callback to the helper configuration. In
        // SupportSQLiteOpenHelper a null name means an in-memory database, so the name from the
        // builder decides whether anything is written to disk.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the builder decides which SQLite helper
        // implementation actually opens the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table is declared with a shadow table and no view is declared
        // over these tables, so each name below is tracked only as itself.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The varargs list must name the same sixteen tables that createAllTables creates. An
        // observer that asks for a table name missing from this list cannot be registered for it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rank","profile","notifications","cities","chains","shops","cities_chains_shops","offers","cart","orders","bookings","indices_in_rubric","indices_in_search","indices_in_promos","indices_in_novelties","indices_in_favourites");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the builder allowed main-thread queries.
        // Deleting every row and vacuuming can take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            // Foreign keys are switched off before the transaction begins, because SQLite ignores
            // changes to foreign_keys made inside a transaction.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // Beginning the transaction through the base class keeps it consistent with the rest
            // of Room, so the invalidation tracker can report the cleared tables once the
            // transaction ends.
            super.beginTransaction();
            // Foreign keys are checked only at commit, so the tables can be emptied in any order
            if (_supportsDeferForeignKeys) {
                // SQLite resets defer_foreign_keys at the end of every transaction, so it has to
                // be set inside this one, after beginTransaction, to take effect.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // All sixteen tables are emptied, including parents such as cities, which come before
            // the link rows that reference them. Deferred or disabled constraint checks allow this
            // order. By commit time no child row is left to break a key.
            _db.execSQL("DELETE FROM `rank`");
            _db.execSQL("DELETE FROM `profile`");
            _db.execSQL("DELETE FROM `notifications`");
            _db.execSQL("DELETE FROM `cities`");
            _db.execSQL("DELETE FROM `chains`");
            _db.execSQL("DELETE FROM `shops`");
            _db.execSQL("DELETE FROM `cities_chains_shops`");
            _db.execSQL("DELETE FROM `offers`");
            _db.execSQL("DELETE FROM `cart`");
            _db.execSQL("DELETE FROM `orders`");
            _db.execSQL("DELETE FROM `bookings`");
            _db.execSQL("DELETE FROM `indices_in_rubric`");
            _db.execSQL("DELETE FROM `indices_in_search`");
            _db.execSQL("DELETE FROM `indices_in_promos`");
            _db.execSQL("DELETE FROM `indices_in_novelties`");
            _db.execSQL("DELETE FROM `indices_in_favourites`");
            // Marks the deletions for commit. Without this call, endTransaction in the finally
            // block would roll all sixteen deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not the deletes succeeded. It commits only if
            // setTransactionSuccessful ran.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                // Turns enforcement back on for this connection after the transaction has ended,
                // the only point where SQLite accepts the change.
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // Flush the write-ahead log and reclaim the freed space
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open
            // on this thread, endTransaction only closed the nested level, so the vacuum is
            // skipped while the rows are still deleted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookingDao.class, Collections.emptyList());
        _typeConvertersMap.put(CartDao.class, Collections.emptyList());
        _typeConvertersMap.put(CityDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProfileRankDao.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
        _typeConvertersMap.put(OfferDao.class, Collections.emptyList());
        _typeConvertersMap.put(OrderDao.class, Collections.emptyList());
        _typeConvertersMap.put(ShopDao.class, Collections.emptyList());
        return _typeConvertersMap;
      }

    @Override
    public BookingDao bookingDao() {
        if (bookingDao != null) {
            return bookingDao;
        } else {
            synchronized(this) {
                // The second check matters: another thread may have created the DAO between the
                // unlocked null test and taking the lock.
                if(bookingDao == null) {
                    bookingDao = new BookingDaoImpl(this);
                }
                return bookingDao;
            }
        }
      }

    @Override
    public CartDao cartDao() {
        if (cartDao != null) {
            return cartDao;
        } else {
            synchronized(this) {
                if(cartDao == null) {
                    cartDao = new CartDaoImpl(this);
                }
                return cartDao;
            }
        }
      }

    @Override
    public CityDao cityDao() {
        if (cityDao != null) {
            return cityDao;
        } else {
            synchronized(this) {
                if(cityDao == null) {
                    cityDao = new CityDaoImpl(this);
                }
                return cityDao;
            }
        }
      }

    @Override
    public ProfileRankDao profileRankDao() {
        if (profileRankDao != null) {
            return profileRankDao;
        } else {
            synchronized(this) {
                if(profileRankDao == null) {
                    profileRankDao = new ProfileRankDaoImpl(this);
                }
                return profileRankDao;
            }
        }
      }

    @Override
    public NotificationDao notificationDao() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    notificationDao = new NotificationDaoImpl(this);
                }
                return notificationDao;
            }
        }
      }

    @Override
    public OfferDao offerDao() {
        if (offerDao != null) {
            return offerDao;
        } else {
            synchronized(this) {
                if(offerDao == null) {
                    offerDao = new OfferDaoImpl(this);
                }
                return offerDao;
            }
        }
      }

    @Override
    public OrderDao orderDao() {
        if (orderDao != null) {
            return orderDao;
        } else {
            synchronized(this) {
                if(orderDao == null) {
                    orderDao = new OrderDaoImpl(this);
                }
                return orderDao;
            }
        }
      }

    @Override
    public ShopDao shopDao() {
        if (shopDao != null) {
            return shopDao;
        } else {
            synchronized(this) {
                if(shopDao == null) {
                    shopDao = new ShopDaoImpl(this);
                }
                return shopDao;
            }
        }
      }
}
