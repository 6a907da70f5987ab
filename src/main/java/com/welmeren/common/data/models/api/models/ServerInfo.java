/*
 * Exposes the response's "meta" object, which Gson maps into a PaginationInfo.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;

public class ServerInfo {
    @SerializedName("meta")
    private PaginationInfo paginationInfo;

    public PaginationInfo getPaginationInfo() {
        return paginationInfo;
    }
}
