/*
 * Gson model of paging figures. All of them are int, so a missing key reads as 0 rather than null.
 * Values are returned exactly as sent, and nothing here checks that currentPage stays within
 * lastPage.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;

public class PaginationInfo {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("from")
    private int from;
    @SerializedName("to")
    private int to;
    @SerializedName("total")
    private int total;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }
}
