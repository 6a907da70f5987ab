/*
 * Wraps a Gson-parsed reply whose payload type T comes from the caller's type token, with a
 * ServerInfo beside it.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.ServerInfo;

/**
 * The envelope most content endpoints wrap their answer in: the payload under "response" and paging
 * data under "server_info".
 */
public class APIResponse<T> {
    /**
     * There are no setters: Gson fills both fields by reflection, and each stays null when its key
     * is missing.
     */
    @SerializedName("response")
    private T response;
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public T getResponse() {
        return response;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }
}
