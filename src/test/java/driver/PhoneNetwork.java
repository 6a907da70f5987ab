/*
 * Makes the test's Android system report one active Wi-Fi connection that can reach the internet.
 * install first sets the connectivity manager's active NetworkInfo, then attaches Wi-Fi
 * capabilities with internet and validated to the Network the manager now calls active. Call it
 * before the code under test looks at the network.
 */
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The phone's network: a connected Wi-Fi network that the system has validated (it reaches the internet). */
public final class PhoneNetwork {

    private PhoneNetwork() {
    }

    public static void install() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Type Wi-Fi, subtype 0, available, connected: code that reads the older NetworkInfo sees
        // the same Wi-Fi connection as code that reads the capabilities below.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are keyed by the Network the manager itself returns as active, so a
        // later lookup for the active network finds them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }
}
