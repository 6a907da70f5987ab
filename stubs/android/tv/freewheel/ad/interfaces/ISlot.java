// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// An ad slot: Z = time position class, V = custom id, B = its ads, T = time position in seconds.
package tv.freewheel.ad.interfaces;

import java.util.List;

public interface ISlot {
    void play();

    void stop();

    IConstants.TimePositionClass Z();

    String V();

    List B();

    double T();
}
