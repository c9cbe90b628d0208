package app.chain.dao;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.data.converters.StringListConverter;
import app.data.converters.preorder.PreOrderItemListConverter;
import app.data.converters.preorder.enums.PreOrderDeliveryTypeConverter;
import app.data.converters.preorder.enums.PreOrderOperatorCallbackConverter;
import app.data.converters.preorder.enums.PreOrderPaymentMethodConverter;
import app.data.converters.preorder.offers.OfferBannerListConverter;
import app.data.converters.preorder.offers.OfferGroupListConverter;
import app.data.converters.preorder.rules.OfferRuleListConverter;
import app.cart.Chain;
import app.cart.Shop;
import app.cart.ShopChain;

// Room DAO for chains, shops and their links to cities.
public final class ShopDaoImpl implements ShopDao {
    /**
     * One converter instance per DAO; the list and enum columns of the mapped entities are turned
     * to and from their stored text through these.
     */
    public final StringListConverter __stringListConverter = new StringListConverter();
    public final PreOrderItemListConverter __preOrderItemListConverter = new PreOrderItemListConverter();
    public final OfferBannerListConverter __offerBannerListConverter = new OfferBannerListConverter();
    public final OfferGroupListConverter __offerGroupListConverter = new OfferGroupListConverter();
    public final OfferRuleListConverter __offerRuleListConverter = new OfferRuleListConverter();
    public final PreOrderDeliveryTypeConverter __preOrderDeliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    public final PreOrderPaymentMethodConverter __preOrderPaymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final PreOrderOperatorCallbackConverter __preOrderOperatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Shop> __insertionAdapterOfShop;
    public final EntityInsertionAdapter<Chain> __insertionAdapterOfChain;
    public final EntityInsertionAdapter<ShopChain> __insertionAdapterOfShopChain;
    public final EntityDeletionOrUpdateAdapter<Shop> __deletionOrUpdateAdapterOfShop;
    public final EntityDeletionOrUpdateAdapter<Chain> __deletionOrUpdateAdapterOfChain;
    public final EntityDeletionOrUpdateAdapter<ShopChain> __deletionOrUpdateAdapterOfShopChain;
    /**
     * Reusable compiled statements for fixed write queries; each is acquired and released per use
     * so concurrent callers do not share bound arguments.
     */
    public final SharedSQLiteStatement __firstSharedStatement;
    public final SharedSQLiteStatement __secondSharedStatement;
    public final SharedSQLiteStatement __thirdSharedStatement;
    public final SharedSQLiteStatement __fourthSharedStatement;
    public final SharedSQLiteStatement __fifthSharedStatement;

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
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<app.cart.Chain>() {
            @Override()
            @androidx.annotation.Nullable()
            public app.cart.Chain call() throws java.lang.Exception {
                final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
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
                        _tmpThumbPhotoUrls = __stringListConverter.fromString(_tmp);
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
                        _result.active = _tmpIsCurrent;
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
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new java.util.concurrent.Callable<java.lang.Boolean>() {
            @Override()
            @androidx.annotation.Nullable()
            public java.lang.Boolean call() throws java.lang.Exception {
                final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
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
}
