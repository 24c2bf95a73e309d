package datastore

import app.iap.ConfigReader

/** Ad settings from the remote settings. */
object AdSettings {

    /** Whether ads follow the remote ad settings (off unless set). */
    @JvmStatic
    val useConfigAD: Boolean
        get() = ConfigReader.getString("use_config_ad", "0") == "1"
}
