// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// The event names and event-data keys the app reads through IConstants.
package tv.freewheel.ad;

import tv.freewheel.ad.interfaces.IConstants;

class Constants implements IConstants {
    @Override public String e0() { return "requestComplete"; }
    @Override public String T() { return "success"; }
    @Override public String g0() { return "slotStarted"; }
    @Override public String b0() { return "slotEnded"; }
    @Override public String c() { return "customId"; }
    @Override public String X() { return "adImpression"; }
    @Override public String x() { return "adId"; }
    @Override public String d() { return "adEvent.d"; }
    @Override public String J() { return "adEvent.J"; }
    @Override public String o() { return "adEvent.o"; }
}
