/*
 * Maps shop, chain and shop-to-city link records onto the shops, chains and cities_chains_shops
 * tables through Room. The constructor takes one RoomDatabase and builds on it an insert adapter
 * and an update adapter per table, plus five shared SQL statements. Each adapter pairs a fixed SQL
 * text with a bind method. That method walks an entity and its embedded objects in column order,
 * writing booleans as 0 or 1, lists as converter strings, and absent values or absent embedded
 * objects as NULL. The shared statements delete all shops or set current flags on
 * cities_chains_shops rows of the city marked native.
 */
package app.chain.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import app.cart.Chain;
import app.cart.Shop;
import app.cart.ShopChain;
import app.data.converters.StringListConverter;
import app.data.converters.preorder.PreOrderItemListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import app.shop.reservation.ShopReservationConfiguration;
import java.util.Objects;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderDeliveryOption;
import shop.preorder.model.ShopPreOrderDeliveryOptions;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * All fields are final and set once. Field initialisers, which Java runs before the constructor
 * body, create the converters, and the constructor creates the adapters and statements. The
 * adapters are anonymous inner classes, so their bind methods read this instance's converter
 * fields each time they bind a row.
 */
public final class ShopDaoImpl implements ShopDao {
  /**
   * The database passed to the constructor. Each adapter and shared statement below is constructed
   * on this same instance, so all of them prepare their SQL against it.
   */
  public final RoomDatabase database;

  /**
   * Insert adapter for the shops table, with 72 columns per row bound from a Shop and its embedded
   * location, contacts, permissions, booking and pre-order objects. Because of OR ABORT, a row
   * that breaks a table constraint makes the statement fail with an exception rather than replace
   * or skip the existing row.
   */
  public final EntityInsertionAdapter<Shop> shopInsertionAdapter;

  /**
   * Insert adapter for the chains table, with 12 columns per Chain including the four contact
   * columns. It has the same OR ABORT behaviour on a constraint clash.
   */
  public final EntityInsertionAdapter<Chain> chainInsertionAdapter;

  /**
   * Insert adapter for cities_chains_shops, with six columns per ShopChain: a shop id, a city id,
   * an optional chain id and three flag columns.
   */
  public final EntityInsertionAdapter<ShopChain> chainCityInsertionAdapter;

  /**
   * Turns a list of photo URLs into one string through join. It is used for thumb_photo_urls of
   * both shops (index 9) and chains (index 6), and when join returns null the column is bound as
   * NULL.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Its toJson renders Shop.services into the text stored in the services column (index 10) on
   * both insert and update. A null result stores NULL.
   */
  public final PreOrderItemListConverter cityMapper = new PreOrderItemListConverter();

  /**
   * Its toJson renders permissions.preOrderDeliveryPossiblePrices for index 28 of both shops
   * statements.
   */
  public final OfferBannerListConverter priceListConverter = new OfferBannerListConverter();

  /**
   * Its toJson renders permissions.preOrderAvailableWorkSchedule for index 29 of both shops
   * statements.
   */
  public final OfferGroupListConverter shopMapper = new OfferGroupListConverter();

  /**
   * Its toJson renders permissions.reservationWorkSchedule for index 30 of both shops statements.
   */
  public final OfferRuleListConverter reservationScheduleConverter = new OfferRuleListConverter();

  /**
   * The bind methods only pass this instance to Objects.requireNonNull. The delivery-type column
   * (index 59) is filled from name() in the bind code itself, with no call into this converter.
   */
  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

  /**
   * Null-checked the same way as deliveryTypeConverter. The payment-method column (index 68) is
   * written from name() directly.
   */
  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

  /**
   * Null-checked the same way as the other two enum converters. The operator-callback column
   * (index 72) is written from name() directly.
   */
  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

  /**
   * Update adapter for shops. It rewrites all 72 columns of the row whose id equals the entity's
   * id, binding a 73rd value for the WHERE clause. It changes rows and removes none, and a Shop
   * with no matching row leaves the table unchanged.
   */
  public final EntityDeletionOrUpdateAdapter<Shop> cityChainDeletionAdapter;

