// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// A renderer registration: the ad context, the renderer URL, and the content types, slot kinds and
// parameters it handles. Nothing renders here.
package tv.freewheel.ad;

import java.util.HashMap;

public class AdRenderer {
    final AdContext context;
    final String url;
    final String[] descriptors;
    final HashMap parameters;

    public AdRenderer(AdContext context, String url, String adUnits, String soAdUnits, String contentTypes,
                      String slotTypes, String creativeApi, String name, HashMap parameters) {
        this.context = context;
        this.url = url;
        this.descriptors = new String[] {adUnits, soAdUnits, contentTypes, slotTypes, creativeApi, name};
        this.parameters = parameters;
    }
}
