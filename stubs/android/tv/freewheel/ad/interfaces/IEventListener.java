// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void a(IEvent event);
}
