package qg

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException

/** Reads values from JSON: [d] reads an array whose items an [a_3] parser reads. */
object a_2 {
    /** Reads one JSON value into an object. */
    fun interface a_3 {
        @Throws(IOException::class)
        fun b(jr: JsonReader): Any
    }

    /** Reads a JSON array, each item with [parser], into a list in order. */
    @JvmStatic
    @Throws(IOException::class)
    fun d(jr: JsonReader, parser: a_3): List<Any> {
        val list = ArrayList<Any>()
        jr.beginArray()
        while (jr.hasNext()) {
            list.add(parser.b(jr))
        }
        jr.endArray()
        return list
    }

    /** Reads any JSON value: objects as maps by name, arrays as lists, numbers as Double, null as null. */
    @JvmStatic
    @Throws(IOException::class)
    fun readValue(jr: JsonReader): Any? = when (jr.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            jr.beginObject()
            while (jr.hasNext()) {
                map[jr.nextName()] = readValue(jr)
            }
            jr.endObject()
            map
        }
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            jr.beginArray()
            while (jr.hasNext()) {
                list.add(readValue(jr))
            }
            jr.endArray()
            list
        }
        JsonToken.BOOLEAN -> jr.nextBoolean()
        JsonToken.NUMBER -> jr.nextDouble()
        JsonToken.NULL -> {
            jr.nextNull()
            null
        }
        else -> jr.nextString()
    }
}