  /**
   * Update adapter for chains. It rewrites the 12 columns of the row whose id equals the entity's
   * id, with the id bound again as the 13th value for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<Chain> chainDeletionAdapter;

  /**
   * Update adapter for cities_chains_shops, matching rows on shop_id alone. Every row carrying
   * that shop_id, in any city, receives the same six values from one ShopChain, including its
   * city_id.
   */
  public final EntityDeletionOrUpdateAdapter<ShopChain> chainCityDeletionAdapter;

  /**
   * Shared statement, like the four below. Room compiles the SQL once and hands it out through
   * acquire(), so a caller binds any arguments, executes it, then calls release() to make it
   * reusable. This one empties the shops table and takes no arguments.
   */
  public final SharedSQLiteStatement clearShopsStatement;

  /**
   * Shared statement that rewrites is_current_chain on the native city's link rows from one chain
   * id argument. It removes no rows.
   */
  public final SharedSQLiteStatement deleteCityChainsQuery;

  /**
   * Shared statement that marks one shop as current among a filtered set of the native city's link
   * rows. A subquery chooses that shop, and the statement takes six arguments.
   */
  public final SharedSQLiteStatement clearChainShopsQuery;

  /**
   * Shared statement that marks a given shop id as current among a filtered set of the native
   * city's link rows. It takes four arguments.
   */
  public final SharedSQLiteStatement setCurrentShopStatement;

  /**
   * Shared statement that sets is_current_shop to 0 on every link row of the native city. It takes
   * no arguments.
   */
  public final SharedSQLiteStatement clearCurrentChainsQuery;

