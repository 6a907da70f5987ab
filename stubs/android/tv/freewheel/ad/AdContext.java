// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// One ad request and its slots. The request (k0) finds no ad server, so it reports to the listeners of
// the request-complete event that it did not succeed, and the app plays its content; no slot is ever
// booked. Renderers the app registers are kept in v.
package tv.freewheel.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public class AdContext implements IAdContext {
    public final List<AdRenderer> v = new ArrayList<>();
    private final IConstants constants = new Constants();
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();
    private IConstants.VideoState videoState;
    private IConstants.ActivityState activityState;

    /**
     * Empty, as are O and o0: the activity, display base and extension are dropped, while
     * FreeWheel's AdContext uses them to show slots.
     */
    @Override
    public void L(Activity activity) {
    }

    @Override
    public void O(ViewGroup videoDisplayBase) {
    }

    @Override
    public void o0(String extensionClassName) {
    }

    @Override
    public IConstants h() {
        return constants;
    }

    @Override
    public void x(IConstants.VideoState state) {
        videoState = state;
    }

    @Override
    public void i(IConstants.ActivityState state) {
        activityState = state;
    }

    @Override
    public void j(String eventName, IEventListener listener) {
        List<IEventListener> list = listeners.get(eventName);
        if (list == null) listeners.put(eventName, list = new ArrayList<>());
        list.add(listener);
    }

    @Override
    public void k0(AdRequestConfiguration configuration, double timeoutSeconds) {
        Map<String, Object> data = new HashMap<>();
        data.put(constants.T(), "false");
        new Handler(Looper.getMainLooper()).post(() -> dispatch(constants.e0(), data));
    }

    private void dispatch(String type, Map<String, Object> data) {
        List<IEventListener> list = listeners.get(type);
        if (list == null) return;
        IEvent event = new IEvent() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public Map a() {
                return data;
            }
        };
        for (IEventListener listener : new ArrayList<>(list)) listener.a(event);
    }

    @Override
    public List<ISlot> R(IConstants.TimePositionClass timePositionClass) {
        return new ArrayList<>();
    }

    @Override
    public ISlot J(String customId) {
        return null;
    }
}
