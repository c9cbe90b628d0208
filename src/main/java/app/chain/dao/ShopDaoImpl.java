package app.chain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopIcon;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.cart.Chain;
import app.cart.Shop;
import app.cart.ShopChain;
import app.data.converters.StringListConverter;
import app.data.converters.preorder.ShopIconListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.offers.ShopPreOrderDeliveryPriceListConverter;
import app.data.converters.preorder.offers.ShopPreOrderScheduleListConverter;
import app.data.converters.preorder.rules.ShopReservationWorkScheduleListConverter;
import app.shop.reservation.ShopReservationConfiguration;
import app.shop.reservation.ShopReservationWorkSchedule;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import shop.preorder.model.ShopPreOrderSchedule;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room DAO for chains, shops and their links to cities (tables chains, shops, cities_chains_shops).
 */
public final class ShopDaoImpl implements ShopDao {
    /**
     * One converter instance per DAO; the list and enum columns of the mapped entities are turned
     * to and from their stored text through these.
     */
    /**
     * Reusable compiled statements for fixed write queries; each is acquired and released per use
     * so concurrent callers do not share bound arguments.
     */

    /**
     * Looks up a single chain by primary key on a background executor and resumes the coroutine
     * with the mapped Chain or null.
     */
    @androidx.annotation.Nullable()
    @java.lang.Override()
    public java.lang.Object findTableById(int tableId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super app.cart.Chain> $completion) {
        final java.lang.String _sql = "SELECT * FROM chains WHERE id = ? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // Binds the id to the single placeholder; parameter indices start at 1.
        _statement.bindLong(1, tableId);
        final android.os.CancellationSignal _cancellationSignal = new android.os.CancellationSignal();
        // The second argument false runs the read without wrapping it in a transaction; the
        // cancellation signal lets a cancelled coroutine abort the query.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new java.util.concurrent.Callable<app.cart.Chain>() {
            @Override()
            @androidx.annotation.Nullable()
            public app.cart.Chain call() throws java.lang.Exception {
                final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query so the reads below do
                    // not depend on the column order of SELECT *.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                    final int _cursorIndexOfThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfContactHomePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfContactFacebookPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfContactInstagramPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
                    final app.cart.Chain _result;
                    // The query is limited to one row; when no chain has this id the result is
                    // null instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final java.lang.String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final java.lang.String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }
                        final java.lang.String _tmpThumbImageUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                            _tmpThumbImageUrl = null;
                        } else {
                            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                        }
                        final java.lang.String _tmpThumbPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpThumbPhotoUrl = null;
                        } else {
                            _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }
                        final java.lang.String _tmp;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        final java.util.List<java.lang.String> _tmpThumbPhotoUrls;
                        // The raw column text, possibly null, is passed to the converter, so how a
                        // missing list is represented depends on StringListConverter.fromString.
                        _tmpThumbPhotoUrls = stringListConverter.split(_tmp);
                        final app.booking2.Contacts _tmpContact;
                        // A Contacts object is built only when at least one of the four contact
                        // columns is non-null; a row with all four NULL gives a null contact
                        // rather than an empty one.
                        if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                            _tmpContact = null;
                        } else {
                            final java.lang.String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
                            }
                            final java.lang.String _tmpHomePageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                                _tmpHomePageUrl = null;
                            } else {
                                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
                            }
                            final java.lang.String _tmpFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                                _tmpFacebookPageUrl = null;
                            } else {
                                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                            }
                            final java.lang.String _tmpInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                                _tmpInstagramPageUrl = null;
                            } else {
                                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                            }
                            _tmpContact = new app.booking2.Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
                        }
                        // The constructor covers only some columns; active and index are set on
                        // the object afterwards, so a new column read from the cursor must also be
                        // assigned here or it stays at its default.
                        _result = new app.cart.Chain(_tmpId, _tmpName, _tmpAbout, _tmpContact, _tmpThumbImageUrl, _tmpThumbPhotoUrl, _tmpThumbPhotoUrls);
                        final boolean _tmpIsCurrent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                        // is_current is stored as an integer; any non-zero value reads as true, 0
                        // as false. A NULL cell is read by getInt, which is not checked for null
                        // here.
                        _tmpIsCurrent = _tmp_1 != 0;
                        _result.isActive = _tmpIsCurrent;
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        _result.index = _tmpIndex;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing the statement after closing the cursor returns the pooled query
                    // object; it must happen in finally so a failed read still releases it.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Whether a shop in a native city is linked to a chain marked as the current one.
    @androidx.annotation.Nullable()
    @java.lang.Override()
    public java.lang.Object hasOpenTables(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.lang.Boolean> $completion) {
        // EXISTS yields exactly one row holding 0 or 1; COALESCE makes a NULL is_current_chain
        // count as not current rather than dropping the comparison to NULL.
        final java.lang.String _sql = "\n" + "        SELECT EXISTS(\n" + "            SELECT * FROM cities_chains_shops AS shopChain\n" + "            INNER JOIN cities AS city\n" + "            ON shopChain.city_id = city.id\n" + "            WHERE city.is_native = 1\n" + "            AND shopChain.chain_id IS NOT NULL\n" + "            AND COALESCE(shopChain.is_current_chain, 0) = 1\n" + "        )\n" + "    ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final android.os.CancellationSignal _cancellationSignal = new android.os.CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new java.util.concurrent.Callable<java.lang.Boolean>() {
            @Override()
            @androidx.annotation.Nullable()
            public java.lang.Boolean call() throws java.lang.Exception {
                final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final java.lang.Boolean _result;
                    // A missing row or a NULL cell gives a null Boolean; callers must treat null
                    // separately from false.
                    if (_cursor.moveToFirst()) {
                        final java.lang.Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Non-zero maps to true, so EXISTS returning 1 means at least one
                            // matching link row was found.
                            _result = _tmp != 0;
                        }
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

  public final RoomDatabase database;

  public final EntityInsertionAdapter<Shop> shopInsertionAdapter;

  public final EntityInsertionAdapter<Chain> chainInsertionAdapter;

  public final EntityInsertionAdapter<ShopChain> chainCityInsertionAdapter;

  /**
   * The converters are created once per DAO and reused by every bind call on the adapters.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  public final ShopIconListConverter cityMapper = new ShopIconListConverter();

  public final ShopPreOrderDeliveryPriceListConverter priceListConverter = new ShopPreOrderDeliveryPriceListConverter();

  public final ShopPreOrderScheduleListConverter shopMapper = new ShopPreOrderScheduleListConverter();

  public final ShopReservationWorkScheduleListConverter reservationScheduleConverter = new ShopReservationWorkScheduleListConverter();

  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

  public final EntityDeletionOrUpdateAdapter<Shop> cityChainDeletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Chain> chainDeletionAdapter;

  public final EntityDeletionOrUpdateAdapter<ShopChain> chainCityDeletionAdapter;

  public final SharedSQLiteStatement clearShopsStatement;

  public final SharedSQLiteStatement deleteCityChainsQuery;

  public final SharedSQLiteStatement clearChainShopsQuery;

  public final SharedSQLiteStatement setCurrentShopStatement;

  public final SharedSQLiteStatement clearCurrentChainsQuery;

  /**
   * All adapters and statements are built on the one database passed in. Each statement's SQL is
   * supplied by createQuery.
   */
  public ShopDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.shopInsertionAdapter = new EntityInsertionAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        // Inserts one shop across 72 columns, with nested objects flattened into prefixed columns
        // (location_, contact_, permission_, booking_param_, pre_order_param_). Placeholder N in
        // bind() must stay aligned with the Nth column named here, so adding or reordering a
        // column means renumbering every bind after it. "OR ABORT" turns a duplicate id into a
        // constraint failure instead of a replace, so inserting a shop that is already stored
        // fails.
        return "INSERT OR ABORT INTO `shops` (`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`is_current`,`index_in_response`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_in_place_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_reservation_work_schedule`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness`,`permission_reservation_configuration_min_guests_count`,`permission_reservation_configuration_max_guests_count`,`permission_reservation_configuration_min_reservation_time`,`permission_reservation_configuration_fully_reserved`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_table_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Shop entity) {
        // Every placeholder from 1 to 72 is bound on every path, including the all-null branches,
        // so no index is ever left without a value for this row.
        statement.bindLong(1, entity.shopId);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.about == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.about);
        }
        if (entity.address == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.address);
        }
        if (entity.schedule == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.schedule);
        }
        // Nullable Boolean columns are stored as three states: NULL when unknown, 1 for true, 0
        // for false. Reading them back must keep NULL distinct from 0.
        final Integer _tmp;
        if (entity.isPending == null) {
          _tmp = null;
        } else {
          _tmp = entity.isPending ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.thumbLogoUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.thumbLogoUrl);
        }
        if (entity.thumbPhotoUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.thumbPhotoUrl);
        }
        // The photo URL list goes into a single text column. A null from the converter is stored
        // as NULL, not as an empty string.
        final String _tmp_1 = stringListConverter.join(entity.thumbPhotoUrls);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // services is stored as one JSON text value produced by the converter, and a null result
        // becomes SQL NULL.
        final String _tmp_2 = cityMapper.toJson(entity.availableServices);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.distance == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.distance);
        }
        // isCurrent is a primitive and is always written as 0 or 1, never NULL, unlike the
        // nullable flags.
        final int _tmp_3 = entity.open ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // indexInResponse is a primitive and is always bound, so the row keeps the order it had in
        // the response.
        statement.bindLong(13, entity.position);
        // Coordinates are bound as text, not as numbers. With no location at all, both columns get
        // NULL.
        final ShopLocation _tmpLocation = entity.location;
        if (_tmpLocation != null) {
          if (_tmpLocation.latitude == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLocation.latitude);
          }
          if (_tmpLocation.longitude == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLocation.longitude);
          }
        } else {
          // With no location, both columns are nulled so that placeholders 14 and 15 are still
          // bound.
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final Contacts _tmpContacts = entity.contacts;
        if (_tmpContacts != null) {
          if (_tmpContacts.phone == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpContacts.phone);
          }
          if (_tmpContacts.homePageUrl == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContacts.homePageUrl);
          }
          if (_tmpContacts.facebookPageUrl == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpContacts.facebookPageUrl);
          }
          if (_tmpContacts.instagramPageUrl == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpContacts.instagramPageUrl);
          }
        } else {
          // A missing contacts object is stored the same way as four null contact fields, so
          // reading it back cannot tell the two apart.
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Permissions cover placeholders 20 to 46, nested three levels deep. Each level that is
        // null blanks its whole range of columns, so the nested branches and the outer else must
        // list the same indexes.
        final ShopPermissions _tmpPermissions = entity.permissions;
        if (_tmpPermissions != null) {
          if (_tmpPermissions.cashBack == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpPermissions.cashBack);
          }
          final Integer _tmp_4;
          if (_tmpPermissions.isBookingAllowed == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPermissions.isBookingAllowed ? 1 : 0;
          }
          if (_tmp_4 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpPermissions.isPreOrderAllowed == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPermissions.isPreOrderAllowed ? 1 : 0;
          }
          if (_tmp_5 == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpPermissions.isDeliveryAllowed == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpPermissions.isDeliveryAllowed ? 1 : 0;
          }
          if (_tmp_6 == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpPermissions.isTakeawayAllowed == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpPermissions.isTakeawayAllowed ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpPermissions.isInPlaceAllowed == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpPermissions.isInPlaceAllowed ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpPermissions.isOnlinePaymentAvailable == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPermissions.isOnlinePaymentAvailable ? 1 : 0;
          }
          if (_tmp_9 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_9);
          }
          if (_tmpPermissions.preOrderDeliveryMinimalAmount == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpPermissions.preOrderDeliveryMinimalAmount);
          }
          // The possible delivery prices and the two schedules are stored as JSON text, one column
          // each. A null list or a null converter result is stored as NULL.
          final String _tmp_10 = priceListConverter.toJson(_tmpPermissions.preOrderDeliveryPossiblePrices);
          if (_tmp_10 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_10);
          }
          final String _tmp_11 = shopMapper.toJson(_tmpPermissions.preOrderAvailableWorkSchedule);
          if (_tmp_11 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_11);
          }
          final String _tmp_12 = reservationScheduleConverter.toJson(_tmpPermissions.reservationWorkSchedule);
          if (_tmp_12 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_12);
          }
          // Payment options take three slots of three flags each, in a fixed order: in place 31 to
          // 33, delivery 34 to 36, takeaway 37 to 39. Within each slot the order is cash, card,
          // online.
          final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions = _tmpPermissions.preOrderPaymentOptions;
          if (_tmpPreOrderPaymentOptions != null) {
            final ShopPreOrderPaymentOption _tmpInPlace = _tmpPreOrderPaymentOptions.cashPayment;
            if (_tmpInPlace != null) {
              final Integer _tmp_13;
              if (_tmpInPlace.byCash == null) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _tmpInPlace.byCash ? 1 : 0;
              }
              if (_tmp_13 == null) {
                statement.bindNull(31);
              } else {
                statement.bindLong(31, _tmp_13);
              }
              final Integer _tmp_14;
              if (_tmpInPlace.byCard == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmpInPlace.byCard ? 1 : 0;
              }
              if (_tmp_14 == null) {
                statement.bindNull(32);
              } else {
                statement.bindLong(32, _tmp_14);
              }
              final Integer _tmp_15;
              if (_tmpInPlace.online == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmpInPlace.online ? 1 : 0;
              }
              if (_tmp_15 == null) {
                statement.bindNull(33);
              } else {
                statement.bindLong(33, _tmp_15);
              }
            } else {
              // A missing in-place option blanks only its own three columns. The delivery and
              // takeaway slots are still bound below.
              statement.bindNull(31);
              statement.bindNull(32);
              statement.bindNull(33);
            }
            final ShopPreOrderPaymentOption _tmpInDelivery = _tmpPreOrderPaymentOptions.cardPayment;
            if (_tmpInDelivery != null) {
              final Integer _tmp_16;
              if (_tmpInDelivery.byCash == null) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _tmpInDelivery.byCash ? 1 : 0;
              }
              if (_tmp_16 == null) {
                statement.bindNull(34);
              } else {
                statement.bindLong(34, _tmp_16);
              }
              final Integer _tmp_17;
              if (_tmpInDelivery.byCard == null) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _tmpInDelivery.byCard ? 1 : 0;
              }
              if (_tmp_17 == null) {
                statement.bindNull(35);
              } else {
                statement.bindLong(35, _tmp_17);
              }
              final Integer _tmp_18;
              if (_tmpInDelivery.online == null) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _tmpInDelivery.online ? 1 : 0;
              }
              if (_tmp_18 == null) {
                statement.bindNull(36);
              } else {
                statement.bindLong(36, _tmp_18);
              }
            } else {
              statement.bindNull(34);
              statement.bindNull(35);
              statement.bindNull(36);
            }
            final ShopPreOrderPaymentOption _tmpInTakeaway = _tmpPreOrderPaymentOptions.onlinePayment;
            if (_tmpInTakeaway != null) {
              final Integer _tmp_19;
              if (_tmpInTakeaway.byCash == null) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _tmpInTakeaway.byCash ? 1 : 0;
              }
              if (_tmp_19 == null) {
                statement.bindNull(37);
              } else {
                statement.bindLong(37, _tmp_19);
              }
              final Integer _tmp_20;
              if (_tmpInTakeaway.byCard == null) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _tmpInTakeaway.byCard ? 1 : 0;
              }
              if (_tmp_20 == null) {
                statement.bindNull(38);
              } else {
                statement.bindLong(38, _tmp_20);
              }
              final Integer _tmp_21;
              if (_tmpInTakeaway.online == null) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _tmpInTakeaway.online ? 1 : 0;
              }
              if (_tmp_21 == null) {
                statement.bindNull(39);
              } else {
                statement.bindLong(39, _tmp_21);
              }
            } else {
              statement.bindNull(37);
              statement.bindNull(38);
              statement.bindNull(39);
            }
          } else {
            // Without a payment options object, all nine flag columns from 31 to 39 are nulled.
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
          }
          // expectedReadiness is written as an integer. A missing option object and a null
          // readiness both produce NULL.
          final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions = _tmpPermissions.preOrderDeliveryOptions;
          if (_tmpPreOrderDeliveryOptions != null) {
            final ShopPreOrderDeliveryOption _tmpTimeInPlace = _tmpPreOrderDeliveryOptions.primaryOption;
            final Integer _tmp_22;
            if (_tmpTimeInPlace != null) {
              _tmp_22 = _tmpTimeInPlace.expectedReadiness;
            } else {
              _tmp_22 = null;
            }
            if (_tmp_22 == null) {
              statement.bindNull(40);
            } else {
              statement.bindLong(40, _tmp_22);
            }
            final ShopPreOrderDeliveryOption _tmpTimeInDelivery = _tmpPreOrderDeliveryOptions.secondaryOption;
            final Integer _tmp_23;
            if (_tmpTimeInDelivery != null) {
              _tmp_23 = _tmpTimeInDelivery.expectedReadiness;
            } else {
              _tmp_23 = null;
            }
            if (_tmp_23 == null) {
              statement.bindNull(41);
            } else {
              statement.bindLong(41, _tmp_23);
            }
            final ShopPreOrderDeliveryOption _tmpTimeInTakeaway = _tmpPreOrderDeliveryOptions.tertiaryOption;
            final Integer _tmp_24;
            if (_tmpTimeInTakeaway != null) {
              _tmp_24 = _tmpTimeInTakeaway.expectedReadiness;
            } else {
              _tmp_24 = null;
            }
            if (_tmp_24 == null) {
              statement.bindNull(42);
            } else {
              statement.bindLong(42, _tmp_24);
            }
          } else {
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
          }
          // Reservation limits go to 43 to 46. The guest counts and the minimum time are integers,
          // and fullyReserved is a three-state flag.
          final ShopReservationConfiguration _tmpReservationConfiguration = _tmpPermissions.reservationConfiguration;
          if (_tmpReservationConfiguration != null) {
            if (_tmpReservationConfiguration.minGuestsCount == null) {
              statement.bindNull(43);
            } else {
              statement.bindLong(43, _tmpReservationConfiguration.minGuestsCount);
            }
            if (_tmpReservationConfiguration.maxGuestsCount == null) {
              statement.bindNull(44);
            } else {
              statement.bindLong(44, _tmpReservationConfiguration.maxGuestsCount);
            }
            if (_tmpReservationConfiguration.minReservationTime == null) {
              statement.bindNull(45);
            } else {
              statement.bindLong(45, _tmpReservationConfiguration.minReservationTime);
            }
            final Integer _tmp_25;
            if (_tmpReservationConfiguration.fullyReserved == null) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _tmpReservationConfiguration.fullyReserved ? 1 : 0;
            }
            if (_tmp_25 == null) {
              statement.bindNull(46);
            } else {
              statement.bindLong(46, _tmp_25);
            }
          } else {
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
          }
        } else {
          // Null permissions clear the full range 20 to 46, which covers every nested permission
          // column.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
        }
        // Booking parameters use 47 to 55. guestsCount and childGuestsCount are bound as text, not
        // integers, so comparing them in SQL would follow text ordering.
        final BookingParams _tmpBookingParam = entity.status;
        if (_tmpBookingParam != null) {
          if (_tmpBookingParam.date == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpBookingParam.date);
          }
          if (_tmpBookingParam.timeFrom == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpBookingParam.timeFrom);
          }
          if (_tmpBookingParam.timeUntil == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpBookingParam.timeUntil);
          }
          final Integer _tmp_26;
          if (_tmpBookingParam.isSingleTable == null) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _tmpBookingParam.isSingleTable ? 1 : 0;
          }
          if (_tmp_26 == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_26);
          }
          if (_tmpBookingParam.guestsCount == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpBookingParam.guestsCount);
          }
          if (_tmpBookingParam.childGuestsCount == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpBookingParam.childGuestsCount);
          }
          final Integer _tmp_27;
          if (_tmpBookingParam.isPreOrderedExists == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmpBookingParam.isPreOrderedExists ? 1 : 0;
          }
          if (_tmp_27 == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmp_27);
          }
          final Integer _tmp_28;
          if (_tmpBookingParam.isSmokingPlaceNeeds == null) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _tmpBookingParam.isSmokingPlaceNeeds ? 1 : 0;
          }
          if (_tmp_28 == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmp_28);
          }
          if (_tmpBookingParam.comment == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpBookingParam.comment);
          }
        } else {
          // A missing booking object clears all nine booking columns.
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
        }
        // Pre-order parameters use 56 to 72. The address parts, persons count, bonuses amount and
        // banknote are all stored as text.
        final ShopPreOrderParams _tmpPreOrderParam = entity.workingHours;
        if (_tmpPreOrderParam != null) {
          if (_tmpPreOrderParam.date == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpPreOrderParam.date);
          }
          if (_tmpPreOrderParam.time == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpPreOrderParam.time);
          }
          if (_tmpPreOrderParam.comment == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpPreOrderParam.comment);
          }
          // enum columns are stored by their constant names
          Objects.requireNonNull(deliveryTypeConverter);
          final PreOrderDeliveryType _tmpDeliveryType = _tmpPreOrderParam.deliveryType;
          // Because the enum is stored by its constant name, renaming a constant leaves rows
          // written earlier holding a name that no longer matches.
          final String _tmp_29 = _tmpDeliveryType == null ? null : _tmpDeliveryType.name();
          if (_tmp_29 == null) {
            statement.bindNull(59);
          } else {
            statement.bindString(59, _tmp_29);
          }
          if (_tmpPreOrderParam.streetName == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpPreOrderParam.streetName);
          }
          if (_tmpPreOrderParam.houseNumber == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpPreOrderParam.houseNumber);
          }
          if (_tmpPreOrderParam.houseEntrance == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPreOrderParam.houseEntrance);
          }
          if (_tmpPreOrderParam.intercomCode == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpPreOrderParam.intercomCode);
          }
          if (_tmpPreOrderParam.floorNumber == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpPreOrderParam.floorNumber);
          }
          if (_tmpPreOrderParam.officeNumber == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpPreOrderParam.officeNumber);
          }
          if (_tmpPreOrderParam.tableNumber == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpPreOrderParam.tableNumber);
          }
          if (_tmpPreOrderParam.personsCount == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpPreOrderParam.personsCount);
          }
          // The payment method goes to 68 by constant name, and a null method is stored as NULL.
          Objects.requireNonNull(paymentMethodConverter);
          final PreOrderPaymentMethod _tmpPaymentMethod = _tmpPreOrderParam.paymentMethod;
          final String _tmp_30 = _tmpPaymentMethod == null ? null : _tmpPaymentMethod.name();
          if (_tmp_30 == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmp_30);
          }
          final Integer _tmp_31;
          if (_tmpPreOrderParam.useBonuses == null) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _tmpPreOrderParam.useBonuses ? 1 : 0;
          }
          if (_tmp_31 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_31);
          }
          if (_tmpPreOrderParam.bonusesAmount == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpPreOrderParam.bonusesAmount);
          }
          if (_tmpPreOrderParam.paymentBanknote == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpPreOrderParam.paymentBanknote);
          }
          // The operator callback goes to 72 by constant name. This is the last placeholder of the
          // insert.
          Objects.requireNonNull(operatorCallbackConverter);
          final PreOrderOperatorCallback _tmpOperatorCallback = _tmpPreOrderParam.operatorCallback;
          final String _tmp_32 = _tmpOperatorCallback == null ? null : _tmpOperatorCallback.name();
          if (_tmp_32 == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmp_32);
          }
        } else {
          // A missing pre-order object clears all 17 columns from 56 to 72.
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
        }
      }
    };
    this.chainInsertionAdapter = new EntityInsertionAdapter<Chain>(__db) {
      @Override
      public String createQuery() {
        // Inserts a chain across 12 columns. The contacts are flattened into 9 to 12. A duplicate
        // id aborts the insert rather than replacing the stored chain.
        return "INSERT OR ABORT INTO `chains` (`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`is_current`,`index_in_response`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Chain entity) {
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.about == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.about);
        }
        if (entity.thumbImageUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.thumbImageUrl);
        }
        if (entity.thumbPhotoUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.thumbPhotoUrl);
        }
        final String _tmp = stringListConverter.join(entity.thumbPhotoUrls);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // isCurrent is primitive here too, so it is always stored as 0 or 1.
        final int _tmp_1 = entity.isActive ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.index);
        final Contacts _tmpContacts = entity.contacts;
        if (_tmpContacts != null) {
          if (_tmpContacts.phone == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpContacts.phone);
          }
          if (_tmpContacts.homePageUrl == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpContacts.homePageUrl);
          }
          if (_tmpContacts.facebookPageUrl == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContacts.facebookPageUrl);
          }
          if (_tmpContacts.instagramPageUrl == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContacts.instagramPageUrl);
          }
        } else {
          // Null contacts clear 9 to 12 so that every placeholder is bound.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.chainCityInsertionAdapter = new EntityInsertionAdapter<ShopChain>(__db) {
      @Override
      public String createQuery() {
        // Links a shop to a city and, optionally, a chain. A conflicting key aborts the insert.
        return "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShopChain entity) {
        statement.bindLong(1, entity.shopId);
        statement.bindLong(2, entity.cityId);
        // chainId may be null, meaning the shop has no chain. The statements above treat that as
        // not belonging to any chain.
        if (entity.chainId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.chainId);
        }
        // isPendingShop and isCurrentShop are primitives and are always 0 or 1. isCurrentChain
        // below is three-state, and the statements above read it through COALESCE(..., 0), which
        // treats NULL the same as 0.
        final int _tmp = entity.isPendingShop ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentShop ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Integer _tmp_2;
        if (entity.isCurrentChain == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isCurrentChain ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
      }
    };
    this.cityChainDeletionAdapter = new EntityDeletionOrUpdateAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 72 columns of the shops row whose id matches argument 73. id is set to its
        // own value, so the key does not change. Any nested part that is null on the entity clears
        // its columns to NULL; it does not keep the values already stored. "OR ABORT" makes a
        // constraint conflict fail the statement and leave the row as it was.
        return "UPDATE OR ABORT `shops` SET `id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`is_current` = ?,`index_in_response` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_in_place_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_reservation_work_schedule` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ?,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness` = ?,`permission_reservation_configuration_min_guests_count` = ?,`permission_reservation_configuration_max_guests_count` = ?,`permission_reservation_configuration_min_reservation_time` = ?,`permission_reservation_configuration_fully_reserved` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_table_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Shop entity) {
        statement.bindLong(1, entity.shopId);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.about == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.about);
        }
        if (entity.address == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.address);
        }
        if (entity.schedule == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.schedule);
        }
        final Integer _tmp;
        if (entity.isPending == null) {
          _tmp = null;
        } else {
          _tmp = entity.isPending ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.thumbLogoUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.thumbLogoUrl);
        }
        if (entity.thumbPhotoUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.thumbPhotoUrl);
        }
        final String _tmp_1 = stringListConverter.join(entity.thumbPhotoUrls);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = cityMapper.toJson(entity.availableServices);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.distance == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.distance);
        }
        final int _tmp_3 = entity.open ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindLong(13, entity.position);
        final ShopLocation _tmpLocation = entity.location;
        if (_tmpLocation != null) {
          if (_tmpLocation.latitude == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLocation.latitude);
          }
          if (_tmpLocation.longitude == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLocation.longitude);
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final Contacts _tmpContacts = entity.contacts;
        if (_tmpContacts != null) {
          if (_tmpContacts.phone == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpContacts.phone);
          }
          if (_tmpContacts.homePageUrl == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContacts.homePageUrl);
          }
          if (_tmpContacts.facebookPageUrl == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpContacts.facebookPageUrl);
          }
          if (_tmpContacts.instagramPageUrl == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpContacts.instagramPageUrl);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        final ShopPermissions _tmpPermissions = entity.permissions;
        if (_tmpPermissions != null) {
          if (_tmpPermissions.cashBack == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpPermissions.cashBack);
          }
          final Integer _tmp_4;
          if (_tmpPermissions.isBookingAllowed == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPermissions.isBookingAllowed ? 1 : 0;
          }
          if (_tmp_4 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpPermissions.isPreOrderAllowed == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPermissions.isPreOrderAllowed ? 1 : 0;
          }
          if (_tmp_5 == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpPermissions.isDeliveryAllowed == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpPermissions.isDeliveryAllowed ? 1 : 0;
          }
          if (_tmp_6 == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpPermissions.isTakeawayAllowed == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpPermissions.isTakeawayAllowed ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpPermissions.isInPlaceAllowed == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpPermissions.isInPlaceAllowed ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpPermissions.isOnlinePaymentAvailable == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPermissions.isOnlinePaymentAvailable ? 1 : 0;
          }
          if (_tmp_9 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_9);
          }
          if (_tmpPermissions.preOrderDeliveryMinimalAmount == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpPermissions.preOrderDeliveryMinimalAmount);
          }
          final String _tmp_10 = priceListConverter.toJson(_tmpPermissions.preOrderDeliveryPossiblePrices);
          if (_tmp_10 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_10);
          }
          final String _tmp_11 = shopMapper.toJson(_tmpPermissions.preOrderAvailableWorkSchedule);
          if (_tmp_11 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_11);
          }
          final String _tmp_12 = reservationScheduleConverter.toJson(_tmpPermissions.reservationWorkSchedule);
          if (_tmp_12 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_12);
          }
          final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions = _tmpPermissions.preOrderPaymentOptions;
          if (_tmpPreOrderPaymentOptions != null) {
            final ShopPreOrderPaymentOption _tmpInPlace = _tmpPreOrderPaymentOptions.cashPayment;
            if (_tmpInPlace != null) {
              final Integer _tmp_13;
              if (_tmpInPlace.byCash == null) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _tmpInPlace.byCash ? 1 : 0;
              }
              if (_tmp_13 == null) {
                statement.bindNull(31);
              } else {
                statement.bindLong(31, _tmp_13);
              }
              final Integer _tmp_14;
              if (_tmpInPlace.byCard == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmpInPlace.byCard ? 1 : 0;
              }
              if (_tmp_14 == null) {
                statement.bindNull(32);
              } else {
                statement.bindLong(32, _tmp_14);
              }
              final Integer _tmp_15;
              if (_tmpInPlace.online == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmpInPlace.online ? 1 : 0;
              }
              if (_tmp_15 == null) {
                statement.bindNull(33);
              } else {
                statement.bindLong(33, _tmp_15);
              }
            } else {
              statement.bindNull(31);
              statement.bindNull(32);
              statement.bindNull(33);
            }
            final ShopPreOrderPaymentOption _tmpInDelivery = _tmpPreOrderPaymentOptions.cardPayment;
            if (_tmpInDelivery != null) {
              final Integer _tmp_16;
              if (_tmpInDelivery.byCash == null) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _tmpInDelivery.byCash ? 1 : 0;
              }
              if (_tmp_16 == null) {
                statement.bindNull(34);
              } else {
                statement.bindLong(34, _tmp_16);
              }
              final Integer _tmp_17;
              if (_tmpInDelivery.byCard == null) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _tmpInDelivery.byCard ? 1 : 0;
              }
              if (_tmp_17 == null) {
                statement.bindNull(35);
              } else {
                statement.bindLong(35, _tmp_17);
              }
              final Integer _tmp_18;
              if (_tmpInDelivery.online == null) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _tmpInDelivery.online ? 1 : 0;
              }
              if (_tmp_18 == null) {
                statement.bindNull(36);
              } else {
                statement.bindLong(36, _tmp_18);
              }
            } else {
              statement.bindNull(34);
              statement.bindNull(35);
              statement.bindNull(36);
            }
            final ShopPreOrderPaymentOption _tmpInTakeaway = _tmpPreOrderPaymentOptions.onlinePayment;
            if (_tmpInTakeaway != null) {
              final Integer _tmp_19;
              if (_tmpInTakeaway.byCash == null) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _tmpInTakeaway.byCash ? 1 : 0;
              }
              if (_tmp_19 == null) {
                statement.bindNull(37);
              } else {
                statement.bindLong(37, _tmp_19);
              }
              final Integer _tmp_20;
              if (_tmpInTakeaway.byCard == null) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _tmpInTakeaway.byCard ? 1 : 0;
              }
              if (_tmp_20 == null) {
                statement.bindNull(38);
              } else {
                statement.bindLong(38, _tmp_20);
              }
              final Integer _tmp_21;
              if (_tmpInTakeaway.online == null) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _tmpInTakeaway.online ? 1 : 0;
              }
              if (_tmp_21 == null) {
                statement.bindNull(39);
              } else {
                statement.bindLong(39, _tmp_21);
              }
            } else {
              statement.bindNull(37);
              statement.bindNull(38);
              statement.bindNull(39);
            }
          } else {
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
          }
          final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions = _tmpPermissions.preOrderDeliveryOptions;
          if (_tmpPreOrderDeliveryOptions != null) {
            final ShopPreOrderDeliveryOption _tmpTimeInPlace = _tmpPreOrderDeliveryOptions.primaryOption;
            final Integer _tmp_22;
            if (_tmpTimeInPlace != null) {
              _tmp_22 = _tmpTimeInPlace.expectedReadiness;
            } else {
              _tmp_22 = null;
            }
            if (_tmp_22 == null) {
              statement.bindNull(40);
            } else {
              statement.bindLong(40, _tmp_22);
            }
            final ShopPreOrderDeliveryOption _tmpTimeInDelivery = _tmpPreOrderDeliveryOptions.secondaryOption;
            final Integer _tmp_23;
            if (_tmpTimeInDelivery != null) {
              _tmp_23 = _tmpTimeInDelivery.expectedReadiness;
            } else {
              _tmp_23 = null;
            }
            if (_tmp_23 == null) {
              statement.bindNull(41);
            } else {
              statement.bindLong(41, _tmp_23);
            }
            final ShopPreOrderDeliveryOption _tmpTimeInTakeaway = _tmpPreOrderDeliveryOptions.tertiaryOption;
            final Integer _tmp_24;
            if (_tmpTimeInTakeaway != null) {
              _tmp_24 = _tmpTimeInTakeaway.expectedReadiness;
            } else {
              _tmp_24 = null;
            }
            if (_tmp_24 == null) {
              statement.bindNull(42);
            } else {
              statement.bindLong(42, _tmp_24);
            }
          } else {
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
          }
          final ShopReservationConfiguration _tmpReservationConfiguration = _tmpPermissions.reservationConfiguration;
          if (_tmpReservationConfiguration != null) {
            if (_tmpReservationConfiguration.minGuestsCount == null) {
              statement.bindNull(43);
            } else {
              statement.bindLong(43, _tmpReservationConfiguration.minGuestsCount);
            }
            if (_tmpReservationConfiguration.maxGuestsCount == null) {
              statement.bindNull(44);
            } else {
              statement.bindLong(44, _tmpReservationConfiguration.maxGuestsCount);
            }
            if (_tmpReservationConfiguration.minReservationTime == null) {
              statement.bindNull(45);
            } else {
              statement.bindLong(45, _tmpReservationConfiguration.minReservationTime);
            }
            final Integer _tmp_25;
            if (_tmpReservationConfiguration.fullyReserved == null) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _tmpReservationConfiguration.fullyReserved ? 1 : 0;
            }
            if (_tmp_25 == null) {
              statement.bindNull(46);
            } else {
              statement.bindLong(46, _tmp_25);
            }
          } else {
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final BookingParams _tmpBookingParam = entity.status;
        if (_tmpBookingParam != null) {
          if (_tmpBookingParam.date == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpBookingParam.date);
          }
          if (_tmpBookingParam.timeFrom == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpBookingParam.timeFrom);
          }
          if (_tmpBookingParam.timeUntil == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpBookingParam.timeUntil);
          }
          final Integer _tmp_26;
          if (_tmpBookingParam.isSingleTable == null) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _tmpBookingParam.isSingleTable ? 1 : 0;
          }
          if (_tmp_26 == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_26);
          }
          if (_tmpBookingParam.guestsCount == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpBookingParam.guestsCount);
          }
          if (_tmpBookingParam.childGuestsCount == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpBookingParam.childGuestsCount);
          }
          final Integer _tmp_27;
          if (_tmpBookingParam.isPreOrderedExists == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmpBookingParam.isPreOrderedExists ? 1 : 0;
          }
          if (_tmp_27 == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmp_27);
          }
          final Integer _tmp_28;
          if (_tmpBookingParam.isSmokingPlaceNeeds == null) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _tmpBookingParam.isSmokingPlaceNeeds ? 1 : 0;
          }
          if (_tmp_28 == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmp_28);
          }
          if (_tmpBookingParam.comment == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpBookingParam.comment);
          }
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
        }
        final ShopPreOrderParams _tmpPreOrderParam = entity.workingHours;
        if (_tmpPreOrderParam != null) {
          if (_tmpPreOrderParam.date == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpPreOrderParam.date);
          }
          if (_tmpPreOrderParam.time == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpPreOrderParam.time);
          }
          if (_tmpPreOrderParam.comment == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpPreOrderParam.comment);
          }
          // enum columns are stored by their constant names
          Objects.requireNonNull(deliveryTypeConverter);
          final PreOrderDeliveryType _tmpDeliveryType = _tmpPreOrderParam.deliveryType;
          final String _tmp_29 = _tmpDeliveryType == null ? null : _tmpDeliveryType.name();
          if (_tmp_29 == null) {
            statement.bindNull(59);
          } else {
            statement.bindString(59, _tmp_29);
          }
          if (_tmpPreOrderParam.streetName == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpPreOrderParam.streetName);
          }
          if (_tmpPreOrderParam.houseNumber == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpPreOrderParam.houseNumber);
          }
          if (_tmpPreOrderParam.houseEntrance == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPreOrderParam.houseEntrance);
          }
          if (_tmpPreOrderParam.intercomCode == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpPreOrderParam.intercomCode);
          }
          if (_tmpPreOrderParam.floorNumber == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpPreOrderParam.floorNumber);
          }
          if (_tmpPreOrderParam.officeNumber == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpPreOrderParam.officeNumber);
          }
          if (_tmpPreOrderParam.tableNumber == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpPreOrderParam.tableNumber);
          }
          if (_tmpPreOrderParam.personsCount == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpPreOrderParam.personsCount);
          }
          Objects.requireNonNull(paymentMethodConverter);
          final PreOrderPaymentMethod _tmpPaymentMethod = _tmpPreOrderParam.paymentMethod;
          final String _tmp_30 = _tmpPaymentMethod == null ? null : _tmpPaymentMethod.name();
          if (_tmp_30 == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmp_30);
          }
          final Integer _tmp_31;
          if (_tmpPreOrderParam.useBonuses == null) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _tmpPreOrderParam.useBonuses ? 1 : 0;
          }
          if (_tmp_31 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_31);
          }
          if (_tmpPreOrderParam.bonusesAmount == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpPreOrderParam.bonusesAmount);
          }
          if (_tmpPreOrderParam.paymentBanknote == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpPreOrderParam.paymentBanknote);
          }
          Objects.requireNonNull(operatorCallbackConverter);
          final PreOrderOperatorCallback _tmpOperatorCallback = _tmpPreOrderParam.operatorCallback;
          final String _tmp_32 = _tmpOperatorCallback == null ? null : _tmpOperatorCallback.name();
          if (_tmp_32 == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmp_32);
          }
        } else {
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
        }
        // Argument 73 is the WHERE id. Arguments 1 to 72 must keep exactly the column order
        // written in the SET list above.
        statement.bindLong(73, entity.shopId);
      }
    };
    this.chainDeletionAdapter = new EntityDeletionOrUpdateAdapter<Chain>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the chains row that has the same id, which is bound to argument
        // 13. A null contacts object clears all four contact columns.
        return "UPDATE OR ABORT `chains` SET `id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`is_current` = ?,`index_in_response` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Chain entity) {
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.about == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.about);
        }
        if (entity.thumbImageUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.thumbImageUrl);
        }
        if (entity.thumbPhotoUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.thumbPhotoUrl);
        }
        final String _tmp = stringListConverter.join(entity.thumbPhotoUrls);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.isActive ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.index);
        final Contacts _tmpContacts = entity.contacts;
        if (_tmpContacts != null) {
          if (_tmpContacts.phone == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpContacts.phone);
          }
          if (_tmpContacts.homePageUrl == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpContacts.homePageUrl);
          }
          if (_tmpContacts.facebookPageUrl == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContacts.facebookPageUrl);
          }
          if (_tmpContacts.instagramPageUrl == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContacts.instagramPageUrl);
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // WHERE key for the update. It is bound last because the placeholder count is 12 SET
        // values plus 1.
        statement.bindLong(13, entity.id);
      }
    };
    this.chainCityDeletionAdapter = new EntityDeletionOrUpdateAdapter<ShopChain>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on shop_id alone, so every cities_chains_shops row carrying
        // that shop_id is overwritten, including rows for other cities. Argument 7 is the key for
        // that match, and shop_id is also rewritten with the same value. If no row matches, SQLite
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShopChain entity) {
        statement.bindLong(1, entity.shopId);
        statement.bindLong(2, entity.cityId);
        if (entity.chainId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.chainId);
        }
        final int _tmp = entity.isPendingShop ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentShop ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Integer _tmp_2;
        if (entity.isCurrentChain == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isCurrentChain ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        // Argument 7 is the WHERE key. It must be the same shopId that was bound to argument 1,
        // otherwise the row would be moved to a different key.
        statement.bindLong(7, entity.shopId);
      }
    };
    this.clearShopsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row from shops in one statement. It does not touch cities_chains_shops or
        // chains, so any rows there that refer to a deleted shop remain.
        final String _query = "DELETE FROM shops";
        return _query;
      }
    };
    this.deleteCityChainsQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the current chain for the native city only. "(SELECT chain_id = ?)" evaluates to 1
        // on rows whose chain_id equals the argument and 0 on the others, so exactly one chain's
        // rows end up flagged. Example: with argument 7, a row with chain_id 7 gets 1 and a row
        // with chain_id 3 gets 0. A row whose chain_id is NULL, or a NULL argument, gives NULL
        // rather than 0. If no city has is_native = 1, the city subquery yields NULL, "city_id =
        // NULL" is never true, and nothing is updated.
        final String _query = "\n"
                + "        UPDATE cities_chains_shops\n"
                + "        SET is_current_chain = (SELECT chain_id = ?)\n"
                + "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n"
                + "    ";
        return _query;
      }
    };
    this.clearChainShopsQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Makes one shop current inside the native city's subset of rows. The inner scalar
        // subquery picks a shop_id from that same subset, and the outer SET compares each row's
        // shop_id with it, so matching rows get 1 and the rest get 0. When the subquery finds no
        // row, it yields NULL and every targeted row gets NULL instead of 0. When it finds several
        // rows, only the first one SQLite returns is used, so the caller must not rely on which
        // shop wins.
        final String _query = "\n"
                + "        UPDATE cities_chains_shops\n"
                + "        SET is_current_shop = (SELECT shop_id = \n"
                + "                                        (\n"
                + "                                            SELECT shopChain.shop_id FROM cities_chains_shops AS shopChain\n"
                + "                                            INNER JOIN cities AS city\n"
                + "                                            ON shopChain.city_id = city.id\n"
                + "                                            WHERE city.is_native = 1\n"
                + "                                            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "                                            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "                                        )\n"
                + "        )\n"
                + "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n"
                + "        AND COALESCE(is_current_chain, 0) = ?\n"
                + "        AND (? OR is_pending_shop = ?)\n"
                + "    ";
        return _query;
      }
    };
    this.setCurrentShopStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags the shop whose id equals argument 1 as current and clears the flag on every other
        // row in the same filtered set. Rows outside the native city are never touched, and
        // neither are rows that fail the chain or pending filter. Arguments 2 to 4 follow the same
        // rules as the filter pair in the previous statement: argument 2 is compared with
        // COALESCE(is_current_chain, 0), a nonzero argument 3 skips the pending check, and
        // otherwise argument 4 must equal is_pending_shop. If the given id is not among the
        // filtered rows, they all end up with 0.
        final String _query = "\n"
                + "        UPDATE cities_chains_shops\n"
                + "        SET is_current_shop = (SELECT shop_id = ?)\n"
                + "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n"
                + "        AND COALESCE(is_current_chain, 0) = ?\n"
                + "        AND (? OR is_pending_shop = ?)\n"
                + "    ";
        return _query;
      }
    };
    this.clearCurrentChainsQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_current_shop to 0 on every native-city row, whatever its chain or pending state.
        // is_current_chain is left unchanged. With no native city, the statement touches no rows.
        final String _query = "\n"
                + "        UPDATE cities_chains_shops\n"
                + "        SET is_current_shop = 0\n"
                + "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n"
                + "    ";
        return _query;
      }
    };
  }


    @Override
    public Object findGuestById(int guestId, Continuation<? super Shop> continuation) {
        // The query has exactly one placeholder, and the count passed to acquire must match it.
        // LIMIT 1 keeps the cursor to a single row even if ids were ever duplicated. The acquired
        // query is pooled, so every path must reach the release in the finally block below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shops WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, guestId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The callable runs off the caller's thread under Room's coroutine support, with no
        // wrapping transaction because the second argument is false. The cancellation signal is
        // tied to the coroutine, so cancelling the caller can stop a running query.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Shop>() {
            @Override
            public Shop call() {
                // The cursor is opened against the database that backs this DAO. The try/finally
                // that follows must enclose every read, so the cursor is closed even when a
                // converter throws.
                Cursor cursor = DBUtil.query(ShopDaoImpl.this.database, query, false, null);
                Shop shop;
                try {
                    // All column indexes are resolved once, before any row is read. The reads
                    // below depend on each index pairing with the column named here. Adding or
                    // renaming a column means keeping this list and the reads in step.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "about");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "services");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_in_place_allowed");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_work_schedule");
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_guests_count");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_max_guests_count");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_reservation_time");
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_fully_reserved");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
                    int columnIndex52 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
                    int columnIndex53 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
                    int columnIndex54 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
                    int columnIndex55 = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
                    int columnIndex56 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
                    int columnIndex57 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
                    int columnIndex58 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
                    int columnIndex59 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
                    int columnIndex60 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
                    int columnIndex61 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
                    int columnIndex62 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
                    int columnIndex63 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
                    int columnIndex64 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
                    int columnIndex65 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
                    int columnIndex66 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
                    int columnIndex67 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
                    int columnIndex68 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
                    int columnIndex69 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
                    int columnIndex70 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
                    int columnIndex71 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
                    int columnIndex72 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
                    // No matching row yields null, not an exception, so callers must handle a
                    // missing shop. Only the first row is read, which matches the LIMIT 1 in the
                    // query.
                    if (cursor.moveToFirst()) {
                        int int1 = cursor.getInt(columnIndex);
                        String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        // Boolean columns are stored as integers. NULL stays null, so "unknown" is
                        // kept apart from false. Any nonzero value means true, so 0 gives false
                        // and both 1 and 2 give true.
                        Integer valueOf = cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6));
                        Boolean valueOf2 = valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null;
                        String string5 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String string6 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        String string7 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        // The photo URL list is held in one text column and split back into a list
                        // here. A NULL column reaches the converter as null.
                        List<String> list = ShopDaoImpl.this.stringListConverter.split(string7);
                        String string8 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                        // The services column holds serialized data that a converter turns back
                        // into a list of ShopIcon. A NULL column is passed through to the
                        // converter as null.
                        List<ShopIcon> fromJson = ShopDaoImpl.this.cityMapper.fromJson(string8);
                        String string9 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                        // An embedded object is left null when all of its columns are null.
                        ShopLocation shopLocation;
                        // The location is built when at least one coordinate is present. If only
                        // one is present, the other field inside the object stays null.
                        // Coordinates are read as strings, not numbers.
                        if (cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15)) {
                            shopLocation = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                            String string11 = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                            shopLocation = new ShopLocation(string10, string11);
                        }
                        Contacts contacts;
                        if (cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                            contacts = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16);
                            String string11 = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                            String string12 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                            String string13 = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
                            contacts = new Contacts(string10, string11, string12, string13);
                        }
                        ShopPermissions shopPermissions;
                        // Permissions are null only when all 27 of their columns are NULL, which
                        // is the union of every nested group checked below. A single non-null
                        // column, even inside a nested group, forces a ShopPermissions object, and
                        // its other fields may then be null.
                        if (cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22)
                                && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)
                                && cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28)
                                && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30) && cursor.isNull(columnIndex31)
                                && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33) && cursor.isNull(columnIndex34)
                                && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36) && cursor.isNull(columnIndex37)
                                && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39) && cursor.isNull(columnIndex40)
                                && cursor.isNull(columnIndex41) && cursor.isNull(columnIndex42) && cursor.isNull(columnIndex43)
                                && cursor.isNull(columnIndex44) && cursor.isNull(columnIndex45) && cursor.isNull(columnIndex46)) {
                            shopPermissions = null;
                        } else {
                            // Unlike the flags that follow, the cash-back permission stays an
                            // Integer and is not turned into a Boolean.
                            Integer valueOf3 = cursor.isNull(columnIndex20) ? null : Integer.valueOf(cursor.getInt(columnIndex20));
                            Integer valueOf4 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                            Boolean valueOf5 = valueOf4 != null ? Boolean.valueOf(valueOf4.intValue() != 0) : null;
                            Integer valueOf6 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                            Boolean valueOf7 = valueOf6 != null ? Boolean.valueOf(valueOf6.intValue() != 0) : null;
                            Integer valueOf8 = cursor.isNull(columnIndex23) ? null : Integer.valueOf(cursor.getInt(columnIndex23));
                            Boolean valueOf9 = valueOf8 != null ? Boolean.valueOf(valueOf8.intValue() != 0) : null;
                            Integer valueOf10 = cursor.isNull(columnIndex24) ? null : Integer.valueOf(cursor.getInt(columnIndex24));
                            Boolean valueOf11 = valueOf10 != null ? Boolean.valueOf(valueOf10.intValue() != 0) : null;
                            Integer valueOf12 = cursor.isNull(columnIndex25) ? null : Integer.valueOf(cursor.getInt(columnIndex25));
                            Boolean valueOf13 = valueOf12 != null ? Boolean.valueOf(valueOf12.intValue() != 0) : null;
                            Integer valueOf14 = cursor.isNull(columnIndex26) ? null : Integer.valueOf(cursor.getInt(columnIndex26));
                            Boolean valueOf15 = valueOf14 != null ? Boolean.valueOf(valueOf14.intValue() != 0) : null;
                            String string13 = cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27);
                            String string14 = cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28);
                            // The three list columns are each stored as serialized text and
                            // decoded by their own converter. Each converter may receive null when
                            // its column is NULL.
                            List<ShopPreOrderDeliveryPrice> fromJson2 = ShopDaoImpl.this.priceListConverter.fromJson(string14);
                            String string15 = cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29);
                            List<ShopPreOrderSchedule> fromJson3 = ShopDaoImpl.this.shopMapper.fromJson(string15);
                            String string16 = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                            List<ShopReservationWorkSchedule> fromJson4 = ShopDaoImpl.this.reservationScheduleConverter.fromJson(string16);
                            ShopPreOrderPaymentOptions shopPreOrderPaymentOptions;
                            // Payment options hold three groups of three flags each: in place,
                            // delivery, and takeaway. The outer object is null only when all nine
                            // columns are NULL. Each inner group is then checked on its own, so
                            // one group can be null while the others are set.
                            if (cursor.isNull(columnIndex31) && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33)
                                    && cursor.isNull(columnIndex34) && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36)
                                    && cursor.isNull(columnIndex37) && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39)) {
                                shopPreOrderPaymentOptions = null;
                            } else {
                                ShopPreOrderPaymentOption shopPreOrderPaymentOption;
                                if (cursor.isNull(columnIndex31) && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33)) {
                                    shopPreOrderPaymentOption = null;
                                } else {
                                    Integer valueOf16 = cursor.isNull(columnIndex31) ? null : Integer.valueOf(cursor.getInt(columnIndex31));
                                    Boolean valueOf17 = valueOf16 != null ? Boolean.valueOf(valueOf16.intValue() != 0) : null;
                                    Integer valueOf18 = cursor.isNull(columnIndex32) ? null : Integer.valueOf(cursor.getInt(columnIndex32));
                                    Boolean valueOf19 = valueOf18 != null ? Boolean.valueOf(valueOf18.intValue() != 0) : null;
                                    Integer valueOf20 = cursor.isNull(columnIndex33) ? null : Integer.valueOf(cursor.getInt(columnIndex33));
                                    Boolean valueOf21 = valueOf20 != null ? Boolean.valueOf(valueOf20.intValue() != 0) : null;
                                    shopPreOrderPaymentOption = new ShopPreOrderPaymentOption(valueOf17, valueOf19, valueOf21);
                                }
                                ShopPreOrderPaymentOption shopPreOrderPaymentOption2;
                                if (cursor.isNull(columnIndex34) && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36)) {
                                    shopPreOrderPaymentOption2 = null;
                                } else {
                                    Integer valueOf16 = cursor.isNull(columnIndex34) ? null : Integer.valueOf(cursor.getInt(columnIndex34));
                                    Boolean valueOf17 = valueOf16 != null ? Boolean.valueOf(valueOf16.intValue() != 0) : null;
                                    Integer valueOf18 = cursor.isNull(columnIndex35) ? null : Integer.valueOf(cursor.getInt(columnIndex35));
                                    Boolean valueOf19 = valueOf18 != null ? Boolean.valueOf(valueOf18.intValue() != 0) : null;
                                    Integer valueOf20 = cursor.isNull(columnIndex36) ? null : Integer.valueOf(cursor.getInt(columnIndex36));
                                    Boolean valueOf21 = valueOf20 != null ? Boolean.valueOf(valueOf20.intValue() != 0) : null;
                                    shopPreOrderPaymentOption2 = new ShopPreOrderPaymentOption(valueOf17, valueOf19, valueOf21);
                                }
                                ShopPreOrderPaymentOption shopPreOrderPaymentOption3;
                                if (cursor.isNull(columnIndex37) && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39)) {
                                    shopPreOrderPaymentOption3 = null;
                                } else {
                                    Integer valueOf16 = cursor.isNull(columnIndex37) ? null : Integer.valueOf(cursor.getInt(columnIndex37));
                                    Boolean valueOf17 = valueOf16 != null ? Boolean.valueOf(valueOf16.intValue() != 0) : null;
                                    Integer valueOf18 = cursor.isNull(columnIndex38) ? null : Integer.valueOf(cursor.getInt(columnIndex38));
                                    Boolean valueOf19 = valueOf18 != null ? Boolean.valueOf(valueOf18.intValue() != 0) : null;
                                    Integer valueOf20 = cursor.isNull(columnIndex39) ? null : Integer.valueOf(cursor.getInt(columnIndex39));
                                    Boolean valueOf21 = valueOf20 != null ? Boolean.valueOf(valueOf20.intValue() != 0) : null;
                                    shopPreOrderPaymentOption3 = new ShopPreOrderPaymentOption(valueOf17, valueOf19, valueOf21);
                                }
                                // The argument order is in place, then delivery, then takeaway,
                                // which matches the column groups read above.
                                shopPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(shopPreOrderPaymentOption, shopPreOrderPaymentOption2, shopPreOrderPaymentOption3);
                            }
                            // Delivery options are null only when all three readiness columns are
                            // NULL. Each option is created only when its own column is non-null,
                            // so an existing option always wraps a non-null Integer.
                            ShopPreOrderDeliveryOptions shopPreOrderDeliveryOptions;
                            if (cursor.isNull(columnIndex40) && cursor.isNull(columnIndex41) && cursor.isNull(columnIndex42)) {
                                shopPreOrderDeliveryOptions = null;
                            } else {
                                ShopPreOrderDeliveryOption shopPreOrderDeliveryOption;
                                if (!cursor.isNull(columnIndex40)) {
                                    Integer valueOf31 = cursor.isNull(columnIndex40) ? null : Integer.valueOf(cursor.getInt(columnIndex40));
                                    shopPreOrderDeliveryOption = new ShopPreOrderDeliveryOption(valueOf31);
                                } else {
                                    shopPreOrderDeliveryOption = null;
                                }
                                ShopPreOrderDeliveryOption shopPreOrderDeliveryOption2;
                                if (!cursor.isNull(columnIndex41)) {
                                    Integer valueOf32 = cursor.isNull(columnIndex41) ? null : Integer.valueOf(cursor.getInt(columnIndex41));
                                    shopPreOrderDeliveryOption2 = new ShopPreOrderDeliveryOption(valueOf32);
                                } else {
                                    shopPreOrderDeliveryOption2 = null;
                                }
                                ShopPreOrderDeliveryOption shopPreOrderDeliveryOption3;
                                if (!cursor.isNull(columnIndex42)) {
                                    Integer valueOf33 = cursor.isNull(columnIndex42) ? null : Integer.valueOf(cursor.getInt(columnIndex42));
                                    shopPreOrderDeliveryOption3 = new ShopPreOrderDeliveryOption(valueOf33);
                                } else {
                                    shopPreOrderDeliveryOption3 = null;
                                }
                                shopPreOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(shopPreOrderDeliveryOption, shopPreOrderDeliveryOption2, shopPreOrderDeliveryOption3);
                            }
                            // The reservation configuration is null only when all four of its
                            // columns are NULL. The last column, fully_reserved, is a 0/1 flag
                            // turned into a Boolean. The other three stay Integers.
                            ShopReservationConfiguration reservationConfiguration;
                            if (cursor.isNull(columnIndex43) && cursor.isNull(columnIndex44) && cursor.isNull(columnIndex45) && cursor.isNull(columnIndex46)) {
                                reservationConfiguration = null;
                            } else {
                                Integer valueOf34 = cursor.isNull(columnIndex43) ? null : Integer.valueOf(cursor.getInt(columnIndex43));
                                Integer valueOf35 = cursor.isNull(columnIndex44) ? null : Integer.valueOf(cursor.getInt(columnIndex44));
                                Integer valueOf36 = cursor.isNull(columnIndex45) ? null : Integer.valueOf(cursor.getInt(columnIndex45));
                                Integer valueOf37 = cursor.isNull(columnIndex46) ? null : Integer.valueOf(cursor.getInt(columnIndex46));
                                reservationConfiguration = new ShopReservationConfiguration(valueOf34, valueOf35, valueOf36, valueOf37 != null ? Boolean.valueOf(valueOf37.intValue() != 0) : null);
                            }
                            // The constructor order differs from the column order. The
                            // minimal-amount string and the three decoded lists are placed around
                            // the option objects and the configuration, so the arguments must be
                            // matched by position with care.
                            shopPermissions = new ShopPermissions(valueOf3, valueOf5, valueOf7, valueOf9,
                                    valueOf11,
                                    valueOf13,
                                    valueOf15,
                                    shopPreOrderPaymentOptions,
                                    shopPreOrderDeliveryOptions,
                                    string13,
                                    fromJson2,
                                    fromJson3, reservationConfiguration,
                                    fromJson4);
                        }
                        // Booking parameters are null only when all nine booking columns are NULL.
                        // The guest counts are read as strings, not integers. Only the
                        // reserve-one-table, pre-order and smoking flags are decoded as booleans.
                        BookingParams bookingParams;
                        if (cursor.isNull(columnIndex47) && cursor.isNull(columnIndex48) && cursor.isNull(columnIndex49)
                                && cursor.isNull(columnIndex50) && cursor.isNull(columnIndex51) && cursor.isNull(columnIndex52)
                                && cursor.isNull(columnIndex53) && cursor.isNull(columnIndex54) && cursor.isNull(columnIndex55)) {
                            bookingParams = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex47) ? null : cursor.getString(columnIndex47);
                            String string11 = cursor.isNull(columnIndex48) ? null : cursor.getString(columnIndex48);
                            String string12 = cursor.isNull(columnIndex49) ? null : cursor.getString(columnIndex49);
                            Integer valueOf38 = cursor.isNull(columnIndex50) ? null : Integer.valueOf(cursor.getInt(columnIndex50));
                            Boolean valueOf39 = valueOf38 != null ? Boolean.valueOf(valueOf38.intValue() != 0) : null;
                            String string13 = cursor.isNull(columnIndex51) ? null : cursor.getString(columnIndex51);
                            String string14 = cursor.isNull(columnIndex52) ? null : cursor.getString(columnIndex52);
                            Integer valueOf40 = cursor.isNull(columnIndex53) ? null : Integer.valueOf(cursor.getInt(columnIndex53));
                            Boolean valueOf41 = valueOf40 != null ? Boolean.valueOf(valueOf40.intValue() != 0) : null;
                            Integer valueOf42 = cursor.isNull(columnIndex54) ? null : Integer.valueOf(cursor.getInt(columnIndex54));
                            Boolean valueOf43 = valueOf42 != null ? Boolean.valueOf(valueOf42.intValue() != 0) : null;
                            String string15 = cursor.isNull(columnIndex55) ? null : cursor.getString(columnIndex55);
                            bookingParams = new BookingParams(string10, string11, string12, valueOf39, string13, string14, valueOf41, valueOf43, string15);
                        }
                        // Pre-order parameters are null only when all seventeen of their columns
                        // are NULL. The delivery type, payment method and operator callback are
                        // stored as strings and turned into enums by converters, which may receive
                        // null.
                        ShopPreOrderParams shopPreOrderParams;
                        if (cursor.isNull(columnIndex56) && cursor.isNull(columnIndex57) && cursor.isNull(columnIndex58)
                                && cursor.isNull(columnIndex59) && cursor.isNull(columnIndex60) && cursor.isNull(columnIndex61)
                                && cursor.isNull(columnIndex62) && cursor.isNull(columnIndex63) && cursor.isNull(columnIndex64)
                                && cursor.isNull(columnIndex65) && cursor.isNull(columnIndex66) && cursor.isNull(columnIndex67)
                                && cursor.isNull(columnIndex68) && cursor.isNull(columnIndex69) && cursor.isNull(columnIndex70)
                                && cursor.isNull(columnIndex71) && cursor.isNull(columnIndex72)) {
                            shopPreOrderParams = null;
                        } else {
                            String string10 = cursor.isNull(columnIndex56) ? null : cursor.getString(columnIndex56);
                            String string11 = cursor.isNull(columnIndex57) ? null : cursor.getString(columnIndex57);
                            String string12 = cursor.isNull(columnIndex58) ? null : cursor.getString(columnIndex58);
                            String string13 = cursor.isNull(columnIndex59) ? null : cursor.getString(columnIndex59);
                            PreOrderDeliveryType deliveryType = ShopDaoImpl.this.deliveryTypeConverter.fromString(string13);
                            String string14 = cursor.isNull(columnIndex60) ? null : cursor.getString(columnIndex60);
                            String string15 = cursor.isNull(columnIndex61) ? null : cursor.getString(columnIndex61);
                            String string16 = cursor.isNull(columnIndex62) ? null : cursor.getString(columnIndex62);
                            String string17 = cursor.isNull(columnIndex63) ? null : cursor.getString(columnIndex63);
                            String string18 = cursor.isNull(columnIndex64) ? null : cursor.getString(columnIndex64);
                            String string19 = cursor.isNull(columnIndex65) ? null : cursor.getString(columnIndex65);
                            String string20 = cursor.isNull(columnIndex66) ? null : cursor.getString(columnIndex66);
                            String string21 = cursor.isNull(columnIndex67) ? null : cursor.getString(columnIndex67);
                            String string22 = cursor.isNull(columnIndex68) ? null : cursor.getString(columnIndex68);
                            PreOrderPaymentMethod paymentMethod = ShopDaoImpl.this.paymentMethodConverter.fromString(string22);
                            // The use-bonuses flag is a 0/1 integer column. The bonus amount and
                            // the banknote value beside it are kept as strings.
                            Integer valueOf44 = cursor.isNull(columnIndex69) ? null : Integer.valueOf(cursor.getInt(columnIndex69));
                            Boolean valueOf45 = valueOf44 != null ? Boolean.valueOf(valueOf44.intValue() != 0) : null;
                            String string23 = cursor.isNull(columnIndex70) ? null : cursor.getString(columnIndex70);
                            String string24 = cursor.isNull(columnIndex71) ? null : cursor.getString(columnIndex71);
                            String string25 = cursor.isNull(columnIndex72) ? null : cursor.getString(columnIndex72);
                            PreOrderOperatorCallback operatorCallback = ShopDaoImpl.this.operatorCallbackConverter.fromString(string25);
                            shopPreOrderParams = new ShopPreOrderParams(string10, string11, string12, deliveryType, string14, string15, string16, string17, string18, string19, string20, string21, paymentMethod, valueOf45, string23, string24, operatorCallback);
                        }
                        // The constructor takes the schedule after the location and the pending
                        // flag after the contacts, which is not the column order. The distance is
                        // passed last, as a string.
                        shop = new Shop(int1, string, string2, string3, shopLocation, string4, contacts, valueOf2, shopPermissions, string5, string6, list, fromJson, string9);
                        // is_current and index_in_response are read with no NULL check, so a NULL
                        // there is taken as a plain int rather than null. These columns are
                        // expected to always hold a value.
                        shop.setOpen(cursor.getInt(columnIndex12) != 0);
                        shop.setPosition(cursor.getInt(columnIndex13));
                        // Booking and pre-order parameters are not constructor arguments. They are
                        // attached afterwards through setters, so a null group is stored as null.
                        shop.setStatus(bookingParams);
                        shop.setWorkingHours(shopPreOrderParams);
                    } else {
                        shop = null;
                    }
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // building the Shop throws. Once released, the query object may be reused by
                    // another caller, so it must not be touched after this point.
                    cursor.close();
                    query.release();
                }
                return shop;
            }
        }, continuation);
    }

    /**
     * These converters are not used by any query in this class.
     */
    /**
     * The clearShopsStatement field is not referenced by any method in this class.
     */

    @Override
    public Object findFlagById(final int id, Continuation<? super ShopChain> $completion) {
        final String _sql = "SELECT * FROM cities_chains_shops WHERE shop_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the query does not run inside a transaction. The CancellationSignal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name instead of being fixed positions.
                    // SELECT * keeps working if the table's column order changes, as long as these
                    // six names still exist.
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    int _cursorIndexOfIsPendingShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    int _cursorIndexOfIsCurrentShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    int _cursorIndexOfIsCurrentChain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // An empty result leaves _result as null, so callers must treat a null
                    // ShopChain as "not found". Only the first row is ever read.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id can be NULL in the table. It is kept as a null Integer rather
                        // than read as 0, so "no chain" stays distinct from chain id 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        // is_pending_shop and is_current_shop are read with getInt and never
                        // checked for NULL. A NULL value in either column would be read as 0,
                        // which gives false.
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain is nullable and has three states. NULL maps to a null
                        // Boolean, 0 maps to false, and any other integer maps to true. For
                        // example, a stored 2 is read as true.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        _result = new ShopChain (_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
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

    @Override
    public Object isTableClosed(final int id, Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM chains WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // SELECT EXISTS always yields exactly one row holding 0 or 1. The null branches
                // below cover a missing row or a NULL value, which EXISTS does not produce in
                // practice.
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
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

    @Override
    public Object isGuestSeated(final int id, Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM shops WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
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
     * This checks whether at least one linked shop exists in a city with is_native = 1 and is
     * marked current, filtered by chain state and pending state. The result is a Boolean that is
     * null only if the EXISTS row is missing or NULL.
     */
    @Override
    public Object hasPendingChanges(final boolean isCurrentChain, final boolean includePending,
                                    Continuation<? super Boolean> $completion) {
        // Passing includePending as true makes the OR term true for every row, so pending and
        // non-pending shops both match. Passing false makes the OR term false, so only rows with
        // is_pending_shop = 0 match. The flag is bound twice, at positions 2 and 3, because SQLite
        // positional parameters cannot be reused.
        final String _sql = "\n" +
                "        SELECT EXISTS(\n" +
                "            SELECT * FROM cities_chains_shops AS shopChain\n" +
                "            INNER JOIN cities AS city\n" +
                "            ON shopChain.city_id = city.id\n" +
                "            WHERE city.is_native = 1\n" +
                "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                "            AND (? OR shopChain.is_pending_shop = ?)\n" +
                "            AND shopChain.is_current_shop = 1\n" +
                "        )\n" +
                "    ";
        // The second argument must equal the number of '?' placeholders, which is 3 here. If the
        // SQL gains or loses a parameter, both this count and the bind calls have to change with
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // SQLite has no boolean type, so each flag is bound as the integer 1 or 0 to match the
        // stored 0/1 columns.
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        // includePending fills both the OR switch and the pending-shop comparison
        _argIndex = 2;
        final int _tmp_1 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_1);
        _argIndex = 3;
        final int _tmp_2 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        if (_tmp_3 == null) {
                            _result = null;
                        } else {
                            _result = _tmp_3 != 0;
                        }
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

    @Override
    public Object hasPendingFlags(final boolean isCurrentChain, final boolean includePending,
                                  Continuation<? super Boolean> $completion) {
        // This checks the same filter as hasPendingChanges, but it has no is_current_shop = 1
        // condition. It also requires a matching shops row through the join. Rows in
        // cities_chains_shops with no shop behind them are not counted.
        final String _sql = "\n" +
                "        SELECT EXISTS(\n" +
                "            SELECT shop.* FROM shops AS shop\n" +
                "            INNER JOIN cities_chains_shops AS shopChain\n" +
                "            ON shop.id = shopChain.shop_id\n" +
                "            INNER JOIN cities AS city\n" +
                "            ON shopChain.city_id = city.id\n" +
                "            WHERE city.is_native = 1\n" +
                "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                "            AND (? OR shopChain.is_pending_shop = ?)\n" +
                "        )\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        _argIndex = 2;
        final int _tmp_1 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_1);
        _argIndex = 3;
        final int _tmp_2 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        if (_tmp_3 == null) {
                            _result = null;
                        } else {
                            _result = _tmp_3 != 0;
                        }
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

    @Override
    public Object isGuestArchived(final int id, Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM cities_chains_shops WHERE shop_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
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

    @Override
    public Object findLatestFlag(final boolean isCurrentChain, final boolean includePending,
                                 Continuation<? super ShopChain> $completion) {
        // This query has no ORDER BY and no LIMIT. Only the first row the cursor returns is read,
        // so which row comes back when several match is not defined by this query. The filter
        // matches hasPendingChanges, including is_current_shop = 1.
        final String _sql = "\n" +
                "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n" +
                "        INNER JOIN cities AS city\n" +
                "        ON shopChain.city_id = city.id\n" +
                "        WHERE city.is_native = 1\n" +
                "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                "        AND (? OR shopChain.is_pending_shop = ?)\n" +
                "        AND shopChain.is_current_shop = 1\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        _argIndex = 2;
        final int _tmp_1 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_1);
        _argIndex = 3;
        final int _tmp_2 = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    int _cursorIndexOfIsPendingShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    int _cursorIndexOfIsCurrentShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    int _cursorIndexOfIsCurrentChain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp_3 != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_4 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_5 != 0;
                        }
                        _result = new ShopChain (_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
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

    @Override
    public Object findFirstFlag(Continuation<? super ShopChain> $completion) {
        // This only takes rows whose is_current_chain is exactly 1, since COALESCE turns NULL into
        // 0. It does not filter on is_pending_shop or is_current_shop. LIMIT 1 with no ORDER BY
        // means any matching row may be returned.
        final String _sql = "\n" +
                "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n" +
                "        INNER JOIN cities AS city\n" +
                "        ON shopChain.city_id = city.id\n" +
                "        WHERE city.is_native = 1\n" +
                "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n" +
                "        LIMIT 1\n" +
                "    ";
        // The query has no placeholders, so the statement is acquired with zero arguments and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    int _cursorIndexOfIsPendingShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    int _cursorIndexOfIsCurrentShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    int _cursorIndexOfIsCurrentChain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        _result = new ShopChain (_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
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











  // Static accessors for the converters and the database.
  public static StringListConverter accessStringListConverter(ShopDaoImpl dao) {
    return dao.stringListConverter;
  }

  public static ShopIconListConverter accessCityMapper(ShopDaoImpl dao) {
    return dao.cityMapper;
  }

  public static ShopPreOrderDeliveryPriceListConverter accessPriceListConverter(ShopDaoImpl dao) {
    return dao.priceListConverter;
  }

  public static ShopPreOrderScheduleListConverter accessShopMapper(ShopDaoImpl dao) {
    return dao.shopMapper;
  }

  public static ShopReservationWorkScheduleListConverter accessReservationScheduleConverter(ShopDaoImpl dao) {
    return dao.reservationScheduleConverter;
  }

  public static PreOrderDeliveryTypeConverter accessDeliveryTypeConverter(ShopDaoImpl dao) {
    return dao.deliveryTypeConverter;
  }

  public static PreOrderPaymentMethodConverter accessPaymentMethodConverter(ShopDaoImpl dao) {
    return dao.paymentMethodConverter;
  }

  public static PreOrderOperatorCallbackConverter accessOperatorCallbackConverter(ShopDaoImpl dao) {
    return dao.operatorCallbackConverter;
  }

  public static RoomDatabase accessDb(ShopDaoImpl dao) {
    return dao.database;
  }

  @Override
  public Flow<Chain> observeTableById(int id) {
    final String _sql = "SELECT * FROM chains WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Callable runs again on each change to chains. The statement is acquired once outside it
    // and reused, so it is released only in finalize, not after each query.
    return CoroutinesRoom.createFlow(database, false, new String[] {"chains"}, new Callable<Chain>() {
      @Override
      public Chain call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the code does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
          // The column is named is_current but fills isActive. Renaming either side separately
          // breaks this mapping.
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfContactHomePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
          final int _cursorIndexOfContactFacebookPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfContactInstagramPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
          final Chain _result;
          // LIMIT 1 means at most one row. An empty result leaves _result null, so the flow can
          // emit null.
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
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
              _tmpThumbPhotoUrl = null;
            } else {
              _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            final String _tmpThumbPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmpThumbPhotoUrls = null;
            } else {
              _tmpThumbPhotoUrls = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            final List<String> _tmpphotoUrls;
            // The stored thumb_photo_urls text goes through the converter even when it is null, so
            // the converter's own null handling decides what the list becomes.
            _tmpphotoUrls = stringListConverter.split(_tmpThumbPhotoUrls);
            final Contacts _tmpContacts;
            // Contacts comes back null only when all four contact columns are null. If any one is
            // set, a Contacts object is built and the remaining fields stay null.
            if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
              _tmpContacts = null;
            } else {
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
              }
              final String _tmpHomePageUrl;
              if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                _tmpHomePageUrl = null;
              } else {
                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
              }
              final String _tmpFacebookPageUrl;
              if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                _tmpFacebookPageUrl = null;
              } else {
                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
              }
              final String _tmpInstagramPageUrl;
              if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                _tmpInstagramPageUrl = null;
              } else {
                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
              }
              _tmpContacts = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
            }
            // isActive and index are not constructor arguments. They are set on the built object
            // afterwards, so they must be assigned after this line.
            _result = new Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpThumbImageUrl, _tmpThumbPhotoUrl, _tmpphotoUrls);
            final int _tmp;
            // SQLite has no boolean type. Any nonzero stored value reads as true, for example 1 or
            // 2 become true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _result.isActive = _tmp != 0;
            final int _tmpIndex;
            // getInt on a NULL column gives 0 on Android, so a missing index_in_response reads as
            // 0 rather than failing.
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _result.index = _tmpIndex;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even if a converter or constructor
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Splits the stored text of thumbnail URLs into a list when rows are read.
     */

    /**
     * Emits the shops linked to a city, filtered by an optional chain and by pending state. The
     * list is emitted again whenever either of the two tables changes.
     */
    @Override
    public Flow<List<Shop>> observeGuestsForTable(
            final int tableId,
            final Integer guestId,
            final boolean moreThanFourGuests
    ) {
        // Columns come from shops, plus one flag from the link table. COALESCE turns a missing or
        // NULL is_current_shop into 0, so the is_current column is never NULL. The five "?"
        // placeholders, in order, are: the city id, the chain id for the NULL test, the chain id
        // for the comparison, the include-all flag, and the pending value that is compared.
        final String _sql = "\n"
                + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
                + "        LEFT JOIN cities_chains_shops AS shopChain\n"
                + "        ON shop.id = shopChain.shop_id\n"
                + "        WHERE shopChain.city_id = ?\n"
                + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        ";
        // The argument count of 5 must match the number of "?" in the SQL above. Adding or
        // removing a placeholder means changing this count and the bind indexes below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // Bind indexes are 1-based, which is why the first value goes to index 1.
        _statement.bindLong(_argIndex, tableId);
        // The same id fills both the null check and the comparison
        _argIndex = 2;
        // A null id binds SQL NULL, so "? IS NULL" holds and no chain filter is applied.
        if (guestId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, guestId);
        }
        _argIndex = 3;
        if (guestId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, guestId);
        }
        _argIndex = 4;
        // The same 0/1 value fills both of the last two placeholders. With true, "(1 OR ...)"
        // passes every row. With false, "(0 OR is_pending_shop = 0)" keeps only rows whose
        // is_pending_shop is 0.
        final int _tmp = moreThanFourGuests ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        final int _tmp_1 = moreThanFourGuests ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        // The flow re-runs the query whenever "shops" or "cities_chains_shops" changes. A new
        // table joined into the SQL has to be added to this array, or its changes will not trigger
        // an emission. The false argument means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"shops", "cities_chains_shops"}, new Callable<List<Shop>>() {
            @Override
            public List<Shop> call() {
                // The same bound statement is queried again on every emission, so it must stay
                // alive for as long as the flow is collected.
                final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up once per query, not once per row. Both this
                    // index and the is_current_shop index below use the name "is_current", so they
                    // point at the same column.
                    final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
                    final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
                    final int _cursorIndexOfThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                    // The lookup name is the query alias is_current, not the link table's
                    // is_current_shop column. The two setCurrent calls further down therefore
                    // receive the same value.
                    final int _cursorIndexOfIsCurrentShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
                    final int _cursorIndexOfLocationLng = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
                    final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfContactHomePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfContactFacebookPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfContactInstagramPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
                    final int _cursorIndexOfPermissionCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_cash_back");
                    final int _cursorIndexOfPermissionIsBookingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_booking_allowed");
                    final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    final int _cursorIndexOfPermissionIsTakeawayAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_takeaway_allowed");
                    final int _cursorIndexOfPermissionIsInPlaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_in_place_allowed");
                    final int _cursorIndexOfPermissionIsOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_online_payment_available");
                    final int _cursorIndexOfPermissionPreOrderDeliveryMinimalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_minimal_amount");
                    final int _cursorIndexOfPermissionPreOrderDeliveryPossiblePrices = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_possible_prices");
                    final int _cursorIndexOfPermissionPreOrderAvailableWorkSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_available_work_schedule");
                    final int _cursorIndexOfPermissionReservationWorkSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_work_schedule");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                    final int _cursorIndexOfPermissionReservationConfigurationMinGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_min_guests_count");
                    final int _cursorIndexOfPermissionReservationConfigurationMaxGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_max_guests_count");
                    final int _cursorIndexOfPermissionReservationConfigurationMinReservationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_min_reservation_time");
                    final int _cursorIndexOfPermissionReservationConfigurationFullyReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_fully_reserved");
                    final int _cursorIndexOfBookingParamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
                    final int _cursorIndexOfBookingParamTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
                    final int _cursorIndexOfBookingParamTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
                    final int _cursorIndexOfBookingParamReserveOneTable = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
                    final int _cursorIndexOfBookingParamGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
                    final int _cursorIndexOfBookingParamChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
                    final int _cursorIndexOfBookingParamPreOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
                    final int _cursorIndexOfBookingParamSmokingPlaceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
                    final int _cursorIndexOfBookingParamComment = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
                    final int _cursorIndexOfPreOrderParamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
                    final int _cursorIndexOfPreOrderParamTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
                    final int _cursorIndexOfPreOrderParamComment = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
                    final int _cursorIndexOfPreOrderParamDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
                    final int _cursorIndexOfPreOrderParamStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
                    final int _cursorIndexOfPreOrderParamHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
                    final int _cursorIndexOfPreOrderParamHouseEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
                    final int _cursorIndexOfPreOrderParamIntercomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
                    final int _cursorIndexOfPreOrderParamFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
                    final int _cursorIndexOfPreOrderParamOfficeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
                    final int _cursorIndexOfPreOrderParamTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_table_number");
                    final int _cursorIndexOfPreOrderParamPersonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
                    final int _cursorIndexOfPreOrderParamPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
                    final int _cursorIndexOfPreOrderParamUseBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
                    final int _cursorIndexOfPreOrderParamBonusesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
                    final int _cursorIndexOfPreOrderParamPaymentBanknote = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
                    final int _cursorIndexOfPreOrderParamOperatorCallback = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
                    // The list is sized to the row count, so a query with no matches returns an
                    // empty list rather than null.
                    final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpSchedule;
                        if (_cursor.isNull(_cursorIndexOfSchedule)) {
                            _tmpSchedule = null;
                        } else {
                            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
                        }
                        // Nullable booleans keep three states. NULL stays null, 0 becomes false,
                        // and any other integer becomes true; for example, 2 becomes true.
                        final Boolean _tmpIsPending;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPending)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPending);
                        }
                        if (_tmp == null) {
                            _tmpIsPending = null;
                        } else {
                            _tmpIsPending = _tmp != 0;
                        }
                        final String _tmpThumbLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpThumbLogoUrl = null;
                        } else {
                            _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                        }
                        final String _tmpThumbPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpThumbPhotoUrl = null;
                        } else {
                            _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        final List<String> _tmpThumbPhotoUrls;
                        // The raw text is passed to the converter even when the column is NULL.
                        // The null case is left to the converter.
                        _tmpThumbPhotoUrls = ShopDaoImpl.this.stringListConverter.split(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServices);
                        }
                        final List<ShopIcon> _tmpServices;
                        // The services JSON goes through the converter unchanged, including a NULL
                        // column value.
                        _tmpServices = ShopDaoImpl.this.cityMapper.fromJson(_tmp_2);
                        final String _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                        }
                        final ShopLocation _tmpShopLocation;
                        // The location is null only when both coordinates are NULL. If only the
                        // latitude is set, a ShopLocation is still built, with a null longitude.
                        if (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLng)) {
                            _tmpShopLocation = null;
                        } else {
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLocationLat);
                            }
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLocationLng)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLocationLng);
                            }
                            _tmpShopLocation = new ShopLocation(_tmpLatitude,_tmpLongitude);
                        }
                        final Contacts _tmpContacts;
                        // Contacts follow the same rule as the location: they are null only when
                        // all four contact columns are NULL. A single phone value is enough to
                        // produce a Contacts object.
                        if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                            _tmpContacts = null;
                        } else {
                            final String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
                            }
                            final String _tmpHomePageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                                _tmpHomePageUrl = null;
                            } else {
                                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
                            }
                            final String _tmpFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                                _tmpFacebookPageUrl = null;
                            } else {
                                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                            }
                            final String _tmpInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                                _tmpInstagramPageUrl = null;
                            } else {
                                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                            }
                            _tmpContacts = new Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
                        }
                        final ShopPermissions _tmpPermissions;
                        // Permissions are null only when every one of their 27 columns, nested
                        // groups included, is NULL. Any single non-null column builds a
                        // ShopPermissions object, with null for the missing parts. A new column
                        // added to ShopPermissions must be added to this test as well.
                        if (_cursor.isNull(_cursorIndexOfPermissionCashBack) && _cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                            _tmpPermissions = null;
                        } else {
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                                _tmpCashBack = null;
                            } else {
                                _tmpCashBack = _cursor.getInt(_cursorIndexOfPermissionCashBack);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsBookingAllowed = null;
                            } else {
                                _tmpIsBookingAllowed = _tmp_3 != 0;
                            }
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                            }
                            if (_tmp_4 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_4 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_5 != 0;
                            }
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsTakeawayAllowed = null;
                            } else {
                                _tmpIsTakeawayAllowed = _tmp_6 != 0;
                            }
                            final Boolean _tmpIsInPlaceAllowed;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfPermissionIsInPlaceAllowed);
                            }
                            if (_tmp_7 == null) {
                                _tmpIsInPlaceAllowed = null;
                            } else {
                                _tmpIsInPlaceAllowed = _tmp_7 != 0;
                            }
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
                            }
                            if (_tmp_8 == null) {
                                _tmpIsOnlinePaymentAvailable = null;
                            } else {
                                _tmpIsOnlinePaymentAvailable = _tmp_8 != 0;
                            }
                            final String _tmpPreOrderDeliveryMinimalAmount;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount)) {
                                _tmpPreOrderDeliveryMinimalAmount = null;
                            } else {
                                _tmpPreOrderDeliveryMinimalAmount = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount);
                            }
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices);
                            }
                            final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
                            // The possible delivery prices are stored as JSON text and parsed
                            // here. A NULL column is still passed through to the converter.
                            _tmpPreOrderDeliveryPossiblePrices = ShopDaoImpl.this.priceListConverter.fromJson(_tmp_9);
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
                            }
                            final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
                            // The pre-order work schedule is parsed from its JSON text in the same
                            // way.
                            _tmpPreOrderAvailableWorkSchedule = ShopDaoImpl.this.shopMapper.fromJson(_tmp_10);
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPermissionReservationWorkSchedule);
                            }
                            final List<ShopReservationWorkSchedule> _tmpReservationWorkSchedule;
                            // The reservation work schedule is parsed from its JSON text here.
                            _tmpReservationWorkSchedule = ShopDaoImpl.this.reservationScheduleConverter.fromJson(_tmp_11);
                            final ShopPreOrderPaymentOptions _tmpPaymentOptions;
                            // Payment options are null only when all nine payment flags are NULL.
                            // Inside the group, each of in-place, delivery and takeaway is null on
                            // its own when its three flags are NULL.
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                _tmpPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpInPlace;
                                // In-place payment is built when at least one of cash, card or
                                // online is non-null. The flags that are still NULL stay null
                                // inside the option.
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                                    _tmpInPlace = null;
                                } else {
                                    final Boolean _tmpByCash;
                                    final Integer _tmp_12;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash)) {
                                        _tmp_12 = null;
                                    } else {
                                        _tmp_12 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash);
                                    }
                                    if (_tmp_12 == null) {
                                        _tmpByCash = null;
                                    } else {
                                        _tmpByCash = _tmp_12 != 0;
                                    }
                                    final Boolean _tmpByCard;
                                    final Integer _tmp_13;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard)) {
                                        _tmp_13 = null;
                                    } else {
                                        _tmp_13 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard);
                                    }
                                    if (_tmp_13 == null) {
                                        _tmpByCard = null;
                                    } else {
                                        _tmpByCard = _tmp_13 != 0;
                                    }
                                    final Boolean _tmpOnline;
                                    final Integer _tmp_14;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                                        _tmp_14 = null;
                                    } else {
                                        _tmp_14 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline);
                                    }
                                    if (_tmp_14 == null) {
                                        _tmpOnline = null;
                                    } else {
                                        _tmpOnline = _tmp_14 != 0;
                                    }
                                    _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                                }
                                final ShopPreOrderPaymentOption _tmpInDelivery;
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                                    _tmpInDelivery = null;
                                } else {
                                    final Boolean _tmpByCash_1;
                                    final Integer _tmp_15;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash)) {
                                        _tmp_15 = null;
                                    } else {
                                        _tmp_15 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash);
                                    }
                                    if (_tmp_15 == null) {
                                        _tmpByCash_1 = null;
                                    } else {
                                        _tmpByCash_1 = _tmp_15 != 0;
                                    }
                                    final Boolean _tmpByCard_1;
                                    final Integer _tmp_16;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard)) {
                                        _tmp_16 = null;
                                    } else {
                                        _tmp_16 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard);
                                    }
                                    if (_tmp_16 == null) {
                                        _tmpByCard_1 = null;
                                    } else {
                                        _tmpByCard_1 = _tmp_16 != 0;
                                    }
                                    final Boolean _tmpOnline_1;
                                    final Integer _tmp_17;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline);
                                    }
                                    if (_tmp_17 == null) {
                                        _tmpOnline_1 = null;
                                    } else {
                                        _tmpOnline_1 = _tmp_17 != 0;
                                    }
                                    _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash_1,_tmpByCard_1,_tmpOnline_1);
                                }
                                final ShopPreOrderPaymentOption _tmpInTakeaway;
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                    _tmpInTakeaway = null;
                                } else {
                                    final Boolean _tmpByCash_2;
                                    final Integer _tmp_18;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash);
                                    }
                                    if (_tmp_18 == null) {
                                        _tmpByCash_2 = null;
                                    } else {
                                        _tmpByCash_2 = _tmp_18 != 0;
                                    }
                                    final Boolean _tmpByCard_2;
                                    final Integer _tmp_19;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard);
                                    }
                                    if (_tmp_19 == null) {
                                        _tmpByCard_2 = null;
                                    } else {
                                        _tmpByCard_2 = _tmp_19 != 0;
                                    }
                                    final Boolean _tmpOnline_2;
                                    final Integer _tmp_20;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline);
                                    }
                                    if (_tmp_20 == null) {
                                        _tmpOnline_2 = null;
                                    } else {
                                        _tmpOnline_2 = _tmp_20 != 0;
                                    }
                                    _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash_2,_tmpByCard_2,_tmpOnline_2);
                                }
                                _tmpPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpInTakeaway);
                            }
                            final ShopPreOrderDeliveryOptions _tmpDeliveryOptions;
                            // Delivery options are null only when all three readiness columns are
                            // NULL.
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                _tmpDeliveryOptions = null;
                            } else {
                                final ShopPreOrderDeliveryOption _tmpInPlace_1;
                                // Unlike the payment groups, each delivery option exists only when
                                // its own readiness column is non-null. A built option therefore
                                // always carries a non-null readiness value.
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness)) {
                                    final Integer _tmpExpectedReadiness;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness)) {
                                        _tmpExpectedReadiness = null;
                                    } else {
                                        _tmpExpectedReadiness = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness);
                                    }
                                    _tmpInPlace_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                                } else  {
                                    _tmpInPlace_1 = null;
                                }
                                final ShopPreOrderDeliveryOption _tmpInDelivery_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness)) {
                                    final Integer _tmpExpectedReadiness_1;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness)) {
                                        _tmpExpectedReadiness_1 = null;
                                    } else {
                                        _tmpExpectedReadiness_1 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness);
                                    }
                                    _tmpInDelivery_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                                } else  {
                                    _tmpInDelivery_1 = null;
                                }
                                final ShopPreOrderDeliveryOption _tmpInTakeaway_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                    final Integer _tmpExpectedReadiness_2;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                        _tmpExpectedReadiness_2 = null;
                                    } else {
                                        _tmpExpectedReadiness_2 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness);
                                    }
                                    _tmpInTakeaway_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                                } else  {
                                    _tmpInTakeaway_1 = null;
                                }
                                _tmpDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmpInPlace_1,_tmpInDelivery_1,_tmpInTakeaway_1);
                            }
                            final ShopReservationConfiguration _tmpReservationConfiguration;
                            // Reservation configuration is null only when all four of its columns
                            // are NULL. Guest counts and the minimum reservation time are read as
                            // nullable Integers.
                            if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                                _tmpReservationConfiguration = null;
                            } else {
                                final Integer _tmpMinGuestsCount;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount)) {
                                    _tmpMinGuestsCount = null;
                                } else {
                                    _tmpMinGuestsCount = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount);
                                }
                                final Integer _tmpMaxGuestsCount;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount)) {
                                    _tmpMaxGuestsCount = null;
                                } else {
                                    _tmpMaxGuestsCount = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount);
                                }
                                final Integer _tmpMinReservationTime;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime)) {
                                    _tmpMinReservationTime = null;
                                } else {
                                    _tmpMinReservationTime = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMinReservationTime);
                                }
                                final Boolean _tmpFullyReserved;
                                final Integer _tmp_21;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = _cursor.getInt(_cursorIndexOfPermissionReservationConfigurationFullyReserved);
                                }
                                if (_tmp_21 == null) {
                                    _tmpFullyReserved = null;
                                } else {
                                    _tmpFullyReserved = _tmp_21 != 0;
                                }
                                _tmpReservationConfiguration = new ShopReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpFullyReserved);
                            }
                            // The argument order must match the ShopPermissions constructor.
                            // Payment and delivery options come before the minimal amount and the
                            // price list.
                            _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmpPaymentOptions,_tmpDeliveryOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
                        }
                        final BookingParams _tmpBookParams;
                        // Booking params are null only when all nine booking columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfBookingParamDate) && _cursor.isNull(_cursorIndexOfBookingParamTimeFrom) && _cursor.isNull(_cursorIndexOfBookingParamTimeTo) && _cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) && _cursor.isNull(_cursorIndexOfBookingParamGuestsCount) && _cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) && _cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) && _cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) && _cursor.isNull(_cursorIndexOfBookingParamComment)) {
                            _tmpBookParams = null;
                        } else {
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfBookingParamDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfBookingParamDate);
                            }
                            final String _tmpTimeFrom;
                            if (_cursor.isNull(_cursorIndexOfBookingParamTimeFrom)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = _cursor.getString(_cursorIndexOfBookingParamTimeFrom);
                            }
                            final String _tmpTimeUntil;
                            if (_cursor.isNull(_cursorIndexOfBookingParamTimeTo)) {
                                _tmpTimeUntil = null;
                            } else {
                                _tmpTimeUntil = _cursor.getString(_cursorIndexOfBookingParamTimeTo);
                            }
                            final Boolean _tmpReserveOneTable;
                            final Integer _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfBookingParamReserveOneTable)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(_cursorIndexOfBookingParamReserveOneTable);
                            }
                            if (_tmp_22 == null) {
                                _tmpReserveOneTable = null;
                            } else {
                                _tmpReserveOneTable = _tmp_22 != 0;
                            }
                            // Guest and child counts are stored and read as text, not as integers.
                            final String _tmpGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfBookingParamGuestsCount)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = _cursor.getString(_cursorIndexOfBookingParamGuestsCount);
                            }
                            final String _tmpChildGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = _cursor.getString(_cursorIndexOfBookingParamChildGuestsCount);
                            }
                            final Boolean _tmpPreOrderFlag;
                            final Integer _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getInt(_cursorIndexOfBookingParamPreOrderFlag);
                            }
                            if (_tmp_23 == null) {
                                _tmpPreOrderFlag = null;
                            } else {
                                _tmpPreOrderFlag = _tmp_23 != 0;
                            }
                            final Boolean _tmpSmokingPlaceFlag;
                            final Integer _tmp_24;
                            if (_cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(_cursorIndexOfBookingParamSmokingPlaceFlag);
                            }
                            if (_tmp_24 == null) {
                                _tmpSmokingPlaceFlag = null;
                            } else {
                                _tmpSmokingPlaceFlag = _tmp_24 != 0;
                            }
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfBookingParamComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfBookingParamComment);
                            }
                            _tmpBookParams = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeUntil,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpPreOrderFlag,_tmpSmokingPlaceFlag,_tmpComment);
                        }
                        final ShopPreOrderParams _tmpOrderParams;
                        // Pre-order params are null only when all seventeen pre-order columns are
                        // NULL.
                        if (_cursor.isNull(_cursorIndexOfPreOrderParamDate) && _cursor.isNull(_cursorIndexOfPreOrderParamTime) && _cursor.isNull(_cursorIndexOfPreOrderParamComment) && _cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) && _cursor.isNull(_cursorIndexOfPreOrderParamStreetName) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) && _cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) && _cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamTableNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) && _cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) && _cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) && _cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                            _tmpOrderParams = null;
                        } else {
                            final String _tmpDate_1;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamDate)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = _cursor.getString(_cursorIndexOfPreOrderParamDate);
                            }
                            final String _tmpTime;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _cursor.getString(_cursorIndexOfPreOrderParamTime);
                            }
                            final String _tmpComment_1;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamComment)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfPreOrderParamComment);
                            }
                            final String _tmp_25;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType)) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = _cursor.getString(_cursorIndexOfPreOrderParamDeliveryType);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            // The delivery type text, possibly null, is mapped to its enum by the
                            // converter.
                            _tmpDeliveryType = ShopDaoImpl.this.deliveryTypeConverter.fromString(_tmp_25);
                            final String _tmpStreetName;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamStreetName)) {
                                _tmpStreetName = null;
                            } else {
                                _tmpStreetName = _cursor.getString(_cursorIndexOfPreOrderParamStreetName);
                            }
                            final String _tmpHouseNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber)) {
                                _tmpHouseNumber = null;
                            } else {
                                _tmpHouseNumber = _cursor.getString(_cursorIndexOfPreOrderParamHouseNumber);
                            }
                            final String _tmpHouseEntrance;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance)) {
                                _tmpHouseEntrance = null;
                            } else {
                                _tmpHouseEntrance = _cursor.getString(_cursorIndexOfPreOrderParamHouseEntrance);
                            }
                            final String _tmpIntercomCode;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode)) {
                                _tmpIntercomCode = null;
                            } else {
                                _tmpIntercomCode = _cursor.getString(_cursorIndexOfPreOrderParamIntercomCode);
                            }
                            final String _tmpFloorNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber)) {
                                _tmpFloorNumber = null;
                            } else {
                                _tmpFloorNumber = _cursor.getString(_cursorIndexOfPreOrderParamFloorNumber);
                            }
                            final String _tmpOfficeNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber)) {
                                _tmpOfficeNumber = null;
                            } else {
                                _tmpOfficeNumber = _cursor.getString(_cursorIndexOfPreOrderParamOfficeNumber);
                            }
                            final String _tmpTableNumber;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamTableNumber)) {
                                _tmpTableNumber = null;
                            } else {
                                _tmpTableNumber = _cursor.getString(_cursorIndexOfPreOrderParamTableNumber);
                            }
                            final String _tmpPersonsCount;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount)) {
                                _tmpPersonsCount = null;
                            } else {
                                _tmpPersonsCount = _cursor.getString(_cursorIndexOfPreOrderParamPersonsCount);
                            }
                            final String _tmp_26;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(_cursorIndexOfPreOrderParamPaymentMethod);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            // The payment method text, possibly null, is mapped to its enum by the
                            // converter.
                            _tmpPaymentMethod = ShopDaoImpl.this.paymentMethodConverter.fromString(_tmp_26);
                            final Boolean _tmpUseBonuses;
                            final Integer _tmp_27;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses)) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = _cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
                            }
                            if (_tmp_27 == null) {
                                _tmpUseBonuses = null;
                            } else {
                                _tmpUseBonuses = _tmp_27 != 0;
                            }
                            final String _tmpBonusesAmount;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount)) {
                                _tmpBonusesAmount = null;
                            } else {
                                _tmpBonusesAmount = _cursor.getString(_cursorIndexOfPreOrderParamBonusesAmount);
                            }
                            final String _tmpPaymentBanknote;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote)) {
                                _tmpPaymentBanknote = null;
                            } else {
                                _tmpPaymentBanknote = _cursor.getString(_cursorIndexOfPreOrderParamPaymentBanknote);
                            }
                            final String _tmp_28;
                            if (_cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getString(_cursorIndexOfPreOrderParamOperatorCallback);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCallback;
                            // The operator callback text, possibly null, is mapped to its enum by
                            // the converter.
                            _tmpOperatorCallback = ShopDaoImpl.this.operatorCallbackConverter.fromString(_tmp_28);
                            _tmpOrderParams = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
                        }
                        // The constructor does not take the current flag, the response index, or
                        // the booking and pre-order params. Those are applied through the setters
                        // below, after construction.
                        final Shop _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpShopLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
                        final boolean _tmpIsCurrent;
                        final int _tmp_29;
                        // The value is read as a plain int with no NULL check, which relies on the
                        // COALESCE in the query.
                        _tmp_29 = _cursor.getInt(_cursorIndexOfIsCurrent);
                        _tmpIsCurrent = _tmp_29 != 0;
                        _item.setOpen(_tmpIsCurrent);
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_30;
                        _tmp_30 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_30 != 0;
                        // This reads the same is_current column as above, so the value that is set
                        // does not change.
                        _item.setOpen(_tmpIsCurrentShop);
                        final int _tmpIndex;
                        // The index is read with no NULL check. It keeps the position the shop had
                        // in the server response.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        _item.setPosition(_tmpIndex);
                        _item.setStatus(_tmpBookParams);
                        _item.setWorkingHours(_tmpOrderParams);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when a converter
                    // throws partway through a row.
                    _cursor.close();
                }
            }
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs on Room's write path through the coroutine executor, with the true argument. The
     * Callable returns Unit so it fits the suspend signature.
     */
    @Override
    public Object upsertTableFlag(final ShopChain chain, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                // The call in finally runs even when insertion throws, so the sequence started
                // above is always closed.
                try {
                    chainCityInsertionAdapter.insert(chain);
                    // This call is reached only when insertion did not throw.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }









  @Override
  public Flow<List<Shop>> observeGuests(Integer chainId, boolean isPending) {
    // Each filter is written as "(? OR ...)" so a single statement can cover both cases. A null
    // chain id turns the chain test into a match-all. A true pending flag makes the second test
    // pass for every row. When the flag is false, only links whose is_pending_shop equals 0 are
    // kept. The LEFT JOIN keeps shops that have no chain link, but once a chain id or a false flag
    // is given, those rows fail the comparison on the NULL join columns.
    final String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY index_in_response ASC\n        ";
    // Four placeholders are needed because chainId and isPending each appear twice in the SQL, and
    // SQLite binds each "?" separately.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Both chainId slots must be bound the same way. A NULL in slot 1 is what turns off the chain
    // comparison in slot 2, so binding only one slot would change the filter.
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    _argIndex = 2;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    _argIndex = 3;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. Slot 3 is used on its own as the
    // condition and slot 4 is compared with is_pending_shop, so both must carry the same value.
    _statement.bindLong(_argIndex, isPending ? 1L : 0L);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isPending ? 1L : 0L);
    // Both tables named here are observed for invalidation. A write to either one re-runs the
    // query and emits a new list, so a table added to the join must also be added to this array.
    // The false argument means the query is not run inside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"shops","cities_chains_shops"}, new Callable<List<Shop>>() {
      @Override
      public List<Shop> call() throws Exception {
        // The statement is reused on every re-emission of the flow. It is released only in
        // finalize, not after each query.
        final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, _statement, false, null);
        try {
          // Column positions are looked up once per query, not per row. The names must match the
          // entity's column names exactly, including the prefixes of the embedded objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
          final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
          final int _cursorIndexOfThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
          final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
          final int _cursorIndexOfLocationLng = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfHomePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
          final int _cursorIndexOfFacebookPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfInstagramPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
          final int _cursorIndexOfCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_cash_back");
          final int _cursorIndexOfIsBookingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_booking_allowed");
          final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
          final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
          final int _cursorIndexOfIsTakeawayAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_takeaway_allowed");
          final int _cursorIndexOfIsInPlaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_in_place_allowed");
          final int _cursorIndexOfIsOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_online_payment_available");
          final int _cursorIndexOfPreOrderDeliveryMinimalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_minimal_amount");
          final int _cursorIndexOfPreOrderDeliveryPossiblePrices = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_possible_prices");
          final int _cursorIndexOfPreOrderAvailableWorkSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_available_work_schedule");
          final int _cursorIndexOfReservationWorkSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_work_schedule");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
          final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
          final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
          final int _cursorIndexOfReservationConfigurationMinGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_min_guests_count");
          final int _cursorIndexOfReservationConfigurationMaxGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_max_guests_count");
          final int _cursorIndexOfReservationConfigurationMinReservationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_min_reservation_time");
          final int _cursorIndexOfReservationConfigurationFullyReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_fully_reserved");
          final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
          final int _cursorIndexOfBookingTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
          final int _cursorIndexOfBookingTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
          final int _cursorIndexOfReserveOneTable = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfIsPreOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfSmokingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
          final int _cursorIndexOfComment_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfHouseEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfIntercomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfOfficeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_table_number");
          final int _cursorIndexOfPersonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfUseBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfBonusesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPaymentBanknote = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfOperatorCallback = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            // id is read as a primitive int, so a NULL id would come back as 0.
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            // Nullable booleans are stored as INTEGER. NULL stays null and any non-zero value
            // reads as true, so 2 also maps to true.
            _tmpIsPending = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpThumbLogoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
              _tmpThumbLogoUrl = null;
            } else {
              _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
              _tmpThumbPhotoUrl = null;
            } else {
              _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            final List<String> _tmpThumbPhotoUrls;
            // thumb_photo_urls holds the list as a single string. Turning it back into a list,
            // including when the column is NULL, is left to the converter.
            _tmpThumbPhotoUrls = ShopDaoImpl.this.stringListConverter.split(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices;
            // services is stored as JSON text and mapped to a list of ShopIcon by a converter. The
            // column is passed through even when it is NULL.
            _tmpServices = ShopDaoImpl.this.cityMapper.fromJson(_tmp_3);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final ShopLocation _tmpLocation;
            // An embedded object is set to null only when every one of its columns is NULL. If a
            // single coordinate is present, a ShopLocation is built with the other one null.
            if (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLng)) {
              _tmpLocation = null;
            } else {
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLocationLat);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLocationLng)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLocationLng);
              }
              _tmpLocation = new ShopLocation(_tmp_4,_tmp_5);
            }
            final Contacts _tmpContacts;
            // Contacts follow the same rule. One non-null contact column is enough to create the
            // object, and the columns that are missing come through as null fields.
            if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomePageUrl) && _cursor.isNull(_cursorIndexOfFacebookPageUrl) && _cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
              _tmpContacts = null;
            } else {
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHomePageUrl)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfHomePageUrl);
              }
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfFacebookPageUrl);
              }
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfInstagramPageUrl);
              }
              _tmpContacts = new Contacts(_tmp_6,_tmp_7,_tmp_8,_tmp_9);
            }
            final ShopPermissions _tmpPermissions;
            // This null check covers every column of ShopPermissions, including those of its
            // nested payment, delivery and reservation objects. A column added to any nested
            // object must be added here as well, otherwise a row holding only that column would
            // produce a null permissions object.
            if (_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsInPlaceAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPreOrderDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPreOrderAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfReservationWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness) && _cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashBack)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashBack);
              }
              final Boolean _tmp_11;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsBookingAllowed);
              }
              _tmp_11 = _tmp_12 == null ? null : _tmp_12 != 0;
              final Boolean _tmp_13;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
              }
              _tmp_13 = _tmp_14 == null ? null : _tmp_14 != 0;
              final Boolean _tmp_15;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
              }
              _tmp_15 = _tmp_16 == null ? null : _tmp_16 != 0;
              final Boolean _tmp_17;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
              }
              _tmp_17 = _tmp_18 == null ? null : _tmp_18 != 0;
              final Boolean _tmp_19;
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfIsInPlaceAllowed)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsInPlaceAllowed);
              }
              _tmp_19 = _tmp_20 == null ? null : _tmp_20 != 0;
              final Boolean _tmp_21;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
              }
              _tmp_21 = _tmp_22 == null ? null : _tmp_22 != 0;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfPreOrderDeliveryMinimalAmount)) {
                _tmp_23 = null;
              } else {
                // The minimal delivery amount is stored as text and passed on unparsed.
                _tmp_23 = _cursor.getString(_cursorIndexOfPreOrderDeliveryMinimalAmount);
              }
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfPreOrderDeliveryPossiblePrices)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfPreOrderDeliveryPossiblePrices);
              }
              final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
              // The JSON list columns are always handed to their converters, even when NULL. Any
              // null-to-empty handling therefore lives in the converters, not here.
              _tmpPreOrderDeliveryPossiblePrices = ShopDaoImpl.this.priceListConverter.fromJson(_tmp_24);
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfPreOrderAvailableWorkSchedule)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfPreOrderAvailableWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
              _tmpPreOrderAvailableWorkSchedule = ShopDaoImpl.this.shopMapper.fromJson(_tmp_25);
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfReservationWorkSchedule)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfReservationWorkSchedule);
              }
              final List<ShopReservationWorkSchedule> _tmpReservationWorkSchedule;
              _tmpReservationWorkSchedule = ShopDaoImpl.this.reservationScheduleConverter.fromJson(_tmp_26);
              final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
              // Payment options sit two levels deep. The outer object is null only if all nine
              // flags are NULL, and each inner option (in place, delivery, takeaway) is null only
              // if its own three flags are NULL.
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                _tmpPreOrderPaymentOptions = null;
              } else {
                final ShopPreOrderPaymentOption _tmp_27;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                  _tmp_27 = null;
                } else {
                  final Boolean _tmp_28;
                  final Integer _tmp_29;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash)) {
                    _tmp_29 = null;
                  } else {
                    _tmp_29 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash);
                  }
                  _tmp_28 = _tmp_29 == null ? null : _tmp_29 != 0;
                  final Boolean _tmp_30;
                  final Integer _tmp_31;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard)) {
                    _tmp_31 = null;
                  } else {
                    _tmp_31 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard);
                  }
                  _tmp_30 = _tmp_31 == null ? null : _tmp_31 != 0;
                  final Boolean _tmp_32;
                  final Integer _tmp_33;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                    _tmp_33 = null;
                  } else {
                    _tmp_33 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline);
                  }
                  _tmp_32 = _tmp_33 == null ? null : _tmp_33 != 0;
                  // The constructor arguments are positional in the order cash, card, online.
                  // Reordering the columns without changing this call would silently swap the
                  // flags.
                  _tmp_27 = new ShopPreOrderPaymentOption(_tmp_28,_tmp_30,_tmp_32);
                }
                final ShopPreOrderPaymentOption _tmp_34;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                  _tmp_34 = null;
                } else {
                  final Boolean _tmp_35;
                  final Integer _tmp_36;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash)) {
                    _tmp_36 = null;
                  } else {
                    _tmp_36 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash);
                  }
                  _tmp_35 = _tmp_36 == null ? null : _tmp_36 != 0;
                  final Boolean _tmp_37;
                  final Integer _tmp_38;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard)) {
                    _tmp_38 = null;
                  } else {
                    _tmp_38 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard);
                  }
                  _tmp_37 = _tmp_38 == null ? null : _tmp_38 != 0;
                  final Boolean _tmp_39;
                  final Integer _tmp_40;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                    _tmp_40 = null;
                  } else {
                    _tmp_40 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline);
                  }
                  _tmp_39 = _tmp_40 == null ? null : _tmp_40 != 0;
                  _tmp_34 = new ShopPreOrderPaymentOption(_tmp_35,_tmp_37,_tmp_39);
                }
                final ShopPreOrderPaymentOption _tmp_41;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                  _tmp_41 = null;
                } else {
                  final Boolean _tmp_42;
                  final Integer _tmp_43;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash)) {
                    _tmp_43 = null;
                  } else {
                    _tmp_43 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash);
                  }
                  _tmp_42 = _tmp_43 == null ? null : _tmp_43 != 0;
                  final Boolean _tmp_44;
                  final Integer _tmp_45;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard)) {
                    _tmp_45 = null;
                  } else {
                    _tmp_45 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard);
                  }
                  _tmp_44 = _tmp_45 == null ? null : _tmp_45 != 0;
                  final Boolean _tmp_46;
                  final Integer _tmp_47;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                    _tmp_47 = null;
                  } else {
                    _tmp_47 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline);
                  }
                  _tmp_46 = _tmp_47 == null ? null : _tmp_47 != 0;
                  _tmp_41 = new ShopPreOrderPaymentOption(_tmp_42,_tmp_44,_tmp_46);
                }
                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmp_27,_tmp_34,_tmp_41);
              }
              final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness)) {
                _tmpPreOrderDeliveryOptions = null;
              } else {
                final ShopPreOrderDeliveryOption _tmp_48;
                // Each delivery option wraps a single column, so the option is built exactly when
                // that column is not NULL. That makes the inner NULL check always take the getInt
                // branch.
                if (!(_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness))) {
                  final Integer _tmp_49;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness)) {
                    _tmp_49 = null;
                  } else {
                    _tmp_49 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInPlaceExpectedReadiness);
                  }
                  _tmp_48 = new ShopPreOrderDeliveryOption(_tmp_49);
                } else {
                  _tmp_48 = null;
                }
                final ShopPreOrderDeliveryOption _tmp_50;
                if (!(_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness))) {
                  final Integer _tmp_51;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness)) {
                    _tmp_51 = null;
                  } else {
                    _tmp_51 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInDeliveryExpectedReadiness);
                  }
                  _tmp_50 = new ShopPreOrderDeliveryOption(_tmp_51);
                } else {
                  _tmp_50 = null;
                }
                final ShopPreOrderDeliveryOption _tmp_52;
                if (!(_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness))) {
                  final Integer _tmp_53;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness)) {
                    _tmp_53 = null;
                  } else {
                    _tmp_53 = _cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionInTakeawayExpectedReadiness);
                  }
                  _tmp_52 = new ShopPreOrderDeliveryOption(_tmp_53);
                } else {
                  _tmp_52 = null;
                }
                _tmpPreOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmp_48,_tmp_50,_tmp_52);
              }
              // Within the reservation configuration, a missing count or time stays null rather
              // than becoming 0.
              final ShopReservationConfiguration _tmpReservationConfiguration;
              if (_cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                _tmpReservationConfiguration = null;
              } else {
                final Integer _tmp_54;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount)) {
                  _tmp_54 = null;
                } else {
                  _tmp_54 = _cursor.getInt(_cursorIndexOfReservationConfigurationMinGuestsCount);
                }
                final Integer _tmp_55;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount)) {
                  _tmp_55 = null;
                } else {
                  _tmp_55 = _cursor.getInt(_cursorIndexOfReservationConfigurationMaxGuestsCount);
                }
                final Integer _tmp_56;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime)) {
                  _tmp_56 = null;
                } else {
                  _tmp_56 = _cursor.getInt(_cursorIndexOfReservationConfigurationMinReservationTime);
                }
                final Boolean _tmp_57;
                final Integer _tmp_58;
                if (_cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                  _tmp_58 = null;
                } else {
                  _tmp_58 = _cursor.getInt(_cursorIndexOfReservationConfigurationFullyReserved);
                }
                _tmp_57 = _tmp_58 == null ? null : _tmp_58 != 0;
                _tmpReservationConfiguration = new ShopReservationConfiguration(_tmp_54,_tmp_55,_tmp_56,_tmp_57);
              }
              // ShopPermissions takes positional arguments. The payment and delivery option groups
              // come before the minimal amount and the price list, which is not the order in which
              // the columns are read, so both sides must be kept in step.
              _tmpPermissions = new ShopPermissions(_tmp_10,_tmp_11,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21,_tmpPreOrderPaymentOptions,_tmpPreOrderDeliveryOptions,_tmp_23,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
            }
            // The booking column group is stored under the name _tmpStatus and is passed to
            // setStatus further down.
            final BookingParams _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfBookingDate) && _cursor.isNull(_cursorIndexOfBookingTimeFrom) && _cursor.isNull(_cursorIndexOfBookingTimeUntil) && _cursor.isNull(_cursorIndexOfReserveOneTable) && _cursor.isNull(_cursorIndexOfGuestsCount) && _cursor.isNull(_cursorIndexOfChildGuestsCount) && _cursor.isNull(_cursorIndexOfIsPreOrdered) && _cursor.isNull(_cursorIndexOfSmokingPlace) && _cursor.isNull(_cursorIndexOfComment)) {
              _tmpStatus = null;
            } else {
              final String _tmp_59;
              if (_cursor.isNull(_cursorIndexOfBookingDate)) {
                _tmp_59 = null;
              } else {
                _tmp_59 = _cursor.getString(_cursorIndexOfBookingDate);
              }
              final String _tmp_60;
              if (_cursor.isNull(_cursorIndexOfBookingTimeFrom)) {
                _tmp_60 = null;
              } else {
                _tmp_60 = _cursor.getString(_cursorIndexOfBookingTimeFrom);
              }
              final String _tmp_61;
              if (_cursor.isNull(_cursorIndexOfBookingTimeUntil)) {
                _tmp_61 = null;
              } else {
                _tmp_61 = _cursor.getString(_cursorIndexOfBookingTimeUntil);
              }
              final Boolean _tmp_62;
              final Integer _tmp_63;
              if (_cursor.isNull(_cursorIndexOfReserveOneTable)) {
                _tmp_63 = null;
              } else {
                _tmp_63 = _cursor.getInt(_cursorIndexOfReserveOneTable);
              }
              _tmp_62 = _tmp_63 == null ? null : _tmp_63 != 0;
              final String _tmp_64;
              if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                _tmp_64 = null;
              } else {
                // Guest counts are read as strings, not integers, so whatever text is stored is
                // passed on as is.
                _tmp_64 = _cursor.getString(_cursorIndexOfGuestsCount);
              }
              final String _tmp_65;
              if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                _tmp_65 = null;
              } else {
                _tmp_65 = _cursor.getString(_cursorIndexOfChildGuestsCount);
              }
              final Boolean _tmp_66;
              final Integer _tmp_67;
              if (_cursor.isNull(_cursorIndexOfIsPreOrdered)) {
                _tmp_67 = null;
              } else {
                _tmp_67 = _cursor.getInt(_cursorIndexOfIsPreOrdered);
              }
              _tmp_66 = _tmp_67 == null ? null : _tmp_67 != 0;
              final Boolean _tmp_68;
              final Integer _tmp_69;
              if (_cursor.isNull(_cursorIndexOfSmokingPlace)) {
                _tmp_69 = null;
              } else {
                _tmp_69 = _cursor.getInt(_cursorIndexOfSmokingPlace);
              }
              _tmp_68 = _tmp_69 == null ? null : _tmp_69 != 0;
              final String _tmp_70;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmp_70 = null;
              } else {
                _tmp_70 = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpStatus = new BookingParams(_tmp_59,_tmp_60,_tmp_61,_tmp_62,_tmp_64,_tmp_65,_tmp_66,_tmp_68,_tmp_70);
            }
            // The pre-order column group is stored under the name _tmpWorkingHours and is passed
            // to setWorkingHours further down.
            final ShopPreOrderParams _tmpWorkingHours;
            if (_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfStreetName) && _cursor.isNull(_cursorIndexOfHouseNumber) && _cursor.isNull(_cursorIndexOfHouseEntrance) && _cursor.isNull(_cursorIndexOfIntercomCode) && _cursor.isNull(_cursorIndexOfFloorNumber) && _cursor.isNull(_cursorIndexOfOfficeNumber) && _cursor.isNull(_cursorIndexOfTableNumber) && _cursor.isNull(_cursorIndexOfPersonsCount) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfUseBonuses) && _cursor.isNull(_cursorIndexOfBonusesAmount) && _cursor.isNull(_cursorIndexOfPaymentBanknote) && _cursor.isNull(_cursorIndexOfOperatorCallback)) {
              _tmpWorkingHours = null;
            } else {
              final String _tmp_71;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_71 = null;
              } else {
                _tmp_71 = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmp_72;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_72 = null;
              } else {
                _tmp_72 = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmp_73;
              if (_cursor.isNull(_cursorIndexOfComment_1)) {
                _tmp_73 = null;
              } else {
                _tmp_73 = _cursor.getString(_cursorIndexOfComment_1);
              }
              final String _tmp_74;
              if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                _tmp_74 = null;
              } else {
                _tmp_74 = _cursor.getString(_cursorIndexOfDeliveryType);
              }
              final PreOrderDeliveryType _tmp_75;
              // The enum converters always receive the raw text, including NULL, so mapping
              // unknown or missing values is up to them.
              _tmp_75 = ShopDaoImpl.this.deliveryTypeConverter.fromString(_tmp_74);
              final String _tmp_76;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmp_76 = null;
              } else {
                _tmp_76 = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmp_77;
              if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                _tmp_77 = null;
              } else {
                _tmp_77 = _cursor.getString(_cursorIndexOfHouseNumber);
              }
              final String _tmp_78;
              if (_cursor.isNull(_cursorIndexOfHouseEntrance)) {
                _tmp_78 = null;
              } else {
                _tmp_78 = _cursor.getString(_cursorIndexOfHouseEntrance);
              }
              final String _tmp_79;
              if (_cursor.isNull(_cursorIndexOfIntercomCode)) {
                _tmp_79 = null;
              } else {
                _tmp_79 = _cursor.getString(_cursorIndexOfIntercomCode);
              }
              final String _tmp_80;
              if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
                _tmp_80 = null;
              } else {
                _tmp_80 = _cursor.getString(_cursorIndexOfFloorNumber);
              }
              final String _tmp_81;
              if (_cursor.isNull(_cursorIndexOfOfficeNumber)) {
                _tmp_81 = null;
              } else {
                _tmp_81 = _cursor.getString(_cursorIndexOfOfficeNumber);
              }
              final String _tmp_82;
              if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                _tmp_82 = null;
              } else {
                _tmp_82 = _cursor.getString(_cursorIndexOfTableNumber);
              }
              final String _tmp_83;
              if (_cursor.isNull(_cursorIndexOfPersonsCount)) {
                _tmp_83 = null;
              } else {
                _tmp_83 = _cursor.getString(_cursorIndexOfPersonsCount);
              }
              final String _tmp_84;
              if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                _tmp_84 = null;
              } else {
                _tmp_84 = _cursor.getString(_cursorIndexOfPaymentMethod);
              }
              final PreOrderPaymentMethod _tmp_85;
              _tmp_85 = ShopDaoImpl.this.paymentMethodConverter.fromString(_tmp_84);
              final Boolean _tmp_86;
              final Integer _tmp_87;
              if (_cursor.isNull(_cursorIndexOfUseBonuses)) {
                _tmp_87 = null;
              } else {
                _tmp_87 = _cursor.getInt(_cursorIndexOfUseBonuses);
              }
              _tmp_86 = _tmp_87 == null ? null : _tmp_87 != 0;
              final String _tmp_88;
              if (_cursor.isNull(_cursorIndexOfBonusesAmount)) {
                _tmp_88 = null;
              } else {
                _tmp_88 = _cursor.getString(_cursorIndexOfBonusesAmount);
              }
              final String _tmp_89;
              if (_cursor.isNull(_cursorIndexOfPaymentBanknote)) {
                _tmp_89 = null;
              } else {
                _tmp_89 = _cursor.getString(_cursorIndexOfPaymentBanknote);
              }
              final String _tmp_90;
              if (_cursor.isNull(_cursorIndexOfOperatorCallback)) {
                _tmp_90 = null;
              } else {
                _tmp_90 = _cursor.getString(_cursorIndexOfOperatorCallback);
              }
              final PreOrderOperatorCallback _tmp_91;
              _tmp_91 = ShopDaoImpl.this.operatorCallbackConverter.fromString(_tmp_90);
              _tmpWorkingHours = new ShopPreOrderParams(_tmp_71,_tmp_72,_tmp_73,_tmp_75,_tmp_76,_tmp_77,_tmp_78,_tmp_79,_tmp_80,_tmp_81,_tmp_82,_tmp_83,_tmp_85,_tmp_86,_tmp_88,_tmp_89,_tmp_91);
            }
            // The constructor sets only the shop's own fields. is_current, index_in_response and
            // the booking and pre-order groups are applied afterwards through setters.
            final Shop _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
            final boolean _tmpIsCurrent;
            // is_current is read as a primitive int, so NULL counts as false.
            _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent) != 0;
            _item.setOpen(_tmpIsCurrent);
            // index_in_response is read as a primitive int, so NULL becomes 0. This is the same
            // column the query sorts by, which keeps the list order matching the stored positions.
            _item.setPosition(_cursor.getInt(_cursorIndexOfIndex));
            _item.setStatus(_tmpStatus);
            _item.setWorkingHours(_tmpWorkingHours);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, so a failing converter does not leak it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only when the callable is garbage-collected, because
        // every re-run of the flow needs it.
        _statement.release();
      }
    });
  }












  @Override
  public PagingSource<Integer, Shop> pageGuestsByName(final Integer chain_id,
      final boolean empty_plots, final String search_query) {
    // Because of the LEFT JOIN, a shop linked to several chains can appear once per link. A shop
    // with no link has a NULL chain_id and survives only when chain_id is null.
    final String _sql = "\n"
        + "        SELECT shop.* FROM shops AS shop\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON shop.id = shopChain.shop_id\n"
        + "        WHERE (? IS NULL OR shopChain.chain_id = ?)\n"
        + "        AND (? OR shopChain.is_pending_shop = ?)\n"
        + "        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n"
        + "        ORDER BY shop.distance, shop.id DESC\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The SQL tests chain_id twice ("? IS NULL OR chain_id = ?"), so the same value must be bound
    // to both slot 1 and slot 2; null makes the first test true and returns shops from every
    // chain.
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 2;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 3;
    // Slots 3 and 4 both take empty_plots as 0 or 1. When it is 1, the left side of the OR is true
    // and the filter is skipped. When it is 0, only rows with is_pending_shop = 0 are kept.
    final int _tmp = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // A null search_query makes both LIKE tests evaluate to NULL, which filters out every row. An
    // empty string gives the pattern '%%', which matches every non-null address or name.
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    _argIndex = 6;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    return new PagingFactory<Shop>() {
      @Override
      public DataSource<Integer, Shop> create() {
        return new ShopLimitOffsetDataSource(this, database, _statement, false, false, "shops", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, Shop> pageGuestsFiltered(final int city_id,
      final Integer chain_id, final boolean empty_plots, final String search_query) {
    // Unlike pageGuestsByName, this query filters on shopChain.city_id in the WHERE clause, which
    // drops shops that have no link row. The LEFT JOIN therefore behaves as an inner join here.
    final String _sql = "\n"
        + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON shop.id = shopChain.shop_id\n"
        + "        WHERE shopChain.city_id = ?\n"
        + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
        + "        AND (? OR shopChain.is_pending_shop = ?)\n"
        + "        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n"
        + "        ORDER BY shop.distance, shop.id DESC\n"
        + "        ";
    // Slot order matches the placeholders in order: city_id, chain_id twice, empty_plots twice,
    // then search_query twice, for 7 slots in total.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 3;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 4;
    final int _tmp = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = empty_plots ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    _argIndex = 7;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    return new PagingFactory<Shop>() {
      @Override
      public DataSource<Integer, Shop> create() {
        // The table names passed here are the ones the paging source observes. A write to either
        // table invalidates the source so it reloads.
        return new ShopCursorMapper3(this, database, _statement, false, false, "shops", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * This runs the shared statement held in clearCurrentChainsQuery and returns the
   * number of rows it changed. It counts nothing without writing.
   */
  @Override
  public Object countTables(Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally, after
        // endTransaction, so it goes back to the pool even when execution throws.
        final SupportSQLiteStatement _stmt = clearCurrentChainsQuery.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // If setTransactionSuccessful is not reached, endTransaction rolls back the write.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          clearCurrentChainsQuery.release(_stmt);
        }
      }
    }, p);
  }

  @Override
  public PagingSource<Integer, Shop> pageGuestsForTable(final int city_id, final Integer chain_id,
      final boolean show_pending) {
    // This is the same filter as pageGuestsFiltered without the text search, so it binds 5 slots
    // in total.
    final String _sql = "\n"
        + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON shop.id = shopChain.shop_id\n"
        + "        WHERE shopChain.city_id = ?\n"
        + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
        + "        AND (? OR shopChain.is_pending_shop = ?)\n"
        + "        ORDER BY shop.distance, shop.id DESC\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city_id);
    _argIndex = 2;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 3;
    if (chain_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chain_id);
    }
    _argIndex = 4;
    // Slots 4 and 5 carry the same flag. A value of 1 keeps pending and non-pending links, while 0
    // keeps only links with is_pending_shop = 0.
    final int _tmp = show_pending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = show_pending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return new PagingFactory<Shop>() {
      @Override
      public DataSource<Integer, Shop> create() {
        return new ShopCursorMapper2(this, database, _statement, false, false, "shops", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object countTablesByChain(final Chain chain, Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows the adapter affected, which is 0 when no stored row
          // matches the chain's key.
          int _total = chainDeletionAdapter.handle(chain);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, p);
  }

  @Override
  public Object clearTables(Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = clearShopsStatement.acquire();
        database.beginTransaction();
        try {
          // The affected-row count is discarded, and callers only get Unit.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearShopsStatement.release(_stmt);
        }
      }
    }, p);
  }

  @Override
  public PagingSource<Integer, Chain> pageAllTables() {
    // index_in_response is the only sort key, so rows that share the same index come back in an
    // order SQLite does not fix.
    final String _sql = "SELECT * FROM chains ORDER BY index_in_response ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new PagingFactory<Chain>() {
      @Override
      public DataSource<Integer, Chain> create() {
        return new ChainLimitOffsetDataSource(this, database, _statement, false, false, "chains");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object updateGuest(final Shop shop, Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // This goes through the insertion adapter rather than an update statement. How an
          // existing row is handled depends on that adapter's conflict strategy.
          shopInsertionAdapter.insert(shop);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p);
  }

  @Override
  public Object updateTable(final Chain chain, Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          chainInsertionAdapter.insert(chain);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p);
  }

  @Override
  public PagingSource<Integer, Chain> pageTables() {
    // GROUP BY name collapses the join to one row per chain name. For a group with several link
    // rows, SQLite picks is_current from one of them, so it can differ from the other links.
    // DISTINCT has no further effect once the rows are grouped.
    final String _sql = "\n"
        + "        SELECT DISTINCT COALESCE(shopChain.is_current_chain, 0) AS is_current, chain.* FROM chains AS chain\n"
        + "        LEFT JOIN cities_chains_shops AS shopChain\n"
        + "        ON chain.id = shopChain.chain_id\n"
        + "        GROUP BY name\n"
        + "        ORDER BY index_in_response ASC\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new PagingFactory<Chain>() {
      @Override
      public DataSource<Integer, Chain> create() {
        return new CurrentChainLimitOffsetDataSource(this, database, _statement, false, false, "chains", "cities_chains_shops");
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * This binds 4 slots: profile_id, show_pending, then show_current twice. The statement text must
   * use placeholders in that order.
   */
  @Override
  public Object countFlagsForTable(final int profile_id, final boolean show_pending,
      final boolean show_current, Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Arguments are bound before beginTransaction, so binding never happens inside an open
        // transaction.
        final SupportSQLiteStatement _stmt = setCurrentShopStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, profile_id);
        _argIndex = 2;
        final int _tmp = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        final int _tmp_2 = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          setCurrentShopStatement.release(_stmt);
        }
      }
    }, p);
  }

  /**
   * This binds 6 slots in the pattern show_current, show_pending, show_pending, which repeats
   * twice. Reordering the parameters requires changing the SQL text as well.
   */
  @Override
  public Object countFlags(final boolean show_current, final boolean show_pending,
      Continuation<? super Integer> p) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = clearChainShopsQuery.acquire();
        int _argIndex = 1;
        final int _tmp = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 4;
        final int _tmp_3 = show_current ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 5;
        final int _tmp_4 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_4);
        _argIndex = 6;
        final int _tmp_5 = show_pending ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_5);
        // Returns the number of rows updated or deleted, with 0 when nothing matched.
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          clearChainShopsQuery.release(_stmt);
        }
      }
    }, p);
  }


    /**
     * Converters are created once per DAO instance and reused for every row and every emission of
     * the observed flow, so they must not keep per-row state.
     */

    /**
     * Emits the shop with the given id, or null when no row matches, and re-emits whenever the
     * shops table is invalidated. Edits to other tables do not retrigger it, even if a converter
     * reads data that conceptually belongs elsewhere.
     */
    @Override
    public Flow<Shop> observeGuestById(int shopId) {
        // LIMIT 1 means at most one row is mapped. The cursor is only moved to its first row
        // below, so any additional matching rows would be ignored anyway.
        final String query = "SELECT * FROM shops WHERE id = ? LIMIT 1";
        // The acquired statement holds exactly one bind argument. It is bound once here and reused
        // for every re-query the flow performs, so the binding must not change after this point.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        // SQLite bind indices are 1-based, so the single placeholder is index 1.
        int parameterIndex = 1;
        statement.bindLong(parameterIndex, shopId);
        // The false flag runs each query outside a transaction. The table array is what the
        // invalidation tracker watches; a query that reads another table would need that table
        // added here to stay live.
        return CoroutinesRoom.createFlow(database, false, new String[]{"shops"}, new Callable<Shop>() {
            @Override
            public Shop call() {
                // try-with-resources closes the cursor on every path, including when a converter
                // throws. The statement itself is not released here because the flow reuses it for
                // later emissions.
                try (Cursor cursor = DBUtil.query(ShopDaoImpl.this.database, statement, false, null)) {
                    // Column indices are resolved by name once per query rather than hard-coded.
                    // Reordering the table's columns therefore does not break the mapping, but
                    // renaming a column in the entity must be mirrored in these strings.
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int aboutColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
                    int addressColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int scheduleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
                    int isPendingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
                    int thumbLogoURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
                    int thumbPhotoURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
                    int thumbPhotoURLsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
                    int servicesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "services");
                    int distanceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int isCurrentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
                    int indexInResponseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
                    int locationLatColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
                    int locationLngColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");

                    int contactPhoneColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
                    int contactHomePageURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
                    int contactFacebookPageURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
                    int contactInstagramPageURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");

                    int cashBackColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
                    int bookingAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
                    int preOrderAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
                    int deliveryAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
                    int takeawayAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
                    int takeawayInPlaceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_in_place_allowed");
                    int onlinePaymentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
                    int preOrderMinimalAmountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
                    int preOrderPossiblePricesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
                    int preOrderScheduleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
                    int reservationWorkScheduleColumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_work_schedule");

                    int inPlacePaymentOptionByCashColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    int inPlacePaymentOptionByCardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    int inPlacePaymentOptionOnlineColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
                    int inDeliveryPaymenOptionByCashColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    int inDeliveryPaymenOptionByCardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    int inDeliveryPaymenOptionOnlineColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    int inTakeawayPaymentOptionByCashColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    int inTakeawayPaymentOptionByCardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    int inTakeawayPaymentOptionOnlineColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");

                    int inPlaceDeliveryOptionExpectedReadinessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    int inDeliveryDeliveryOptionExpectedReadinessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    int inTakeawayDeliveryOptionExpectedReadinessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");

                    int configurationMinGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_guests_count");
                    int configurationMaxGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_max_guests_count");
                    int configurationMinReservationTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_reservation_time");
                    int configurationFullyReservedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_fully_reserved");

                    int paramDateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
                    int paramTimeFromColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
                    int paramTimeToColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
                    int paramReserveOneTableColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
                    int paramGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
                    int paramChildGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
                    int paramIsPreOrderedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
                    int paramSmokingPlaceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
                    int paramCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");

                    int preOrderParamDateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
                    int preOrderParamTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
                    int preOrderParamCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
                    int preOrderParamDeliveryTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
                    int preOrderParamStreetNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
                    int preOrderParamHouseNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
                    int preOrderParamHouseEntranceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
                    int preOrderParamIntercomCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
                    int preOrderParamFloorNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
                    int preOrderParamOfficeNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
                    int preOrderParamTableNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
                    int preOrderParamPersonsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
                    int preOrderParamPaymentMethodColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
                    int preOrderParamUseBonusesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
                    int preOrderParamBonusesAmountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
                    int preOrderParamPaymentBanknoteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
                    int preOrderParamOperatorCallbackColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");

                    // Stays null when the cursor is empty. Subscribers receive null for a missing
                    // or deleted shop rather than an error.
                    Shop _result = null;
                    if (cursor.moveToFirst()) {
                        int _tmpId;
                        // id is read without a null check. It is treated as a non-null primary
                        // key.
                        _tmpId = cursor.getInt(idColumnIndex);
                        final String _tmpName;
                        if (cursor.isNull(nameColumnIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(nameColumnIndex);
                        }
                        final String _tmpAbout;
                        if (cursor.isNull(aboutColumnIndex)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = cursor.getString(aboutColumnIndex);
                        }
                        final String _tmpAddress;
                        if (cursor.isNull(addressColumnIndex)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = cursor.getString(addressColumnIndex);
                        }
                        final String _tmpSchedule;
                        if (cursor.isNull(scheduleColumnIndex)) {
                            _tmpSchedule = null;
                        } else {
                            _tmpSchedule = cursor.getString(scheduleColumnIndex);
                        }
                        final Boolean _tmpIsPending;
                        // SQLite has no boolean type, so flags are stored as integers. Any
                        // non-zero value reads as true, a stored 0 reads as false, and SQL NULL
                        // stays a null Boolean, which keeps "unknown" distinct from false.
                        final Integer _tmp;
                        if (cursor.isNull(isPendingColumnIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getInt(isPendingColumnIndex);
                        }
                        if (_tmp == null) {
                            _tmpIsPending = null;
                        } else {
                            _tmpIsPending = _tmp != 0;
                        }
                        final String _tmpThumbLogoURL;
                        if (cursor.isNull(thumbLogoURLColumnIndex)) {
                            _tmpThumbLogoURL = null;
                        } else {
                            _tmpThumbLogoURL = cursor.getString(thumbLogoURLColumnIndex);
                        }
                        final String _tmpThumbPhotoURL;
                        if (cursor.isNull(thumbPhotoURLColumnIndex)) {
                            _tmpThumbPhotoURL = null;
                        } else {
                            _tmpThumbPhotoURL = cursor.getString(thumbPhotoURLColumnIndex);
                        }
                        List<String> _tmpThumbPhotoURLS;
                        final String _tmp_1;
                        if (cursor.isNull(thumbPhotoURLsColumnIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(thumbPhotoURLsColumnIndex);
                        }
                        // The raw text, or null, is handed to the converter, which decides how a
                        // null or empty column becomes a list. This DAO does not substitute an
                        // empty list.
                        _tmpThumbPhotoURLS = ShopDaoImpl.this.stringListConverter.split(_tmp_1);
                        final List<ShopIcon> _tmpShopService;
                        final String _tmp_2;
                        if (cursor.isNull(servicesColumnIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(servicesColumnIndex);
                        }
                        // This converter is obtained through an accessor, while the other list
                        // converters sit in fields declared above. Both paths are expected to
                        // yield a single reused instance.
                        _tmpShopService = ShopDaoImpl.this.cityMapper.fromJson(_tmp_2);
                        final String _tmpDistance;
                        if (cursor.isNull(distanceColumnIndex)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = cursor.getString(distanceColumnIndex);
                        }
                        // An embedded object stays null when all of its columns are null.
                        final ShopLocation _tmpLocation;
                        // The location is null only when both coordinates are null. When just one
                        // coordinate is present, a ShopLocation is still created, with the other
                        // coordinate left null.
                        if (cursor.isNull(locationLatColumnIndex) && cursor.isNull(locationLngColumnIndex)) {
                            _tmpLocation = null;
                        } else {
                            final String _tmpLat;
                            if (cursor.isNull(locationLatColumnIndex)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = cursor.getString(locationLatColumnIndex);
                            }
                            final String _tmpLng;
                            if (cursor.isNull(locationLngColumnIndex)) {
                                _tmpLng = null;
                            } else {
                                _tmpLng = cursor.getString(locationLngColumnIndex);
                            }
                            _tmpLocation = new ShopLocation(_tmpLat,_tmpLng);
                        }
                        final Contacts _tmpContacts;
                        // One non-null contact field is enough to produce a Contacts object. Its
                        // remaining fields are then null, so callers must null-check each field
                        // individually, not just the object.
                        if (cursor.isNull(contactPhoneColumnIndex) && cursor.isNull(contactHomePageURLColumnIndex) && cursor.isNull(contactFacebookPageURLColumnIndex) && cursor.isNull(contactInstagramPageURLColumnIndex)) {
                            _tmpContacts = null;
                        } else {
                            final String _tmpPhone;
                            if (cursor.isNull(contactPhoneColumnIndex)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = cursor.getString(contactPhoneColumnIndex);
                            }
                            final String _tmpContactHomePageURL;
                            if (cursor.isNull(contactHomePageURLColumnIndex)) {
                                _tmpContactHomePageURL = null;
                            } else {
                                _tmpContactHomePageURL = cursor.getString(contactHomePageURLColumnIndex);
                            }
                            final String _tmpContactFacebookPageURL;
                            if (cursor.isNull(contactFacebookPageURLColumnIndex)) {
                                _tmpContactFacebookPageURL = null;
                            } else {
                                _tmpContactFacebookPageURL = cursor.getString(contactFacebookPageURLColumnIndex);
                            }
                            final String _tmpContactInstagramPageURL;
                            if (cursor.isNull(contactInstagramPageURLColumnIndex)) {
                                _tmpContactInstagramPageURL = null;
                            } else {
                                _tmpContactInstagramPageURL = cursor.getString(contactInstagramPageURLColumnIndex);
                            }
                            _tmpContacts = new Contacts(_tmpPhone,_tmpContactHomePageURL,_tmpContactFacebookPageURL,_tmpContactInstagramPageURL);
                        }
                        final ShopPermissions _tmpShopPermissions;
                        // The whole permissions object is null only when all 27 of its columns,
                        // nested groups included, are null. For example, a row with only
                        // permission_cash_back = 5 still yields a ShopPermissions, but with null
                        // payment, delivery and reservation sub-objects. Adding a column to
                        // ShopPermissions or any of its nested groups requires adding it to this
                        // check as well; otherwise a row that has only the new column set would
                        // lose the whole object.
                        if (cursor.isNull(cashBackColumnIndex) && cursor.isNull(bookingAllowedColumnIndex) && cursor.isNull(preOrderAllowedColumnIndex) && cursor.isNull(deliveryAllowedColumnIndex) && cursor.isNull(takeawayAllowedColumnIndex) && cursor.isNull(takeawayInPlaceColumnIndex) && cursor.isNull(onlinePaymentColumnIndex) && cursor.isNull(preOrderMinimalAmountColumnIndex) && cursor.isNull(preOrderPossiblePricesColumnIndex) && cursor.isNull(preOrderScheduleColumnIndex) && cursor.isNull(reservationWorkScheduleColumIndex) && cursor.isNull(inPlacePaymentOptionByCashColumnIndex) && cursor.isNull(inPlacePaymentOptionByCardColumnIndex) && cursor.isNull(inPlacePaymentOptionOnlineColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex) && cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex) && cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex) && cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(configurationMinGuestsCountColumnIndex) && cursor.isNull(configurationMaxGuestsCountColumnIndex) && cursor.isNull(configurationMinReservationTimeColumnIndex) && cursor.isNull(configurationFullyReservedColumnIndex)) {
                            _tmpShopPermissions = null;
                        } else {
                            final Integer _tmpCashBack;
                            if (cursor.isNull(cashBackColumnIndex)) {
                                _tmpCashBack = null;
                            } else {
                                // Cash back is kept as a nullable Integer, so a missing value is
                                // not confused with 0.
                                _tmpCashBack = cursor.getInt(cashBackColumnIndex);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_3;
                            if (cursor.isNull(bookingAllowedColumnIndex)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getInt(bookingAllowedColumnIndex);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsBookingAllowed = null;
                            } else {
                                _tmpIsBookingAllowed = _tmp_3 != 0;
                            }
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_4;
                            if (cursor.isNull(preOrderAllowedColumnIndex)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getInt(preOrderAllowedColumnIndex);
                            }
                            if (_tmp_4 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_4 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_5;
                            if (cursor.isNull(deliveryAllowedColumnIndex)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getInt(deliveryAllowedColumnIndex);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_5 != 0;
                            }
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_6;
                            if (cursor.isNull(takeawayAllowedColumnIndex)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(takeawayAllowedColumnIndex);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsTakeawayAllowed = null;
                            } else {
                                _tmpIsTakeawayAllowed = _tmp_6 != 0;
                            }
                            final Boolean _tmpIsInPlaceAllowed;
                            final Integer _tmp_7;
                            if (cursor.isNull(takeawayInPlaceColumnIndex)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getInt(takeawayInPlaceColumnIndex);
                            }
                            if (_tmp_7 == null) {
                                _tmpIsInPlaceAllowed = null;
                            } else {
                                _tmpIsInPlaceAllowed = _tmp_7 != 0;
                            }
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_8;
                            if (cursor.isNull(onlinePaymentColumnIndex)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = cursor.getInt(onlinePaymentColumnIndex);
                            }
                            if (_tmp_8 == null) {
                                _tmpIsOnlinePaymentAvailable = null;
                            } else {
                                _tmpIsOnlinePaymentAvailable = _tmp_8 != 0;
                            }
                            final String _tmpPreOrderDeliveryMinimalAmount;
                            if (cursor.isNull(preOrderMinimalAmountColumnIndex)) {
                                _tmpPreOrderDeliveryMinimalAmount = null;
                            } else {
                                // The minimal amount is stored and returned as text. No numeric
                                // parsing happens here.
                                _tmpPreOrderDeliveryMinimalAmount = cursor.getString(preOrderMinimalAmountColumnIndex);
                            }
                            List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
                            final String _tmp_9;
                            if (cursor.isNull(preOrderPossiblePricesColumnIndex)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = cursor.getString(preOrderPossiblePricesColumnIndex);
                            }
                            // The list columns are decoded only after the outer null check has
                            // passed. A null column is passed to the converter unchanged.
                            _tmpPreOrderDeliveryPossiblePrices = ShopDaoImpl.this.priceListConverter.fromJson(_tmp_9);
                            List<ShopPreOrderSchedule> _tmpPreOrderSchedules;
                            final String _tmp_10;
                            if (cursor.isNull(preOrderScheduleColumnIndex)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = cursor.getString(preOrderScheduleColumnIndex);
                            }
                            _tmpPreOrderSchedules = ShopDaoImpl.this.shopMapper.fromJson(_tmp_10);
                            List<ShopReservationWorkSchedule> _tmpReservationWorkSchedule;
                            final String _tmp_11;
                            if (cursor.isNull(reservationWorkScheduleColumIndex)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = cursor.getString(reservationWorkScheduleColumIndex);
                            }
                            _tmpReservationWorkSchedule = ShopDaoImpl.this.reservationScheduleConverter.fromJson(_tmp_11);
                            final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                            // This check repeats the nine payment columns already covered by the
                            // outer check. Within an existing permissions object, the payment
                            // options are null unless at least one of the nine cells is set.
                            if (cursor.isNull(inPlacePaymentOptionByCashColumnIndex) && cursor.isNull(inPlacePaymentOptionByCardColumnIndex) && cursor.isNull(inPlacePaymentOptionOnlineColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex) && cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex) && cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex)) {
                                _tmpPreOrderPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpInPlace;
                                // Each mode's option is built independently. A shop can therefore
                                // have an in-place option while its delivery and takeaway options
                                // are null.
                                if (cursor.isNull(inPlacePaymentOptionByCashColumnIndex) && cursor.isNull(inPlacePaymentOptionByCardColumnIndex) && cursor.isNull(inPlacePaymentOptionOnlineColumnIndex)) {
                                    _tmpInPlace = null;
                                } else {
                                    final Boolean _tmpByCash;
                                    final Integer _tmp_12;
                                    if (cursor.isNull(inPlacePaymentOptionByCashColumnIndex)) {
                                        _tmp_12 = null;
                                    } else {
                                        _tmp_12 = cursor.getInt(inPlacePaymentOptionByCashColumnIndex);
                                    }
                                    if (_tmp_12 == null) {
                                        _tmpByCash = null;
                                    } else {
                                        _tmpByCash = _tmp_12 != 0;
                                    }
                                    final Boolean _tmpByCard;
                                    final Integer _tmp_13;
                                    if (cursor.isNull(inPlacePaymentOptionByCardColumnIndex)) {
                                        _tmp_13 = null;
                                    } else {
                                        _tmp_13 = cursor.getInt(inPlacePaymentOptionByCardColumnIndex);
                                    }
                                    if (_tmp_13 == null) {
                                        _tmpByCard = null;
                                    } else {
                                        _tmpByCard = _tmp_13 != 0;
                                    }
                                    final Boolean _tmpOnline;
                                    final Integer _tmp_14;
                                    if (cursor.isNull(inPlacePaymentOptionOnlineColumnIndex)) {
                                        _tmp_14 = null;
                                    } else {
                                        _tmp_14 = cursor.getInt(inPlacePaymentOptionOnlineColumnIndex);
                                    }
                                    if (_tmp_14 == null) {
                                        _tmpOnline = null;
                                    } else {
                                        _tmpOnline = _tmp_14 != 0;
                                    }
                                    // Argument order is cash, card, online. It must match the
                                    // ShopPreOrderPaymentOption constructor, because all three
                                    // arguments share the Boolean type and a mismatch would not be
                                    // caught at compile time.
                                    _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                                }
                                final ShopPreOrderPaymentOption _tmpInDelivery;
                                if (cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex) && cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex) && cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex)) {
                                    _tmpInDelivery = null;
                                } else {
                                    final Boolean _tmpByCash_1;
                                    final Integer _tmp_15;
                                    if (cursor.isNull(inDeliveryPaymenOptionByCashColumnIndex)) {
                                        _tmp_15 = null;
                                    } else {
                                        _tmp_15 = cursor.getInt(inDeliveryPaymenOptionByCashColumnIndex);
                                    }
                                    if (_tmp_15 == null) {
                                        _tmpByCash_1 = null;
                                    } else {
                                        _tmpByCash_1 = _tmp_15 != 0;
                                    }
                                    final Boolean _tmpByCard_1;
                                    final Integer _tmp_16;
                                    if (cursor.isNull(inDeliveryPaymenOptionByCardColumnIndex)) {
                                        _tmp_16 = null;
                                    } else {
                                        _tmp_16 = cursor.getInt(inDeliveryPaymenOptionByCardColumnIndex);
                                    }
                                    if (_tmp_16 == null) {
                                        _tmpByCard_1 = null;
                                    } else {
                                        _tmpByCard_1 = _tmp_16 != 0;
                                    }
                                    final Boolean _tmpOnline_1;
                                    final Integer _tmp_17;
                                    if (cursor.isNull(inDeliveryPaymenOptionOnlineColumnIndex)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = cursor.getInt(inDeliveryPaymenOptionOnlineColumnIndex);
                                    }
                                    if (_tmp_17 == null) {
                                        _tmpOnline_1 = null;
                                    } else {
                                        _tmpOnline_1 = _tmp_17 != 0;
                                    }
                                    _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash_1,_tmpByCard_1,_tmpOnline_1);
                                }
                                final ShopPreOrderPaymentOption _tmpInTakeaway;
                                if (cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex) && cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex) && cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex)) {
                                    _tmpInTakeaway = null;
                                } else {
                                    final Boolean _tmpByCash_2;
                                    final Integer _tmp_18;
                                    if (cursor.isNull(inTakeawayPaymentOptionByCashColumnIndex)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = cursor.getInt(inTakeawayPaymentOptionByCashColumnIndex);
                                    }
                                    if (_tmp_18 == null) {
                                        _tmpByCash_2 = null;
                                    } else {
                                        _tmpByCash_2 = _tmp_18 != 0;
                                    }
                                    final Boolean _tmpByCard_2;
                                    final Integer _tmp_19;
                                    if (cursor.isNull(inTakeawayPaymentOptionByCardColumnIndex)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = cursor.getInt(inTakeawayPaymentOptionByCardColumnIndex);
                                    }
                                    if (_tmp_19 == null) {
                                        _tmpByCard_2 = null;
                                    } else {
                                        _tmpByCard_2 = _tmp_19 != 0;
                                    }
                                    final Boolean _tmpOnline_2;
                                    final Integer _tmp_20;
                                    if (cursor.isNull(inTakeawayPaymentOptionOnlineColumnIndex)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = cursor.getInt(inTakeawayPaymentOptionOnlineColumnIndex);
                                    }
                                    if (_tmp_20 == null) {
                                        _tmpOnline_2 = null;
                                    } else {
                                        _tmpOnline_2 = _tmp_20 != 0;
                                    }
                                    _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash_2,_tmpByCard_2,_tmpOnline_2);
                                }
                                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpInTakeaway);
                            }
                            final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions;
                            // The delivery options object exists when any of the three readiness
                            // columns is set. Each mode's option then exists only when its own
                            // column is set, so a built option always carries a non-null readiness
                            // value.
                            if (cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex) && cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex)) {
                                _tmpPreOrderDeliveryOptions = null;
                            } else {
                                final ShopPreOrderDeliveryOption _tmpInPlace_1;
                                if (cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex)) {
                                    _tmpInPlace_1 = null;
                                } else {
                                    final Integer _tmpExpectedReadiness;
                                    if (cursor.isNull(inPlaceDeliveryOptionExpectedReadinessColumnIndex)) {
                                        _tmpExpectedReadiness = null;
                                    } else {
                                        _tmpExpectedReadiness = cursor.getInt(inPlaceDeliveryOptionExpectedReadinessColumnIndex);
                                    }
                                    // Expected readiness is read as an integer. Its unit is
                                    // whatever the writer stored, and it is not converted here.
                                    _tmpInPlace_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                                }
                                final ShopPreOrderDeliveryOption _tmpInDelivery_1;
                                if (cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex)) {
                                    _tmpInDelivery_1 = null;
                                } else {
                                    final Integer _tmpExpectedReadiness_1;
                                    if (cursor.isNull(inDeliveryDeliveryOptionExpectedReadinessColumnIndex)) {
                                        _tmpExpectedReadiness_1 = null;
                                    } else {
                                        _tmpExpectedReadiness_1 = cursor.getInt(inDeliveryDeliveryOptionExpectedReadinessColumnIndex);
                                    }
                                    _tmpInDelivery_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                                }
                                final ShopPreOrderDeliveryOption _tmpInTakeaway_1;
                                if (cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex)) {
                                    _tmpInTakeaway_1 = null;
                                } else {
                                    final Integer _tmpExpectedReadiness_2;
                                    if (cursor.isNull(inTakeawayDeliveryOptionExpectedReadinessColumnIndex)) {
                                        _tmpExpectedReadiness_2 = null;
                                    } else {
                                        _tmpExpectedReadiness_2 = cursor.getInt(inTakeawayDeliveryOptionExpectedReadinessColumnIndex);
                                    }
                                    _tmpInTakeaway_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                                }
                                _tmpPreOrderDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmpInPlace_1,_tmpInDelivery_1,_tmpInTakeaway_1);
                            }
                            final ShopReservationConfiguration _tmpReservationConfiguration;
                            // Reservation configuration follows the same any-column-set rule.
                            // Minimum and maximum guest counts are read as stored, and nothing
                            // checks that the minimum does not exceed the maximum.
                            if (cursor.isNull(configurationMinGuestsCountColumnIndex) && cursor.isNull(configurationMaxGuestsCountColumnIndex) && cursor.isNull(configurationMinReservationTimeColumnIndex) && cursor.isNull(configurationFullyReservedColumnIndex)) {
                                _tmpReservationConfiguration = null;
                            } else {
                                final Integer _tmpMinGuestsCount;
                                if (cursor.isNull(configurationMinGuestsCountColumnIndex)) {
                                    _tmpMinGuestsCount = null;
                                } else {
                                    _tmpMinGuestsCount = cursor.getInt(configurationMinGuestsCountColumnIndex);
                                }
                                final Integer _tmpMaxGuestsCount;
                                if (cursor.isNull(configurationMaxGuestsCountColumnIndex)) {
                                    _tmpMaxGuestsCount = null;
                                } else {
                                    _tmpMaxGuestsCount = cursor.getInt(configurationMaxGuestsCountColumnIndex);
                                }
                                final Integer _tmpMinReservationTime;
                                if (cursor.isNull(configurationMinReservationTimeColumnIndex)) {
                                    _tmpMinReservationTime = null;
                                } else {
                                    _tmpMinReservationTime = cursor.getInt(configurationMinReservationTimeColumnIndex);
                                }
                                final Boolean _tmpFullyReserved;
                                final Integer _tmp_21;
                                if (cursor.isNull(configurationFullyReservedColumnIndex)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = cursor.getInt(configurationFullyReservedColumnIndex);
                                }
                                if (_tmp_21 == null) {
                                    _tmpFullyReserved = null;
                                } else {
                                    _tmpFullyReserved = _tmp_21 != 0;
                                }
                                _tmpReservationConfiguration = new ShopReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpFullyReserved);
                            }
                            // ShopPermissions receives 14 positional arguments, several of which
                            // share the Boolean type. Argument order is the only thing tying each
                            // flag to its column.
                            _tmpShopPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmpPreOrderPaymentOptions,_tmpPreOrderDeliveryOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderSchedules,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
                        }
                        final BookingParams _tmpBookingParams;
                        // Booking params are null only when all nine booking columns are null.
                        if (cursor.isNull(paramDateColumnIndex) && cursor.isNull(paramTimeFromColumnIndex) && cursor.isNull(paramTimeToColumnIndex) && cursor.isNull(paramReserveOneTableColumnIndex) && cursor.isNull(paramGuestsCountColumnIndex) && cursor.isNull(paramChildGuestsCountColumnIndex) && cursor.isNull(paramIsPreOrderedColumnIndex) && cursor.isNull(paramSmokingPlaceColumnIndex) && cursor.isNull(paramCommentColumnIndex)) {
                            _tmpBookingParams = null;
                        } else {
                            final String _tmpDate;
                            if (cursor.isNull(paramDateColumnIndex)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = cursor.getString(paramDateColumnIndex);
                            }
                            final String _tmpTimeFrom;
                            if (cursor.isNull(paramTimeFromColumnIndex)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = cursor.getString(paramTimeFromColumnIndex);
                            }
                            final String _tmpTimeTo;
                            if (cursor.isNull(paramTimeToColumnIndex)) {
                                _tmpTimeTo = null;
                            } else {
                                _tmpTimeTo = cursor.getString(paramTimeToColumnIndex);
                            }
                            final Boolean _tmpReserveOneTable;
                            final Integer _tmp_22;
                            if (cursor.isNull(paramReserveOneTableColumnIndex)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = cursor.getInt(paramReserveOneTableColumnIndex);
                            }
                            if (_tmp_22 == null) {
                                _tmpReserveOneTable = null;
                            } else {
                                _tmpReserveOneTable = _tmp_22 != 0;
                            }
                            // Guest counts are stored as text in this group, unlike the integer
                            // counts in the reservation configuration.
                            final String _tmpGuestsCount;
                            if (cursor.isNull(paramGuestsCountColumnIndex)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = cursor.getString(paramGuestsCountColumnIndex);
                            }
                            final String _tmpChildGuestsCount;
                            if (cursor.isNull(paramChildGuestsCountColumnIndex)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = cursor.getString(paramChildGuestsCountColumnIndex);
                            }
                            final Boolean _tmpIsPreOrderedExists;
                            final Integer _tmp_23;
                            if (cursor.isNull(paramIsPreOrderedColumnIndex)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = cursor.getInt(paramIsPreOrderedColumnIndex);
                            }
                            if (_tmp_23 == null) {
                                _tmpIsPreOrderedExists = null;
                            } else {
                                _tmpIsPreOrderedExists = _tmp_23 != 0;
                            }
                            final Boolean _tmpSmokingPlace;
                            final Integer _tmp_24;
                            if (cursor.isNull(paramSmokingPlaceColumnIndex)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = cursor.getInt(paramSmokingPlaceColumnIndex);
                            }
                            if (_tmp_24 == null) {
                                _tmpSmokingPlace = null;
                            } else {
                                _tmpSmokingPlace = _tmp_24 != 0;
                            }
                            final String _tmpComment;
                            if (cursor.isNull(paramCommentColumnIndex)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = cursor.getString(paramCommentColumnIndex);
                            }
                            _tmpBookingParams = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderedExists,_tmpSmokingPlace,_tmpComment);
                        }
                        final ShopPreOrderParams _tmpShopPreOrderParams;
                        // Pre-order params are null only when all 17 pre_order_param_ columns are
                        // null. A new column in ShopPreOrderParams has to be added to this chain
                        // as well.
                        if (cursor.isNull(preOrderParamDateColumnIndex) && cursor.isNull(preOrderParamTimeColumnIndex) && cursor.isNull(preOrderParamCommentColumnIndex) && cursor.isNull(preOrderParamDeliveryTypeColumnIndex) && cursor.isNull(preOrderParamStreetNameColumnIndex) && cursor.isNull(preOrderParamHouseNumberColumnIndex) && cursor.isNull(preOrderParamHouseEntranceColumnIndex) && cursor.isNull(preOrderParamIntercomCodeColumnIndex) && cursor.isNull(preOrderParamFloorNumberColumnIndex) && cursor.isNull(preOrderParamOfficeNumberColumnIndex) && cursor.isNull(preOrderParamTableNumberColumnIndex) && cursor.isNull(preOrderParamPersonsCountColumnIndex) && cursor.isNull(preOrderParamPaymentMethodColumnIndex) && cursor.isNull(preOrderParamUseBonusesColumnIndex) && cursor.isNull(preOrderParamBonusesAmountColumnIndex) && cursor.isNull(preOrderParamPaymentBanknoteColumnIndex) && cursor.isNull(preOrderParamOperatorCallbackColumnIndex)) {
                            _tmpShopPreOrderParams = null;
                        } else {
                            final String _tmpDate_1;
                            if (cursor.isNull(preOrderParamDateColumnIndex)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = cursor.getString(preOrderParamDateColumnIndex);
                            }
                            final String _tmpTime;
                            if (cursor.isNull(preOrderParamTimeColumnIndex)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = cursor.getString(preOrderParamTimeColumnIndex);
                            }
                            final String _tmpComment_1;
                            if (cursor.isNull(preOrderParamCommentColumnIndex)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = cursor.getString(preOrderParamCommentColumnIndex);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            final String _tmp_25;
                            if (cursor.isNull(preOrderParamDeliveryTypeColumnIndex)) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = cursor.getString(preOrderParamDeliveryTypeColumnIndex);
                            }
                            // Delivery type, payment method and operator callback are stored as
                            // strings and turned into enums by their converters. How a null or
                            // unknown string is handled is up to each converter.
                            _tmpDeliveryType = ShopDaoImpl.this.deliveryTypeConverter.fromString(_tmp_25);
                            final String _tmpStreetName;
                            if (cursor.isNull(preOrderParamStreetNameColumnIndex)) {
                                _tmpStreetName = null;
                            } else {
                                _tmpStreetName = cursor.getString(preOrderParamStreetNameColumnIndex);
                            }
                            final String _tmpHouseNumber;
                            if (cursor.isNull(preOrderParamHouseNumberColumnIndex)) {
                                _tmpHouseNumber = null;
                            } else {
                                _tmpHouseNumber = cursor.getString(preOrderParamHouseNumberColumnIndex);
                            }
                            final String _tmpHouseEntrance;
                            if (cursor.isNull(preOrderParamHouseEntranceColumnIndex)) {
                                _tmpHouseEntrance = null;
                            } else {
                                _tmpHouseEntrance = cursor.getString(preOrderParamHouseEntranceColumnIndex);
                            }
                            final String _tmpIntercomCode;
                            if (cursor.isNull(preOrderParamIntercomCodeColumnIndex)) {
                                _tmpIntercomCode = null;
                            } else {
                                _tmpIntercomCode = cursor.getString(preOrderParamIntercomCodeColumnIndex);
                            }
                            final String _tmpFloorNumber;
                            if (cursor.isNull(preOrderParamFloorNumberColumnIndex)) {
                                _tmpFloorNumber = null;
                            } else {
                                _tmpFloorNumber = cursor.getString(preOrderParamFloorNumberColumnIndex);
                            }
                            final String _tmpOfficeNumber;
                            if (cursor.isNull(preOrderParamOfficeNumberColumnIndex)) {
                                _tmpOfficeNumber = null;
                            } else {
                                _tmpOfficeNumber = cursor.getString(preOrderParamOfficeNumberColumnIndex);
                            }
                            final String _tmpTableNumber;
                            if (cursor.isNull(preOrderParamTableNumberColumnIndex)) {
                                _tmpTableNumber = null;
                            } else {
                                _tmpTableNumber = cursor.getString(preOrderParamTableNumberColumnIndex);
                            }
                            final String _tmpPersonsCount;
                            if (cursor.isNull(preOrderParamPersonsCountColumnIndex)) {
                                _tmpPersonsCount = null;
                            } else {
                                _tmpPersonsCount = cursor.getString(preOrderParamPersonsCountColumnIndex);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            final String _tmp_26;
                            if (cursor.isNull(preOrderParamPaymentMethodColumnIndex)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = cursor.getString(preOrderParamPaymentMethodColumnIndex);
                            }
                            // The payment method converter is reached through an accessor, while a
                            // field with a matching type is also declared above.
                            _tmpPaymentMethod = ShopDaoImpl.this.paymentMethodConverter.fromString(_tmp_26);
                            final Boolean _tmpUseBonuses;
                            final Integer _tmp_27;
                            if (cursor.isNull(preOrderParamUseBonusesColumnIndex)) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = cursor.getInt(preOrderParamUseBonusesColumnIndex);
                            }
                            if (_tmp_27 == null) {
                                _tmpUseBonuses = null;
                            } else {
                                _tmpUseBonuses = _tmp_27 != 0;
                            }
                            final String _tmpBonusesAmount;
                            if (cursor.isNull(preOrderParamBonusesAmountColumnIndex)) {
                                _tmpBonusesAmount = null;
                            } else {
                                _tmpBonusesAmount = cursor.getString(preOrderParamBonusesAmountColumnIndex);
                            }
                            final String _tmpPaymentBanknote;
                            if (cursor.isNull(preOrderParamPaymentBanknoteColumnIndex)) {
                                _tmpPaymentBanknote = null;
                            } else {
                                _tmpPaymentBanknote = cursor.getString(preOrderParamPaymentBanknoteColumnIndex);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCallback;
                            final String _tmp_28;
                            if (cursor.isNull(preOrderParamOperatorCallbackColumnIndex)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = cursor.getString(preOrderParamOperatorCallbackColumnIndex);
                            }
                            // The operator callback converter is likewise reached through an
                            // accessor, not the field declared above.
                            _tmpOperatorCallback = ShopDaoImpl.this.operatorCallbackConverter.fromString(_tmp_28);
                            _tmpShopPreOrderParams = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
                        }
                        // The constructor takes location before schedule and contacts after it,
                        // which differs from the order in which the columns are read. Argument
                        // position, not read order, determines which value lands in which
                        // property.
                        _result = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpShopPermissions,_tmpThumbLogoURL,_tmpThumbPhotoURL,_tmpThumbPhotoURLS,_tmpShopService,_tmpDistance);
                        // is_current and index_in_response have no null check and are applied
                        // through setters. These fields are not part of the constructor.
                        _result.setOpen(cursor.getInt(isCurrentColumnIndex) != 0);
                        _result.setPosition(cursor.getInt(indexInResponseColumnIndex));
                        // Booking and pre-order params are attached after construction, and each
                        // may be null independently of the other.
                        _result.setStatus(_tmpBookingParams);
                        _result.setWorkingHours(_tmpShopPreOrderParams);
                    }
                    return _result;
                }
            }

            // The shared statement is released only when this callable is finalized. The statement
            // therefore stays valid for every re-query of the flow, and it is never released as
            // long as the callable remains reachable.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    






    /**
     * These converters are created once per DAO instance and shared by every query it runs.
     */





    @Override
    public Flow<ShopChain> observeFlags(final boolean currentChain, final boolean pending) {
        // The pending flag is bound to both the second and third placeholder. When it is true, the
        // OR always holds and pending shops are not filtered. When it is false, only rows with
        // is_pending_shop = 0 pass.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n        INNER JOIN cities AS city\n        ON shopChain.city_id = city.id\n        WHERE city.is_native = 1\n        AND COALESCE(shopChain.is_current_chain, 0) = ?\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND shopChain.is_current_shop = 1\n        LIMIT 1\n    ", 3);
        int _argIndex = 1;
        statement.bindLong(_argIndex, currentChain ? 1L : 0L);
        _argIndex = 2;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        _argIndex = 3;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        // The flow runs the query again whenever either listed table changes. The list must name
        // every table the query joins, or updates to a missing one would not be seen.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() {
                final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, statement, false, null);
                try {
                    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // If the query returns no rows, the flow emits null instead of a ShopChain.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id may be NULL. Cursor.getInt would turn NULL into 0, so isNull is
                        // checked first to keep "no chain" apart from chain 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Integer _tmpIsCurrentChain;
                        // is_current_chain is a three-state value: NULL stays null, 0 becomes
                        // false and any other number becomes true.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmpIsCurrentChain_1;
                        if (_tmpIsCurrentChain == null) {
                            _tmpIsCurrentChain_1 = null;
                        } else {
                            _tmpIsCurrentChain_1 = _tmpIsCurrentChain != 0;
                        }
                        _result = new ShopChain(_tmpShopId, _tmpCityId, _tmpChainId, _tmpIsPendingShop, _tmpIsCurrentShop, _tmpIsCurrentChain_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object saveFlag(final ShopChain shopChain, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    // The result of handle is not used here. The method returns Unit whether or
                    // not any row matched.
                    ShopDaoImpl.this.chainCityDeletionAdapter.handle(shopChain);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Shop> pageGuests(final Integer chainId,
            final boolean pending) {
        // Each placeholder needs its own value, so chainId is bound twice. A null chainId makes
        // the first condition true for every shop, so all chains are listed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY shop.distance, shop.id DESC\n        ", 4);
        int _argIndex = 1;
        if (chainId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 2;
        if (chainId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 3;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        _argIndex = 4;
        statement.bindLong(_argIndex, pending ? 1L : 0L);
        // the data source factory is turned into a paging source factory and invoked once
        return (PagingSource<Integer, Shop>) new PagingFactory<Shop>() {
            @Override
            public DataSource create() {
                // The table names given here decide which writes invalidate the paging source.
                // They must stay in line with the tables the query reads.
                return new ShopCursorMapper(this, ShopDaoImpl.this.database, statement, false, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public Object countSeatsForTable(final int chainId, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The shared statement takes a single argument, the chain id, at index 1.
                final SupportSQLiteStatement _stmt = ShopDaoImpl.this.deleteCityChainsQuery.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, chainId);
                ShopDaoImpl.this.database.beginTransaction();
                final Integer _result;
                try {
                    _result = _stmt.executeUpdateDelete();
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    // hand the shared statement back for reuse
                    final SharedSQLiteStatement _shared = ShopDaoImpl.this.deleteCityChainsQuery;
                    // The flag is reset only when _stmt is the shared instance. The reset runs in
                    // finally, so it happens even if the call throws.
                    _shared.release(_stmt);
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Flow<ShopChain> observeFlagsAll() {
        // This query has no placeholders, so the argument count is 0. It returns only rows whose
        // is_current_chain is 1. A NULL there counts as 0 and is excluded.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n        INNER JOIN cities AS city\n        ON shopChain.city_id = city.id\n        WHERE city.is_native = 1\n        AND COALESCE(shopChain.is_current_chain, 0) = 1\n        LIMIT 1\n    ", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() {
                final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, statement, false, null);
                try {
                    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // This check keeps a NULL chain_id as null instead of 0, as in
                        // observeFlags.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Integer _tmpIsCurrentChain;
                        // This mapping to NULL, false or true matches observeFlags, so both flows
                        // produce ShopChain values the same way.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmpIsCurrentChain_1;
                        if (_tmpIsCurrentChain == null) {
                            _tmpIsCurrentChain_1 = null;
                        } else {
                            _tmpIsCurrentChain_1 = _tmpIsCurrentChain != 0;
                        }
                        _result = new ShopChain(_tmpShopId, _tmpCityId, _tmpChainId, _tmpIsPendingShop, _tmpIsCurrentShop, _tmpIsCurrentChain_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object insertGuest(final Shop shop, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows it affected, so the result is that count.
                    // Adding 0 does not change it.
                    final Integer _total = ShopDaoImpl.this.cityChainDeletionAdapter.handle(shop) + 0;
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return _total;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Data source factory of the paged queries; the cursor mappers reach this DAO's converters
     * through dao.
     */
    public abstract class PagingFactory<T> extends DataSource.Factory<Integer, T> {
        public final ShopDaoImpl dao = ShopDaoImpl.this;
    }
}
