// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), whose admanager API no Maven registry serves.
// An ad request with its custom targeting (key to values).
package com.google.android.gms.ads.admanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    /**
     * Nothing reads this back; the real request exposes its targeting through getCustomTargeting,
     * as a Bundle.
     */
    private final Map<String, List<String>> customTargeting;

    private AdManagerAdRequest(Map<String, List<String>> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Map<String, List<String>> customTargeting = new HashMap<>();

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, new ArrayList<>(values));
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new HashMap<>(customTargeting));
        }
    }
}
