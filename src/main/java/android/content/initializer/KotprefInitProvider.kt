/*
 * A content provider used only to capture the application context into TtsUtils.appContext when
 * the provider is created; its query, type, insert, delete and update calls return null or zero
 * and store nothing.
 */
package android.content.initializer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.tts.TtsUtils

class KotprefInitProvider: ContentProvider() {
    override fun onCreate(): Boolean {
        // Stores the application context rather than the provider's own context; requireNotNull
        // throws if no context is attached.
        TtsUtils.appContext = requireNotNull(context).applicationContext
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
