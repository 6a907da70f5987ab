// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class VideoAssetConfiguration {
    final String id;
    final IConstants.IdType idType;
    final int durationSeconds;
    final IConstants.VideoAssetDurationType durationType;
    final IConstants.VideoAssetAutoPlayType autoPlayType;

    public VideoAssetConfiguration(String id, IConstants.IdType idType, int durationSeconds,
                                   IConstants.VideoAssetDurationType durationType,
                                   IConstants.VideoAssetAutoPlayType autoPlayType) {
        this.id = id;
        this.idType = idType;
        this.durationSeconds = durationSeconds;
        this.durationType = durationType;
        this.autoPlayType = autoPlayType;
    }
}
