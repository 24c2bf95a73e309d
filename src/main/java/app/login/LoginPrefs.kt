/*
 * Reads and writes the private "login_sp" preferences through a context obtained lazily.
 * generateTagId stores a random 32-character hex id under "tag_id". saveSyncStatus writes a status
 * and time as JSON under a key for the current user.
 */
package app.login

import android.content.Context
import android.content.SharedPreferences
import androidx.core.lg.sync.SyncStatus
import androidx.datastore.preferences.protobuf.k1_2
import app.fitness.AppUtils
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random

object LoginPrefs {
    /**
     * The value is cast to Context when preferences are read, and k1_2.t() runs only on first
     * access.
     */
    val contextLazy: Lazy<Any> = lazy { k1_2.t() }

    /**
     * Fetched again on each access, and mode 0 is private to the app.
     */
    val preferences: SharedPreferences
        get() = (contextLazy.value as Context).getSharedPreferences("login_sp", 0)

    /** The login preferences ("login_sp"). */
    @JvmStatic
    fun prefs(): SharedPreferences = preferences

    fun generateTagId(): String {
        var tagId = ""
        // Example seed: "4217@" followed by the millisecond clock.
        val random = Random().nextInt(100000).toString() + "@" + System.currentTimeMillis()
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5?.update(random.toByteArray(), 0, random.toByteArray().size)
            val bArr = md5?.digest()
            bArr?.let { digest ->
                val buf = StringBuffer(digest.size * 2)
                // Each byte becomes two hex digits, high nibble first. The mask removes sign
                // extension, so byte -91 gives "a5", and 16 digest bytes give 32 characters.
                for (i in digest.indices) {
                    val b = digest[i]
                    buf.append("0123456789abcdef"[b.toInt() shr 4 and 15])
                    buf.append("0123456789abcdef"[b.toInt() and 15])
                }
                tagId = buf.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        preferences.edit().putString("tag_id", tagId).apply()
        return tagId
    }

    fun saveSyncStatus(status: SyncStatus) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("status", status.status)
            jSONObject.put("time", status.time)
            // commit writes synchronously, unlike the apply used for the tag id.
            preferences.edit().putString("sync_status_" + AppUtils.getCurrentUserId(), jSONObject.toString()).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
