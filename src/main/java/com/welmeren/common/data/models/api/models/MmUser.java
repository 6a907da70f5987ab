/*
 * Gson-mapped user record with public fields that any code can write directly. Fields typed Object
 * take whatever JSON shape arrives, such as a string, a number or a nested map.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MmUser implements Serializable {

    @Expose
    @SerializedName("company_id")
    public Integer companyId;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("created_by")
    public Object createdBy;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("email_verified_at")
    public Object emailVerifiedAt;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("legacy_account_code")
    public Object legacyAccountCode;

    public String legacyUserId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName("updated_by")
    public Object updatedBy;

    @Expose
    @SerializedName("uuid")
    public String uuid;
}
