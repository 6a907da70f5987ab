/*
 * Result of a session renewal. It carries an account type, a success flag and an optional nested
 * error that holds a status and a reason.
 */
package com.welmeren.common.data.models.api.models.bfbs;

public class BfbsRenewSessionResponse {
    String accountType = "regular";

    /**
     * Null until setErrorResponse is called, so callers must check it before reading its reason.
     */
    RenewSessionErrorResponse errorResponse;
    /**
     * Starts false, so getSuccess() returns false rather than null unless null is set explicitly.
     */
    Boolean success = false;

    public class RenewSessionErrorResponse {
        public RenewSessionErrorResponse() {
        }

        String status = "";
        String reason = "";

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }
    }

    public String getAccountType() {
        return accountType;
    }

    public RenewSessionErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setErrorResponse(RenewSessionErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
