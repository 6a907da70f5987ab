// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// Event names and event-data keys (e0 = request complete, T = success key, g0/b0 = slot started/ended,
// c = slot custom id key, X = ad impression, x = ad id key, d/J/o = other ad events), and the enums.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    enum VideoState { PLAYING, PAUSED }

    enum ActivityState { PAUSED, RESUMED }

    enum IdType { CUSTOM }

    enum VideoAssetDurationType { EXACT }

    enum VideoAssetAutoPlayType { ATTENDED }

    enum TimePositionClass { PREROLL, MIDROLL, POSTROLL, PAUSE_MIDROLL, DISPLAY, OVERLAY }

    String e0();

    String T();

    String g0();

    String b0();

    String c();

    String X();

    String x();

    String d();

    String J();

    String o();
}
