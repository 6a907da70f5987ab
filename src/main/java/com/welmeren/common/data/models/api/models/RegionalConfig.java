/*
 * Gson model of a region code plus support links, policy links, help-desk settings and company
 * details, each held in its own startup model. Every field is null when its key is missing, so any
 * getter may return null. The policy links arrive under "policies_links" and are read through
 * getPoliciesLinks.
 */
package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.data.models.api.models.startup.Company;
import com.welmeren.common.data.models.api.models.startup.PolicyLinks;
import com.welmeren.common.data.models.api.models.startup.SupportLinks;
import com.welmeren.common.data.models.api.models.startup.ZenDeskConfig;

/** The answer of check/region: the viewer's region and its links, help desk and company. */
public class RegionalConfig {
    @SerializedName("region_code")
    private String regionCode;
    @SerializedName("support_links")
    private SupportLinks supportLinks;
    @SerializedName("policies_links")
    private PolicyLinks policiesLinks;
    @SerializedName("zendesk_config")
    private ZenDeskConfig zenDeskConfig;
    @SerializedName("company")
    private Company company;

    public String getRegionCode() {
        return regionCode;
    }

    public SupportLinks getSupportLinks() {
        return supportLinks;
    }

    public PolicyLinks getPoliciesLinks() {
        return policiesLinks;
    }

    public ZenDeskConfig getZenDeskConfig() {
        return zenDeskConfig;
    }

    public Company getCompany() {
        return company;
    }
}
