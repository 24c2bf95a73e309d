/*
 * Parses a JSON object into a thread record of name, importance and frames, and answers a pending
 * callback after notifying a lifecycle listener. b accepts keys in any order, skips unknown ones
 * and reports every missing required key in one failure. d hands pendingResult either the normal
 * value or a value built from the caught throwable. The companion holds standalone helpers:
 * Compose steps that leave replaceable groups open for the caller, string-builder shortcuts, and
 * small int-to-boolean and int-to-name mappings.
 */
package image.request

import android.util.JsonReader
import app.activity.EnumUnboxing
import app.bridge.LifecycleListener
import c2.c0_2
import e0.z_2
import java.io.IOException

class ThreadJsonAdapter : qg.a_2.a_3, qm.b_2.c_2 {
    @Throws(IOException::class)
    override fun b(jr: JsonReader): Any = jr.run {
        beginObject()

        var name: String? = null
        var importance: Int? = null
        var frames: pg.c0_2? = null

        while (hasNext()) {
            when (nextName()) {
                "name" -> {
                    name = nextString()
                    // A null string fails at once with a NullPointerException, before the
                    // missing-properties check is reached.
                    if (name == null) throw NullPointerException("Null name")
                }
                "importance" -> importance = nextInt()
                "frames" -> {
                    // The same reader jr is handed to qg.a_2.d together with a new
                    // androidx.datastore.preferences.protobuf.e_2 instance.
                    frames = qg.a_2.d(jr, androidx.datastore.preferences.protobuf.e_2())
                }
                else -> skipValue()
            }
        }
        endObject()

        // Collect every required property that was absent into one message
        var missedKey = ""
        if (name == null) missedKey += " name"
        if (importance == null) missedKey += " importance"
        if (frames == null) missedKey += " frames"
        // Example: input holding only "importance" leaves missedKey as " name frames", and check
        // throws IllegalStateException with "Missing required properties: name frames".
        check(missedKey.isEmpty()) { "Missing required properties:$missedKey" }

        // The !! operators cannot fail here, because check has already proved that all three
        // values are non-null.
        pg.r_2(name!!, importance!!, frames!!)
    }

    override fun d(receiver: Any?, pendingResult: qm.a_2) {
        androidx.activity.t_2.n("JWUDbHk=", "0RZpPdTO")
        // The listener call is skipped when no listener is registered. A throw from it or from
        // b0.a_2.D is caught and turned into a result by com.google.firebase.storage.t_2.a, so
        // pendingResult.a receives a value on both paths.
        val result = try {
            LifecycleListener.listener?.onStart2()
            b0.a_2.D(null)
        } catch (e: Throwable) {
            com.google.firebase.storage.t_2.a(e)
        }
        pendingResult.a(result)
    }

    companion object {
        @JvmStatic
        fun applyPredicate(element: androidx.compose.ui.Modifier.Element?, predicate: zn.l_2): Boolean {
            // The cast fails if the predicate returns null or a non-Boolean.
            return predicate.invoke(element) as Boolean
        }

        @JvmStatic
        fun measurePolicyThenGroup(
            arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            alignment: androidx.compose.ui.Alignment.Vertical,
            composer: androidx.compose.runtime.Composer,
            key: Int,
            s: String?,
            s1: String?
        ): c0_2? {
            // The policy is computed before the group opens, so its composition stays outside the
            // group. The caller must close the group with endReplaceableGroup.
            val policy = k0.o_2.a(arrangement, alignment, composer)
            composer.startReplaceableGroup(key)
            androidx.activity.t_2.n(s, s1)
            return policy
        }

        @JvmStatic
        fun groupThenBoxPolicy(
            composer: androidx.compose.runtime.Composer,
            key: Int,
            s: String?,
            s1: String?,
            alignment: androidx.compose.ui.Alignment,
            flag: Boolean,
            boxComposer: androidx.compose.runtime.Composer,
            nextKey: Int,
            s2: String?,
            s3: String?
        ): c0_2? {
            composer.startReplaceableGroup(key)
            androidx.activity.t_2.n(s, s1)
            // The box policy is computed on boxComposer between the two groups. Both groups stay
            // open on composer, so the caller must call endReplaceableGroup twice.
            val policy = k0.h_2.c(alignment, flag, boxComposer)
            composer.startReplaceableGroup(nextKey)
            androidx.activity.t_2.n(s2, s3)
            return policy
        }

        @JvmStatic
        fun concat(s: String, s1: String?, s2: String?, s3: String?): String {
            // StringBuilder appends a null String as the text "null", so concat("a", null, "b",
            // "c") returns "anullbc".
            return StringBuilder(s).append(s1).append(s2).append(s3).toString()
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Int, s: String?): String {
            // The passed builder is mutated and keeps the appended text: a builder holding "x",
            // with value 5 and s "y", returns "x5y".
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(s: String?, s1: String?): StringBuilder {
            return StringBuilder().append(s).append(s1)
        }

        // Fails with the decoded message when value is null
        @JvmStatic
        fun checkNotNullDecoded(number: Number, s: String?, s1: String?, value: z_2?) {
            // The returned Int is discarded.
            number.toInt()
            // The message is computed eagerly, so t_2.n runs even when value is non-null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(value, androidx.activity.t_2.n(s, s1))
        }

        @JvmStatic
        fun _values(): IntArray {
            return EnumUnboxing.valuesOf(8)
        }

        // Accepts only the values 1 to 4
        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            // 1 and 2 give true and 3 and 4 give false; any other value, such as 0 or 5, throws
            // NullPointerException.
            if (value == 1) return true
            if (value == 2) return true
            if (value == 3) return false
            if (value != 4) throw NullPointerException()
            return false
        }

        // Accepts only the values 1 to 4
        @JvmStatic
        fun isOneOrThree(value: Int): Boolean {
            // 1 and 3 give true and 2 and 4 give false; any other value throws
            // NullPointerException.
            if (value == 1) return true
            if (value == 2) return false
            if (value == 3) return true
            if (value != 4) throw NullPointerException()
            return false
        }

        @JvmStatic
        fun curveName(value: Int): String {
            if (value == 1) return "EXPONENTIAL"
            if (value == 2) return "LINEAR"
            // Any value other than 1 or 2, including 0, returns the four-letter string "null", not
            // a null reference.
            return "null"
        }

        @JvmStatic
        fun responseCodeName(value: Int): String {
            if (value == 1) return "OK"
            if (value == 2) return "BAD_CONFIG"
            if (value == 3) return "AUTH_ERROR"
            // Any value other than 1, 2 or 3 returns the string "null", not a null reference.
            return "null"
        }
    }
}
