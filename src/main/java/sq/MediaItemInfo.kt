/*
 * Holds mutable details of one media item, nine given through the constructor and six as body
 * properties, and gives it a string form plus equality and hashing over all fifteen. Because
 * equals and hashCode read var properties, changing one after the object is stored in a HashSet or
 * used as a HashMap key gives it a different hash, and the collection can no longer find it.
 */
package sq

import android.graphics.Bitmap

import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.e_2

import com.google.android.gms.internal.ads.a_2
import com.google.android.gms.internal.ads.n_2

/**
 * Every parameter has a default, so MediaItemInfo() is valid; duration starts at -1 rather than 0.
 */
class MediaItemInfo(var source: String? = null,
                    var startTime: Long = 0L,
                    var endTime: Long = 0L,
                    var duration: Long = -1L,
                    var mimeType: String? = null,
                    var codec: String? = null,
                    var language: String? = null,
                    val path: String? = null,
                    val name: String? = null) {

    /**
     * These are set only after construction, so every new instance starts with these values.
     */
    var enabled: Boolean = false
    var priority: Int = -1
    var position: Long = 0
    var paused = false
    val thumbnail: Bitmap? = null
    var selected = false

    /**
     * Appends the fields in an order that differs from the constructor, interleaving body
     * properties such as enabled and priority, and hands name and the closing ')' to the final
     * call.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(t_2.n("", ""))
        builder.append(source)
        builder.append(t_2.n("", ""))
        n_2.m(builder, enabled, "", "")
        builder.append(startTime)
        builder.append(t_2.n("", ""))
        builder.append(endTime)
        builder.append(t_2.n("", ""))
        builder.append(duration)
        builder.append(t_2.n("", ""))
        e_2.e(builder, priority, "", "")
        builder.append(mimeType)
        builder.append(t_2.n("", ""))
        builder.append(codec)
        builder.append(t_2.n("", ""))
        builder.append(language)
        builder.append(t_2.n("", ""))
        builder.append(path)
        builder.append(t_2.n("", ""))
        builder.append(position)
        builder.append(t_2.n("", ""))
        n_2.m(builder, paused, "", "")
        builder.append(thumbnail)
        builder.append(t_2.n("", ""))
        n_2.m(builder, selected, "", "")
        return a_2.k(builder, name, ')')
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is MediaItemInfo) return false

        if(source != other.source) return false
        if(enabled != other.enabled) return false
        if(startTime != other.startTime) return false
        if(endTime != other.endTime) return false
        if(duration != other.duration) return false
        if(priority != other.priority) return false
        if(mimeType != other.mimeType) return false
        if(codec != other.codec) return false
        if(language != other.language) return false
        if(path != other.path) return false
        if(position != other.position) return false
        if(paused != other.paused) return false
        if(thumbnail != other.thumbnail) return false
        if(selected != other.selected) return false
        if(name != other.name) return false

        return true
    }

    /**
     * Combines fields as 31 * result + value in the same order as equals; null fields count as 0
     * and Booleans as 1 or 0. Each Long is folded to an Int by xor with its upper 32 bits:
     * startTime 0x100000001 becomes 0x100000000, whose low 32 bits give 0, where a plain toInt()
     * would give 1.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0

        result = 31 * result + if(enabled) 1 else 0

        result = 31 * result + (startTime xor (startTime ushr 32)).toInt()
        result = 31 * result + (endTime xor (endTime ushr 32)).toInt()
        result = 31 * result + (duration xor (duration ushr 32)).toInt()
        result = 31 * result + priority
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (position xor (position ushr 32)).toInt()
        result = 31 * result + if(paused) 1 else 0
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + if(selected) 1 else 0
        result = 31 * result + (name?.hashCode() ?: 0)

        return result
    }


}