  /**
   * Stores the database and builds every adapter and statement without running any SQL. Room
   * prepares each createQuery text only when the adapter or statement is first used, so a
   * malformed query text fails then, not here.
   */
  public ShopDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Each Shop becomes one shops row. The insert and update bind bodies share the same index
    // layout for 1–72, so a change to one must be mirrored in the other.
    this.shopInsertionAdapter = new EntityInsertionAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 72 placeholders are matched by position to the bind calls: the
        // n-th column receives whatever is bound at index n. Adding or reordering a column means
        // editing this list, the update adapter's SET list, and every later index in both bind
        // methods.
        return "INSERT OR ABORT INTO `shops` (`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`is_current`,`index_in_response`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_in_place_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_reservation_work_schedule`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness`,`permission_reservation_configuration_min_guests_count`,`permission_reservation_configuration_max_guests_count`,`permission_reservation_configuration_min_reservation_time`,`permission_reservation_configuration_fully_reserved`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_table_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Shop: indexes 1–13 come from its own fields, 14–15 from location, 16–19 from
      // contacts, 20–46 from permissions, 47–55 from booking and 56–72 from pre-order values.
      // Every branch binds every index exactly once, so when Room reuses the statement for the
      // next entity, no value from the previous row can remain.
      @Override
      public void bind(SupportSQLiteStatement statement, Shop entity) {
        // The id is written with no null branch, unlike the text fields that follow.
        statement.bindLong(1, entity.id);
        // Nullable text follows one pattern throughout: a null field becomes SQL NULL, and any
        // other value is stored as text unchanged.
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
        // A nullable Boolean is kept three-valued: null gives NULL, true gives 1 and false gives
        // 0. So isPending = false binds 0 at index 6, while a missing isPending binds NULL.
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
        // The list passes through the converter first. Only its string result, or NULL when that
        // result is null, reaches index 9.
        final String _tmp_1 = stringListConverter.join(entity.thumbPhotoUrls);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // services is serialised by cityMapper's toJson, and a null result is stored as NULL at
        // index 10.
        final String _tmp_2 = cityMapper.toJson(entity.services);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // distance is stored as text, not as a number.
        if (entity.distance == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.distance);
        }
        // There is no null branch here, so is_current always gets 0 or 1, never NULL.
        final int _tmp_3 = entity.isCurrent ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // indexInResponse is bound as an integer with no null branch.
        statement.bindLong(13, entity.indexInResponse);
        // Embedded location: when the object itself is null, both coordinate columns get NULL. A
        // location whose lat and lng are both null stores the same, so the row cannot tell those
        // two cases apart. Coordinates are bound as text.
        final ShopLocation _tmpLocation = entity.location;
        if (_tmpLocation != null) {
          if (_tmpLocation.lat == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLocation.lat);
          }
          if (_tmpLocation.lng == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLocation.lng);
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Embedded contacts fill indexes 16–19: phone, home page and two social page URLs. A null
        // Contacts nulls all four, exactly as one whose four fields are null does.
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
        // Embedded permissions span indexes 20–46, including three nested groups. A null
        // permissions object sends all 27 columns to NULL in the else branch, and a present one
        // still nulls any nested group that is absent.
        final ShopPermissions _tmpPermissions = entity.permissions;
        if (_tmpPermissions != null) {
          // cashBack is a nullable number bound as an integer.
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
          // The minimal delivery amount is stored as text, not as a number.
          if (_tmpPermissions.preOrderDeliveryMinimalAmount == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpPermissions.preOrderDeliveryMinimalAmount);
          }
          // Indexes 28–30 hold converter strings for possible prices, the pre-order work schedule
          // and the reservation work schedule. Each is NULL when its toJson result is null.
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
          // Payment options use three columns per mode, in the order cash, card, online: in place
          // at 31–33, delivery at 34–36 and takeaway at 37–39. For example, a present options
          // object whose inDelivery is null binds NULL at 34, 35 and 36. The other six columns
          // carry 0, 1 or NULL from their Booleans.
          final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions = _tmpPermissions.preOrderPaymentOptions;
          if (_tmpPreOrderPaymentOptions != null) {
            final ShopPreOrderPaymentOption _tmpInPlace = _tmpPreOrderPaymentOptions.inPlace;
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
            // The delivery mode writes 34–36, following the same three-valued Boolean rule as the
            // in-place block.
            final ShopPreOrderPaymentOption _tmpInDelivery = _tmpPreOrderPaymentOptions.inDelivery;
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
            // The takeaway mode writes 37–39, the last of the payment columns.
            final ShopPreOrderPaymentOption _tmpInTakeaway = _tmpPreOrderPaymentOptions.inTakeaway;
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
            // With payment options absent, all nine payment columns 31–39 become NULL.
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
          // Each delivery option contributes only its expectedReadiness: 40 for in place, 41 for
          // delivery and 42 for takeaway. An absent option and an option with a null
          // expectedReadiness both bind NULL, since the value is first read into a nullable
          // Integer.
          final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions = _tmpPermissions.preOrderDeliveryOptions;
          if (_tmpPreOrderDeliveryOptions != null) {
            final ShopPreOrderDeliveryOption _tmpTimeInPlace = _tmpPreOrderDeliveryOptions.timeInPlace;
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
            final ShopPreOrderDeliveryOption _tmpTimeInDelivery = _tmpPreOrderDeliveryOptions.timeInDelivery;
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
            final ShopPreOrderDeliveryOption _tmpTimeInTakeaway = _tmpPreOrderDeliveryOptions.timeInTakeaway;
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
          // The reservation configuration fills 43–46. The minimum and maximum guest counts and
          // the minimum reservation time are integers, and fully_reserved is a three-valued
          // 0/1/NULL flag.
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
          // With permissions absent, the 27 bindNull calls cover 20 through 46, including the
          // payment, delivery and reservation columns. None of those indexes is left unbound.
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
        // Booking parameters fill 47–55. Guest counts are stored as text, while the
        // reserve-one-table, pre-order and smoking-place flags follow the three-valued 0/1/NULL
        // rule.
        final BookingParams _tmpBookingParam = entity.bookingParam;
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
          if (_tmpBookingParam.timeTo == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpBookingParam.timeTo);
          }
          final Integer _tmp_26;
          if (_tmpBookingParam.reserveOneTable == null) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _tmpBookingParam.reserveOneTable ? 1 : 0;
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
          if (_tmpBookingParam.preOrderFlag == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmpBookingParam.preOrderFlag ? 1 : 0;
          }
          if (_tmp_27 == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmp_27);
          }
          final Integer _tmp_28;
          if (_tmpBookingParam.smokingPlaceFlag == null) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _tmpBookingParam.smokingPlaceFlag ? 1 : 0;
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
          // With booking parameters absent, all nine booking columns become NULL.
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
        // Pre-order parameters fill 56–72. The order is date, time and comment, then the delivery
        // type, then eight address, table and persons text fields. After those come the payment
        // method, the bonus flag and amount, the banknote and the operator callback.
        final ShopPreOrderParams _tmpPreOrderParam = entity.preOrderParam;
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
          // A null delivery type stores NULL, and any other value is stored as the text from
          // name(). Renaming an enum constant therefore changes what is written, and new rows stop
          // matching rows already stored under the old name.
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
          // personsCount is stored as text, not as a number.
          if (_tmpPreOrderParam.personsCount == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpPreOrderParam.personsCount);
          }
          Objects.requireNonNull(paymentMethodConverter);
          final PreOrderPaymentMethod _tmpPaymentMethod = _tmpPreOrderParam.paymentMethod;
          // The payment method follows the same name()-or-NULL rule at index 68.
          final String _tmp_30 = _tmpPaymentMethod == null ? null : _tmpPaymentMethod.name();
          if (_tmp_30 == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmp_30);
          }
          // useBonuses is three-valued at 69, while bonusesAmount (70) and paymentBanknote (71)
          // are stored as text.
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
          // The operator callback follows the same name()-or-NULL rule at index 72, the last
          // column of the insert.
          final String _tmp_32 = _tmpOperatorCallback == null ? null : _tmpOperatorCallback.name();
          if (_tmp_32 == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmp_32);
          }
        } else {
          // With pre-order parameters absent, the 17 bindNull calls cover 56 through 72.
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
    // Each Chain becomes one chains row. The layout has no location, permissions or parameter
    // groups, only the chain's own fields and contacts.
    this.chainInsertionAdapter = new EntityInsertionAdapter<Chain>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns matched by position to indexes 1–12 in bind. The chain update adapter
        // repeats the same order.
        return "INSERT OR ABORT INTO `chains` (`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`is_current`,`index_in_response`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 1–8 from the chain's own fields and 9–12 from contacts, binding every index on each
      // path.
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
        // thumbPhotoUrls goes through the same join as for shops, but lands at index 6 here rather
        // than 9.
        final String _tmp = stringListConverter.join(entity.thumbPhotoUrls);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // is_current always receives 0 or 1 here, with no NULL case, and index_in_response
        // receives an integer.
        final int _tmp_1 = entity.isCurrent ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.indexInResponse);
        // A null Contacts nulls 9–12, which the row cannot tell apart from a Contacts whose four
        // fields are null.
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
      }
    };
    // Each ShopChain becomes one link row joining a shop to a city and, optionally, a chain.
    this.chainCityInsertionAdapter = new EntityInsertionAdapter<ShopChain>(__db) {
      @Override
      public String createQuery() {
        // Six columns: the two ids that are always present, the optional chain_id, and three
        // flags.
        return "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)";
      }

      // shopId and cityId are bound without null checks, while chainId is nullable and can be
      // stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, ShopChain entity) {
        statement.bindLong(1, entity.shopId);
        statement.bindLong(2, entity.cityId);
        if (entity.chainId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.chainId);
        }
        // is_pending_shop and is_current_shop always get 0 or 1, whereas is_current_chain below
        // can be NULL.
        final int _tmp = entity.isPendingShop ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentShop ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // A null isCurrentChain stores NULL. The shared statements read this column through
        // COALESCE(is_current_chain, 0), so such a row is then treated like one stored as 0.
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
    // Update adapter for shops. Its bind repeats the insert layout for 1–72 and then adds the key.
    this.cityChainDeletionAdapter = new EntityDeletionOrUpdateAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 72 columns as the insert in the same order, then WHERE id = ? takes
        // placeholder 73. Because column 1 and placeholder 73 get the same entity.id, the row
        // keeps its id. An id with no row updates nothing, and Room reports zero affected rows.
        return "UPDATE OR ABORT `shops` SET `id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`is_current` = ?,`index_in_response` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_in_place_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_reservation_work_schedule` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ?,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness` = ?,`permission_reservation_configuration_min_guests_count` = ?,`permission_reservation_configuration_max_guests_count` = ?,`permission_reservation_configuration_min_reservation_time` = ?,`permission_reservation_configuration_fully_reserved` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_table_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ? WHERE `id` = ?";
      }

      // Binds 1–72 exactly as the insert bind does, then the WHERE key at 73, so both methods must
      // change together.
      @Override
      public void bind(SupportSQLiteStatement statement, Shop entity) {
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
        final String _tmp_2 = cityMapper.toJson(entity.services);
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
        final int _tmp_3 = entity.isCurrent ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindLong(13, entity.indexInResponse);
        final ShopLocation _tmpLocation = entity.location;
        if (_tmpLocation != null) {
          if (_tmpLocation.lat == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLocation.lat);
          }
          if (_tmpLocation.lng == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLocation.lng);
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
        // Permissions again span 20–46, with the same nested payment, delivery and reservation
        // layout as the insert.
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
          // The payment modes occupy 31–39, three per mode in cash, card, online order, with NULLs
          // for an absent mode.
          final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions = _tmpPermissions.preOrderPaymentOptions;
          if (_tmpPreOrderPaymentOptions != null) {
            final ShopPreOrderPaymentOption _tmpInPlace = _tmpPreOrderPaymentOptions.inPlace;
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
            final ShopPreOrderPaymentOption _tmpInDelivery = _tmpPreOrderPaymentOptions.inDelivery;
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
            final ShopPreOrderPaymentOption _tmpInTakeaway = _tmpPreOrderPaymentOptions.inTakeaway;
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
          // Delivery readiness occupies 40–42, with NULL for an absent option or a null readiness
          // value.
          final ShopPreOrderDeliveryOptions _tmpPreOrderDeliveryOptions = _tmpPermissions.preOrderDeliveryOptions;
          if (_tmpPreOrderDeliveryOptions != null) {
            final ShopPreOrderDeliveryOption _tmpTimeInPlace = _tmpPreOrderDeliveryOptions.timeInPlace;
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
            final ShopPreOrderDeliveryOption _tmpTimeInDelivery = _tmpPreOrderDeliveryOptions.timeInDelivery;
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
            final ShopPreOrderDeliveryOption _tmpTimeInTakeaway = _tmpPreOrderDeliveryOptions.timeInTakeaway;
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
        // Booking parameters occupy 47–55, with nine NULLs when the object is absent.
        final BookingParams _tmpBookingParam = entity.bookingParam;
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
          if (_tmpBookingParam.timeTo == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpBookingParam.timeTo);
          }
          final Integer _tmp_26;
          if (_tmpBookingParam.reserveOneTable == null) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _tmpBookingParam.reserveOneTable ? 1 : 0;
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
          if (_tmpBookingParam.preOrderFlag == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmpBookingParam.preOrderFlag ? 1 : 0;
          }
          if (_tmp_27 == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmp_27);
          }
          final Integer _tmp_28;
          if (_tmpBookingParam.smokingPlaceFlag == null) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _tmpBookingParam.smokingPlaceFlag ? 1 : 0;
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
        // Pre-order parameters occupy 56–72, with seventeen NULLs when the object is absent.
        final ShopPreOrderParams _tmpPreOrderParam = entity.preOrderParam;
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
        // Index 73 fills the WHERE id = ? placeholder. It reuses entity.id, so the update targets
        // the row with the id also written at index 1.
        statement.bindLong(73, entity.id);
      }
    };
    // Update adapter for chains. SET repeats the insert's 12 columns, and WHERE id = ? takes
    // placeholder 13.
    this.chainDeletionAdapter = new EntityDeletionOrUpdateAdapter<Chain>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chains` SET `id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`is_current` = ?,`index_in_response` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ? WHERE `id` = ?";
      }

      // Indexes 1–12 mirror the chain insert bind, and 13 is the key.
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
        final int _tmp_1 = entity.isCurrent ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.indexInResponse);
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
        // Index 13 reuses entity.id for the WHERE clause, so the chain keeps the id it is matched
        // by.
        statement.bindLong(13, entity.id);
      }
    };
    // Update adapter for cities_chains_shops, keyed on shop_id only.
    this.chainCityDeletionAdapter = new EntityDeletionOrUpdateAdapter<ShopChain>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six SET values in insert order plus the shop_id for WHERE. For
        // example, a ShopChain with shopId 5 and cityId 2 rewrites every row whose shop_id is 5,
        // including rows for other cities, and sets each city_id to 2.
        return "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?";
      }

      // Indexes 1–6 are bound exactly as in the link insert adapter.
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
        // shopId is bound twice, at 1 as the new value and at 7 as the match key, so shop_id
        // itself never changes through this adapter.
        statement.bindLong(7, entity.shopId);
      }
    };
    // Wraps the table-wide delete. It has no placeholders, so it runs with no bind calls.
    this.clearShopsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every shops row is removed. Link rows in
        // cities_chains_shops are not touched by this statement.
        final String _query = "DELETE FROM shops";
        return _query;
      }
    };
    // Sets the current-chain flag across the native city from one argument.
    this.deleteCityChainsQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is a chain id, and each matching row gets the result of chain_id = ?. That is
        // 1 when equal, 0 when not, and NULL when chain_id is NULL, since SQL comparison with NULL
        // yields NULL. With argument 7, rows with chain_id 7 get 1 and rows with chain_id 3 get 0.
        // Only rows of the first city found with is_native = 1 change. If no city is native, the
        // subquery yields NULL, city_id = NULL is never true, and nothing is updated.
        final String _query = "\n"
                + "        UPDATE cities_chains_shops\n"
                + "        SET is_current_chain = (SELECT chain_id = ?)\n"
                + "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n"
                + "    ";
        return _query;
      }
    };
    // Picks the current shop by subquery within one chain-flag and pending filter.
    this.clearChainShopsQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Arguments 1–3 are the chain flag, a skip-pending switch and a pending value for the
        // inner query, and 4–6 mean the same for the outer WHERE. A nonzero switch makes (? OR
        // is_pending_shop = ?) true for every row. The inner SELECT can match several rows, but
        // SQLite takes only the first one it produces, in no defined order without ORDER BY.
        // Filtered rows with that shop_id get 1, the others 0, and all get NULL when the inner
        // query finds no row.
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
        // For example, take arguments 1, 0, 0, 1, 0, 0 and native-city rows for shops 4 and 9,
        // both in the current chain and not pending. The inner query yields one of those ids, that
        // row gets is_current_shop 1 and the other gets 0. A pending shop 11 lies outside the
        // filter and keeps its flag.
        return _query;
      }
    };
    // Marks a given shop as current within the native city's filtered link rows.
    this.setCurrentShopStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The four arguments are the shop id, a chain flag compared with
        // COALESCE(is_current_chain, 0), a skip-pending switch and a pending value. Each row
        // passing the filter gets 1 if its shop_id equals argument 1, else 0. With 12, 1, 1, 0,
        // every native-city row whose chain flag is 1 is rewritten, pending or not, and only shop
        // 12 ends as current. Rows with is_current_chain NULL count as flag 0 and are left alone.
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
    // Clears the current-shop flag across the native city.
    this.clearCurrentChainsQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the two statements above, this one ignores the chain and pending flags. It sets
        // is_current_shop to 0 on every row of the first native city, and with no native city
        // nothing changes.
        final String _query = "\n"
                + "        UPDATE cities_chains_shops\n"
                + "        SET is_current_shop = 0\n"
                + "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n"
                + "    ";
        return _query;
      }
    };
  }

}
