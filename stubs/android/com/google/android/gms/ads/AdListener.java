// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), whose admanager API no Maven registry serves.
// Told the outcome of an ad request.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
