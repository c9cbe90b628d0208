/*
 * Turns each page of rows from a chain query into Chain objects for Room's limit/offset paging.
 * LimitOffsetDataSource runs the query with LIMIT and OFFSET and hands each page's cursor to
 * convertRows. Most columns map directly to constructor arguments. The thumb_photo_urls text goes
 * through the owner's DAO converter, and the four contact columns are folded into one Contacts
 * value. isActive and index are set on the built Chain afterwards.
 */
package app.chain.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.booking2.Contacts;
import app.cart.Chain;

import java.util.ArrayList;
import java.util.List;

public class ChainLimitOffsetDataSource extends LimitOffsetDataSource<Chain> {
    /**
     * convertRows reaches the list converter only through owner.dao, so owner must be non-null
     * before any page is loaded.
     */
    public final ShopDaoImpl.PagingFactory<?> owner;

    /**
     * Everything except owner goes to LimitOffsetDataSource unchanged; tables names the tables
     * whose changes invalidate this source.
     */
    public ChainLimitOffsetDataSource(final ShopDaoImpl.PagingFactory<?> owner,
            final RoomDatabase db, final RoomSQLiteQuery query, final boolean inTransaction,
            final boolean countQuery, final String... tables) {
        super(db, query, inTransaction, countQuery, tables);
        this.owner = owner;
      }

    @Override
    public List<Chain> convertRows(final Cursor cursor) {
        // Column positions are looked up once per page, not once per row. getColumnIndexOrThrow
        // throws if the result lacks any of these twelve names, so the query must select all of
        // them.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
        final int _cursorIndexOfThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
        final int _cursorIndexOfHomePageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
        final int _cursorIndexOfFacebookPageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
        final int _cursorIndexOfInstagramPageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
        // Presized to the number of rows in this page, which LIMIT caps.
        final List<Chain> _result = new ArrayList(cursor.getCount());
        // The cursor starts before the first row, so moveToNext both advances and ends the loop
        // after the last row; an empty page yields an empty list.
        while (cursor.moveToNext()) {
            final Chain _item;
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpThumbImageUrl;
            if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                _tmpThumbPhotoUrl = null;
            } else {
                _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            final List<String> _tmpThumbPhotoUrls;
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            // The raw text, or null, goes to the shared converter, which turns the single stored
            // column into a List<String>; how null or empty text comes out depends on that
            // converter.
            _tmpThumbPhotoUrls = owner.dao.stringListConverter.split(_tmp);
            final Contacts _tmpContacts;
            // Contacts is null only when all four contact columns are NULL. If any one has a
            // value, a Contacts is built and the NULL columns become null fields; for example, a
            // row with only a phone gives Contacts(phone, null, null, null).
            if (cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfHomePageUrl) && cursor.isNull(_cursorIndexOfFacebookPageUrl) && cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                _tmpContacts = null;
            } else {
                final String _tmpPhone;
                if (cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpHomePageUrl;
                if (cursor.isNull(_cursorIndexOfHomePageUrl)) {
                    _tmpHomePageUrl = null;
                } else {
                    _tmpHomePageUrl = cursor.getString(_cursorIndexOfHomePageUrl);
                }
                final String _tmpFacebookPageUrl;
                if (cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                    _tmpFacebookPageUrl = null;
                } else {
                    _tmpFacebookPageUrl = cursor.getString(_cursorIndexOfFacebookPageUrl);
                }
                final String _tmpInstagramPageUrl;
                if (cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                    _tmpInstagramPageUrl = null;
                } else {
                    _tmpInstagramPageUrl = cursor.getString(_cursorIndexOfInstagramPageUrl);
                }
                _tmpContacts = new Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
            }
            // isActive and index are not constructor arguments, so they are assigned after the
            // Chain is built.
            _item = new Chain(_tmpId,_tmpName,_tmpAbout,_tmpContacts,_tmpThumbImageUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
            // SQLite has no boolean type, so any nonzero integer in is_current counts as true.
            _tmpIsActive = _tmp_1 != 0;
            _item.isActive = _tmpIsActive;
            _item.index = cursor.getInt(_cursorIndexOfIndex);
            _result.add(_item);
        }
        return _result;
    }
}
