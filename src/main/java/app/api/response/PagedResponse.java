/*
 * Adds page metadata and previous and next links to the item list, so callers can tell which page
 * they hold and which one to fetch next. The current page comes from page_number when present, or
 * else from the page parameter of the previous link. The next page comes only from the next link.
 * copyWithItems swaps in a new item list and keeps every paging value unchanged.
 */
package app.api.response;

import app.extensions.AppExtensions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResponse<T> extends ListResponse<T> {
    @SerializedName("page_number")
    private final Integer pageNumber;
    @SerializedName("page_size")
    private final Integer pageSize;
    @SerializedName("total_pages_count")
    private final Integer totalPagesCount;
    /**
     * Either total_items_count or count fills this field when the JSON is read.
     */
    @SerializedName(alternate = {"count"}, value = "total_items_count")
    private final Integer totalItemsCount;
    @SerializedName("previous")
    private final String previousPage;
    @SerializedName("next")
    private final String nextPage;

    public PagedResponse(List<? extends T> list, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2) {
        super(list);
        this.pageNumber = num;
        this.pageSize = num2;
        this.totalPagesCount = num3;
        this.totalItemsCount = num4;
        this.previousPage = str;
        this.nextPage = str2;
    }

    public final PagedResponse<T> copyWithItems(List<? extends T> list) {
        return new PagedResponse<>(list, this.pageNumber, this.pageSize, this.totalPagesCount, this.totalItemsCount, this.previousPage, this.nextPage);
    }

    public final int getCurrentPage() {
        Integer num = this.pageNumber;
        int i2 = 1;
        if (num != null) {
            return num.intValue();
        }
        // without a page number, the current page follows the "page" parameter of the previous link
        Integer num2 = null;
        String str = this.previousPage;
        if (str != null) {
            String param = AppExtensions.getUrlParam(str, "page");
            if (param != null) {
                num2 = Integer.valueOf(Integer.parseInt(param));
            }
        }
        // A previous link with page=2 gives 3, and with no previous link the result stays 1. A
        // non-numeric page value makes parseInt throw NumberFormatException.
        if (num2 != null) {
            i2 = 1 + num2.intValue();
        }
        return i2;
    }

    public final Integer getNextPageNumber() {
        String paramValue;
        String str = this.nextPage;
        // Returns null when there is no next link or it has no page value; a next link with page=4
        // gives 4.
        if (str == null || (paramValue = AppExtensions.getUrlParam(str, "page")) == null) {
            return null;
        }
        return Integer.valueOf(Integer.parseInt(paramValue));
    }

    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final Integer getTotalPagesCount() {
        return this.totalPagesCount;
    }
}
