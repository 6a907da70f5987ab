// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// a = set the network id, b = open a new ad context.
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void a(int networkId);

    IAdContext b();
}
