/*
 * Carries a download link with its validity and expiry strings, plus an analytics object. The
 * two-argument constructor copies the three strings from an existing response and attaches a given
 * analytics object, so a parsed response can be enriched without changing it.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.youbora.YouboraAnalyticsResponse;

public class DownloadsResponse {

    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("download_link_valid_until")
    private String downloadlinkValidUntil;
    @SerializedName("expiry_date")
    private String expiryDate;
    private YouboraAnalyticsResponse youboraAnalyticsResponse;

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadlinkValidUntil() {
        return downloadlinkValidUntil;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public YouboraAnalyticsResponse getYouboraAnalyticsResponse() {
        return youboraAnalyticsResponse;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDownloadlinkValidUntil(String downloadlinkValidUntil) {
        this.downloadlinkValidUntil = downloadlinkValidUntil;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setYouboraAnalyticsResponse(YouboraAnalyticsResponse youboraAnalyticsResponse) {
        this.youboraAnalyticsResponse = youboraAnalyticsResponse;
    }

    /**
     * Needed because declaring the two-argument constructor removes the implicit no-argument one.
     */
    public DownloadsResponse(){
        super();
    }

    /**
     * Throws NullPointerException if downloadsResponse is null; the source's own analytics object
     * is not carried over.
     */
    public DownloadsResponse(DownloadsResponse downloadsResponse, YouboraAnalyticsResponse youboraAnalyticsResponse){
        this.downloadLink = downloadsResponse.downloadLink;
        this.expiryDate = downloadsResponse.expiryDate;
        this.downloadlinkValidUntil = downloadsResponse.downloadlinkValidUntil;
        this.youboraAnalyticsResponse = youboraAnalyticsResponse;
    }
}
