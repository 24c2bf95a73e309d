/*
 * Reports whether any network known to the ConnectivityManager is currently connected. It scans
 * all networks and stops at the first connected one.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.activity.t_2;

public final class NetworkUtil {
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(t_2.n("", ""));
            if (manager != null) {
                Network[] networks = manager.getAllNetworks();
                if (networks != null) {
                    for (int i = 0; i < networks.length; ++i) {
                        NetworkInfo network = manager.getNetworkInfo(networks[i]);
                        if (network != null) {
                            if (network.isConnected()) {
                                result = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception exc) {
            // Any exception, such as a SecurityException from a missing permission, is printed,
            // and the method returns false.
            exc.printStackTrace();
        }

        return result;
    }
}
