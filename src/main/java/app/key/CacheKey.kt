/*
 * Key equal only when owner, name and version all match, with a hash built from the same three
 * fields.
 */
package app.key

import app.activity.EnumUnboxing as EnumSupport
import coil.decode.ImageSource as Owner

class CacheKey(
    val owner: Owner,
    val name: String?,
    val version: Int
) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        return owner == other.owner &&
                name == other.name &&
                version == other.version
    }

    /**
     * A null name contributes 0 through Kotlin's nullable hashCode. Field hashes h1, h2 and h3
     * give 31*(31*h1+h2)+h3.
     */
    override fun hashCode(): Int {
        // 计算每个字段的 hashCode。
        var result = owner.hashCode()
        // 使用一个较小的素数（例如 31）来组合哈希码。
        result = 31 * result + name.hashCode()
        result = 31 * result + EnumSupport.hashOf(version)
        return result
    }
}
