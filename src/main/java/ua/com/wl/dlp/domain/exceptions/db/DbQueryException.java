package ua.com.wl.dlp.domain.exceptions.db;

/**
 * A query that changed or found no row; the message is the query error code.
 */
public final class DbQueryException extends SqLiteQueryException {

    public DbQueryException(String message) {
        super(message);
    }
}
