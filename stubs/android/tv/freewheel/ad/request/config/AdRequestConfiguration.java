// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// An ad request: server URL, player profile, player size, and (r, s) its site section and video asset.
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.request.config.utils.Size;

public class AdRequestConfiguration {
    final String serverUrl;
    final String playerProfile;
    final Size playerSize;
    SiteSectionConfiguration siteSection;
    VideoAssetConfiguration videoAsset;

    public AdRequestConfiguration(String serverUrl, String playerProfile, Size playerSize) {
        this.serverUrl = serverUrl;
        this.playerProfile = playerProfile;
        this.playerSize = playerSize;
    }

    public void r(SiteSectionConfiguration siteSection) {
        this.siteSection = siteSection;
    }

    public void s(VideoAssetConfiguration videoAsset) {
        this.videoAsset = videoAsset;
    }
}
