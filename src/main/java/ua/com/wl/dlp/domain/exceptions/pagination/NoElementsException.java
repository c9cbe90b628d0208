package ua.com.wl.dlp.domain.exceptions.pagination;

/**
 * A page source got an empty first page: the list has nothing to show.
 */
public final class NoElementsException extends Exception {

    public NoElementsException() {
        super();
    }
}
