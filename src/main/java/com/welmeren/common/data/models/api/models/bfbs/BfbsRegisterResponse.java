/*
 * Result of a registration call. It carries success and subscribed flags, the user uuid, an
 * account type, and a status and reason pair, plus a nested error shape that reads both of them.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfbsRegisterResponse {

    /**
     * Private with no setter, so it stays "regular" unless code in this class or reflection writes
     * it.
     */
    private String accountType = "regular";

    String status = "";

    String reason = "";

    /**
     * Both flags are boxed and null until assigned, so callers must null-check before unboxing.
     */
    private Boolean subscribed;
    private Boolean success;
    private String userUuid;

    public String getAccountType() {
        return accountType;
    }

    public String getReason() {
        return reason;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Non-static inner class; its status and reason start as empty strings rather than null.
     */
    public class RegisterResponseError {
        String status = "";
        String reason = "";

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }
    }
}
