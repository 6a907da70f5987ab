/*
 * Gson model of a submission reply with a message and an entry id under "entry_id"; both are
 * strings and null when absent.
 */
package com.welmeren.common.data.models.api.models.competitions;

import com.google.gson.annotations.SerializedName;

public class CompetitionSubmissionResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("entry_id")
    private String entryId;

    public String getMessage() {
        return message;
    }

    public String getEntryId() {
        return entryId;
    }
}
