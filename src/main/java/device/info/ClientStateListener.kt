package device.info

import android.content.Context
import androidx.activity.t_2
import b9.DimensionUtil
import c9.ConnectionClient

/**
 * Keeps what the install-referrer service answers ([DimensionUtil.now] the answer's code,
 * [DimensionUtil.po] the referrer) in the preferences that [app.bridge.FlutterBridge] reads back;
 * an unavailable service leaves them unset, so the next start asks again.
 */
class ClientStateListener(private val client: ConnectionClient, private val context: Context) :
    ConnectionClient.StateListener {

    override fun onSetupFinished(responseCode: Int) {
        if (responseCode == ConnectionClient.OK) {
            try {
                val referrer = client.getDetails().referrer
                val preferences = DimensionUtil.preferences
                    ?: context.getSharedPreferences(t_2.n("", ""), 0).also { DimensionUtil.preferences = it }
                DimensionUtil.now = responseCode
                DimensionUtil.po = referrer
                preferences.edit()
                    .putInt(t_2.n("", ""), responseCode)
                    .putString(t_2.n("", ""), referrer)
                    .apply()
                DeviceUtils.infoMap[t_2.n("", "")] = referrer
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        client.disconnect()
    }

    override fun onServiceDisconnected() {
    }
}
