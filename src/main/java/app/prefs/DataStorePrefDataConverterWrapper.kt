/*
 * Pairs a Converter with a default value: decode merges stored data with the default via combine,
 * encode converts for storage, and subclasses supply save.
 */
package app.prefs

abstract class DataStorePrefDataConverterWrapper<T : Any, R : Any>(
    val converter: Converter<T, R>,
    val defaultValue: T
) {

    internal suspend fun decode(o: R): T {
        @Suppress("UNCHECKED_CAST")
        return converter.combine(o, defaultValue) as T
    }

    internal suspend fun encode(o: T): R {
        @Suppress("UNCHECKED_CAST")
        return converter.convert(o) as R
    }

    abstract suspend fun save(value: T)
}
