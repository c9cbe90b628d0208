/*
 * Defines the Room database behind the app's local store and exposes one DAO per area: shops,
 * offers, cart, orders, bookings, notifications, cities and profile ranks. Each Migration object
 * moves the schema one version forward by adding columns with ALTER TABLE. When they are
 * registered with Room's builder, Room chains them, so a version-10 file reaches 15 by running all
 * five in order. The volatile instance field holds the one shared database object.
 */
package ua.com.wl.dlp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chain.dao.ProfileRankDao;
import app.chain.dao.OfferDao;
import app.chain.dao.CartDao;
import app.chain.dao.OrderDao;
import app.chain.dao.BookingDao;
import app.chain.dao.NotificationDao;
import app.chain.dao.CityDao;
import app.chain.dao.ShopDao;

public abstract class UployalDatabase extends RoomDatabase {
  public static final Companion Companion = new Companion(null);
  /**
   * volatile makes a write of the shared database object visible to every thread that reads the
   * field afterwards.
   */
  public static volatile UployalDatabase instance;
  public static final Migration MIGRATION_10_11;
  public static final Migration MIGRATION_11_12;
  public static final Migration MIGRATION_12_13;
  public static final Migration MIGRATION_13_14;
  public static final Migration MIGRATION_14_15;

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  static {
    // Adds distance to shops as a nullable text column; rows already stored get NULL because no
    // default is given.
    MIGRATION_10_11 = new Migration(10, 11) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE shops \n                    ADD COLUMN distance VARCHAR (255)\n                    ");
      }
    };
    MIGRATION_11_12 = new Migration(11, 12) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Two separate statements are needed because SQLite's ALTER TABLE adds only one column per
        // statement.
        database.execSQL("ALTER TABLE orders \n                    ADD COLUMN rs_change_in_bonuses INTEGER\n                    ");
        database.execSQL("ALTER TABLE orders \n                    ADD COLUMN rs_change_in_money TEXT\n                    ");
      }
    };
    MIGRATION_12_13 = new Migration(12, 13) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Only this added column has DEFAULT 0, so offers already stored read 0 here rather than
        // NULL.
        database.execSQL("ALTER TABLE offers \n                    ADD COLUMN is_weight INTEGER DEFAULT 0\n                    ");
        database.execSQL("ALTER TABLE offers \n                    ADD COLUMN weight_unit REAL\n                    ");
      }
    };
    MIGRATION_13_14 = new Migration(13, 14) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE cart \n                    ADD COLUMN order_counter_weight REAL\n                    ");
      }
    };
    // Version 15 changes offers, not cart, adding a REAL column beside the cart weight column
    // added in 14.
    MIGRATION_14_15 = new Migration(14, 15) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE offers \n                    ADD COLUMN pre_order_counter_weight REAL\n                    ");
      }
    };
  }

  /**
   * Room generates the implementations of these abstract accessors in a subclass; callers reach
   * the DAOs only through them.
   */
  public abstract BookingDao bookingDao();

  public abstract CartDao cartDao();

  public abstract CityDao cityDao();

  public abstract ProfileRankDao profileRankDao();

  public abstract NotificationDao notificationDao();

  public abstract OfferDao offerDao();

  public abstract OrderDao orderDao();

  public abstract ShopDao shopDao();
}
