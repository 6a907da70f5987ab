// Stand-in for the FreeWheel ad SDK (tv.freewheel), which no Maven registry serves; it serves no ads.
// The ad manager: c = create for a context, a = set the network id, b = open a new ad context.
package tv.freewheel.ad;

import android.content.Context;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;

public class AdManager implements IAdManager {
    int networkId;

    public static IAdManager c(Context context) {
        return new AdManager();
    }

    @Override
    public void a(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public IAdContext b() {
        return new AdContext();
    }
}
