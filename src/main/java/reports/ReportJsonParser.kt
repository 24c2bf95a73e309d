/*
 * Parsing goes by recursive descent on the next token, and each branch consumes exactly one whole
 * value, leaving the reader at the next one. Objects keep their keys in reading order; when a key
 * repeats, its later value replaces the earlier.
 */
package reports

import android.util.JsonReader
import android.util.JsonToken

/** Reads a report's JSON: objects become maps, arrays lists, and the rest strings, numbers, booleans or null. */
object ReportJsonParser {
    fun interface ObjectParser {
        fun parse(reader: JsonReader): Any?
    }

    @JvmStatic
    fun parseReport(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                map[reader.nextName()] = parseReport(reader)
            }
            reader.endObject()
            map
        }
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(parseReport(reader))
            }
            reader.endArray()
            list
        }
        JsonToken.NUMBER -> {
            // Read as text so whole numbers keep full precision.
            val text = reader.nextString()
            // "42" becomes Long 42, "4.5" becomes 4.5, "1e3" becomes 1000.0, and a number too
            // large for a Long becomes a Double.
            text.toLongOrNull() ?: text.toDouble()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        else -> reader.nextString()
    }
}
