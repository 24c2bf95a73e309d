/*
 * Decides ad eligibility from the device locale's country and from a switch in the remote config
 * JSON.
 */
package abtest

import android.app.Activity
import androidx.activity.t_2
import app.iap.ConfigReader
import app.locale.SupportedLanguages
import org.json.JSONObject

object AdRegionHelper {

    // Lower-case country codes
    private val countryList by lazy {
        // The encoded entries are decoded once, on first access, and then reused.
        arrayListOf(
            t_2.n("InM=", "e0aCTsY0"),
            t_2.n("L2I=", "urnQxvtL"),
            t_2.n("NGE=", "h5LMzrNr"),
            t_2.n("OXo=", "6D0E6iYh"),
            t_2.n("IWU=", "APEfJjIW"),
            t_2.n("K24=", "qiBs91Ko"),
            t_2.n("Onk=", "zBUaZ1v3"),
            t_2.n("NGs=", "cUXw7iCw"),
            t_2.n("P2s=", "9ldSTMol")
        )
    }

    fun isInAdCountryList(): Boolean {
        // The country is lower-cased because the list holds lower-case codes. An empty locale
        // country never matches.
        return countryList.contains(SupportedLanguages.currentLocale.country.lowercase())
    }

    fun isRemoteAdAllowed(context: Activity): Boolean {
        val configString = ConfigReader.getRemoteConfig(context)
        // An empty config, a missing key or a parse failure all fall through to true. Only a
        // present key whose integer is not 1 returns false.
        if (configString != "") {
            try {
                val configJson = JSONObject(configString)
                val key = t_2.n("O2gFdypyI3Rl", "b3OEjdUZ")
                if (configJson.has(key)) {
                    return configJson.getInt(t_2.n("O2gFdypyI3Rl", "o23IOswr")) == 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }
}
