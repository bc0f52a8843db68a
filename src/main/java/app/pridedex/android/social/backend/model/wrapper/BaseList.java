/*
 * Base for paged list responses. Gson maps the totalCount and totalPages JSON keys onto boxed
 * Longs, and subclasses add their own item list.
 */
package app.pridedex.android.social.backend.model.wrapper;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BaseList {

    @SerializedName(value = "totalCount")
    private Long totalCount;
    @SerializedName(value = "totalPages")
    private Long totalPages;

    @Nullable
    public Long getTotalCount() {
        return totalCount;
    }

    /**
     * Takes a primitive long, so callers cannot reset the count to null.
     */
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    @Nullable
    public Long getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }
}
