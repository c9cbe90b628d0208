/*
 * Watches one row of the "chains" table by id and turns it into a Chain object delivered through a
 * coroutine Flow. The class holds a Room database handle and eight converter instances, each also
 * reachable through a static accessor. observeTableById binds the id into a statement once, then
 * hands Room a Callable. Room runs the Callable again whenever "chains" is invalidated, and the
 * Callable reads the columns into a Chain with optional Contacts. The statement is kept for all
 * re-runs and released only when the Callable is finalized.
 */
package app.chain.dao;

import android.database.Cursor;
import androidx.preference.R$layout;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.booking2.Contacts;
import app.cart.Chain;
import app.data.converters.StringListConverter;
import app.data.converters.preorder.PreOrderItemListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

public final class ShopDaoImpl implements TableDao {
  /**
   * Within this class only this converter is used directly, to turn the thumb_photo_urls text into
   * a list of strings; the other converters are only handed out through the static accessors.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  public final PreOrderItemListConverter cityMapper = new PreOrderItemListConverter();

  public final OfferBannerListConverter priceListConverter = new OfferBannerListConverter();

  public final OfferGroupListConverter shopMapper = new OfferGroupListConverter();

  public final OfferRuleListConverter reservationScheduleConverter = new OfferRuleListConverter();

  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

  /**
   * Database the chain query runs against; its invalidation tracking for "chains" is what makes
   * the flow emit again.
   */
  public final RoomDatabase __db;

  public final d.y.h_2<Chain> __insertionAdapterOfChain;

  // Static accessors for the converters and the database.
  public static StringListConverter accessStringListConverter(ShopDaoImpl dao) {
    return dao.stringListConverter;
  }

  public static PreOrderItemListConverter accessCityMapper(ShopDaoImpl dao) {
    return dao.cityMapper;
  }

  public static OfferBannerListConverter accessPriceListConverter(ShopDaoImpl dao) {
    return dao.priceListConverter;
  }

  public static OfferGroupListConverter accessShopMapper(ShopDaoImpl dao) {
    return dao.shopMapper;
  }

  public static OfferRuleListConverter accessReservationScheduleConverter(ShopDaoImpl dao) {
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
    return dao.__db;
  }

  @Override
  public Flow<Chain> observeTableById(int id) {
    // LIMIT 1 together with moveToFirst means each emission is at most one Chain, and an id with
    // no row emits null.
    final String _sql = "SELECT * FROM chains WHERE id = ? LIMIT 1";
    // The statement has one argument slot, and bind indices start at 1, so the id goes into index
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means the query is not wrapped in a transaction, and listing "chains" ties
    // re-runs to changes in that table only.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chains"}, new Callable<Chain>() {
      @Override
      public Chain call() {
        // Each re-run reuses the same bound statement and opens a fresh cursor, which is closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the mapping does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfId = R$layout.i(_cursor, "id");
          final int _cursorIndexOfName = R$layout.i(_cursor, "name");
          final int _cursorIndexOfAbout = R$layout.i(_cursor, "about");
          final int _cursorIndexOfThumbImageUrl = R$layout.i(_cursor, "thumb_image_url");
          final int _cursorIndexOfThumbPhotoUrl = R$layout.i(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = R$layout.i(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfIsActive = R$layout.i(_cursor, "is_current");
          final int _cursorIndexOfIndex = R$layout.i(_cursor, "index_in_response");
          final int _cursorIndexOfContactPhone = R$layout.i(_cursor, "contact_phone");
          final int _cursorIndexOfContactHomePageUrl = R$layout.i(_cursor, "contact_home_page_url");
          final int _cursorIndexOfContactFacebookPageUrl = R$layout.i(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfContactInstagramPageUrl = R$layout.i(_cursor, "contact_instagram_page_url");
          final Chain _result;
          // An empty cursor skips all mapping and leaves the result null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is checked with isNull before getString, so an SQL NULL
            // stays a Java null.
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
            // Only the converted list reaches Chain, not the raw column text. A NULL column still
            // goes through the converter, so what Chain receives in that case depends on
            // stringToList.
            _tmpphotoUrls = stringListConverter.stringToList(_tmpThumbPhotoUrls);
            final Contacts _tmpContacts;
            // Contacts is null only when all four contact columns are NULL. If any one has a
            // value, a Contacts is built with the others null. For example, a row with only
            // contact_phone set gives Contacts(phone, null, null, null).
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
            // The constructor order is not the column order: contacts comes before the three
            // thumbnail values, so keep the arguments aligned when changing either.
            _result = new Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpThumbImageUrl, _tmpThumbPhotoUrl, _tmpphotoUrls);
            final int _tmp;
            // is_current is read as an integer and any nonzero value becomes true, so 1 or 5 gives
            // true and 0 gives false. It is set on the field after construction, not through the
            // constructor.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _result.isActive = _tmp != 0;
            final int _tmpIndex;
            // index_in_response is copied as-is into the index field after construction.
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _result.index = _tmpIndex;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter or constructor throws during
          // mapping.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only here because every re-run of the Callable queries with
        // it. Releasing it after the first run would leave later re-queries without their bound
        // id.
        _statement.release();
      }
    });
  }
}
