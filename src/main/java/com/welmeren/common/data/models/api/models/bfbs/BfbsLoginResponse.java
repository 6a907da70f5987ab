/*
 * Result of a login call. It carries a success flag, a session uuid, an account type, and a status
 * and reason pair, plus a nested error shape that exposes only a reason.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfbsLoginResponse {

    private String accountType = "regular";

    String status = "";

    String reason = "";

    private String sessionUuid;
    /**
     * Boxed, so it stays null until set; unboxing getSuccess() directly in a condition would then
     * throw.
     */
    private Boolean success;

    public String getAccountType() {
        return accountType;
    }

    public String getReason() {
        return reason;
    }

    public String getSessionUuid() {
        return sessionUuid;
    }

    public Boolean getSuccess() {
        return success;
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
     * Non-static inner class, so creating one in code needs an enclosing BfbsLoginResponse
     * instance.
     */
    public class LoginResponseError{
        String status;
        String reason;
        Boolean success;

        public LoginResponseError() {
        }

        public String getReason() {
            return reason;
        }
    }
}
