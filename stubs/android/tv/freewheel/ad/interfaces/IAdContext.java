// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// L = set the activity, O = set the video display base, o0 = load an extension, h = constants,
// x/i = video/activity state, j = add an event listener, k0 = submit a request (timeout in seconds),
// R = slots of a time position class, J = slot by custom id.
package tv.freewheel.ad.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import tv.freewheel.ad.request.config.AdRequestConfiguration;

public interface IAdContext {
    void L(Activity activity);

    void O(ViewGroup videoDisplayBase);

    void o0(String extensionClassName);

    IConstants h();

    void x(IConstants.VideoState state);

    void i(IConstants.ActivityState state);

    void j(String eventName, IEventListener listener);

    void k0(AdRequestConfiguration configuration, double timeoutSeconds);

    List<ISlot> R(IConstants.TimePositionClass timePositionClass);

    ISlot J(String customId);
}
