/*
 * Sends the stored tracking URLs for one progress point: the beacon bundle's "offset" text is
 * parsed to an int, looked up in the BeaconStore offset map, and each URL found is passed to the
 * inherited sendBeacon.
 */
package tv.freewheel.ad.handler;

import android.os.Bundle;

import java.net.MalformedURLException;
import java.util.List;

import tv.freewheel.ad.EventCallback;

public class ProgressEventCallbackHandler extends EventCallbackHandler {

    public ProgressEventCallbackHandler(EventCallback eventCallback) throws MalformedURLException {
        super(eventCallback);
    }

    public void handleProgressBeacon(Bundle progressBeaconData) {
        int offset;
        try {
            // A missing, non-String or non-integer offset (for example "12.5") throws here, and
            // the catch logs it and sends nothing.
            offset = Integer.parseInt((String) progressBeaconData.get("offset"));
        } catch (Exception e) {
            DebugLog.warn("progress beacon with invalid offset: " + progressBeaconData.get("offset"));
            return;
        }
        // An offset with no stored URLs has no beacons to send.
        List<String> beacons = (List<String>) (List) BeaconStore.getProgressUrlsByOffset().get(offset);
        if (beacons == null) {
            return;
        }
        // URLs go out in list order, one sendBeacon call each.
        for (String url : beacons) {
            sendBeacon(url);
        }
    }
}
