/*
 * Reads typed attributes for vector drawable parsing through TypedArrayUtils named lookups, using
 * the wrapped XML parser. Each read ORs the TypedArray's changingConfigurations into config. The
 * result is the union of the configuration changes that affect every attribute read so far. A
 * caller reads config after parsing to learn when the parsed result goes stale. equals and
 * hashCode compare the parser and this accumulated mask.
 */
package vector.parser

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import androidx.core.content.res.ComplexColorCompat as GradientAsset
import org.xmlpull.v1.XmlPullParser

internal class AndroidVectorParser(xmlParser: XmlResourceParser) {
    private val xmlParser: XmlPullParser = xmlParser

    /**
     * Starts at 0; bits are only ever added, never cleared.
     */
    private var config: Int = 0

    /**
    * @suppress
    */
    fun readGradient(
    a: TypedArray,
    currentTheme: Resources.Theme?,
    name: String,
    resId: Int
    ): GradientAsset {
    // The trailing 0 is the fallback color passed to the lookup when the named attribute is
    // absent.
    return TypedArrayUtils.getNamedComplexColor(a, xmlParser, currentTheme, name, resId, 0).apply {
    addConfigChanges(a.changingConfigurations)
    }
    }

    /**
    * @suppress
    */
    fun readFloat(
    a: TypedArray,
    name: String,
    resId: Int,
    defValue: Float
    ): Float {
    return TypedArrayUtils.getNamedFloat(a, xmlParser, name, resId, defValue).also {
    addConfigChanges(a.changingConfigurations)
    }
    }

    /**
    * @suppress
    */
    fun readInt(
    a: TypedArray,
    name: String,
    resId: Int,
    defValue: Int
    ): Int {
    return TypedArrayUtils.getNamedInt(a, xmlParser, name, resId, defValue).also {
    addConfigChanges(a.changingConfigurations)
    }
    }

    /**
    * @suppress
    */
    fun readString(
    a: TypedArray,
    index: Int
    ): String? {
    // This is an index lookup without the parser, but it still records the array's configuration
    // changes.
    return a.getString(index).also {
    addConfigChanges(a.changingConfigurations)
    }
    }

    /**
    * @suppress
    */
    fun obtainAttributes2(
    res: Resources,
    theme: Resources.Theme?,
    set: AttributeSet,
    attrs: IntArray
    ): TypedArray {
    return TypedArrayUtils.obtainAttributes(res, theme, set, attrs).also {
    // The new array's changing configurations are recorded as soon as it is obtained.
    addConfigChanges(it.changingConfigurations)
    }
    }

    override fun toString(): String {
    return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }

    override fun hashCode(): Int {
    var result = xmlParser.hashCode()
    // Combines the parser hash and config in the usual 31-multiplier way, in step with equals.
    result = 31 * result + config
    return result
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidVectorParser) return false
    if (xmlParser != other.xmlParser) return false
    if (config != other.config) return false

    return true
    }

    private fun addConfigChanges(changes: Int) {
    // Example: config 0x1 OR changes 0x4 gives 0x5, and ORing 0x4 again leaves it at 0x5.
    config = config or changes
    }
}
