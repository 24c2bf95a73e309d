package app.prefs

abstract class DataStorePrefDataConverterWrapper<T : Any, R : Any>(
    val converter: Converter<T, R>,
    val defaultValue: T
) {

    /**
     * Decoding merges the stored value with defaultValue through the converter's combine.
     */
    internal suspend fun decode(o: R): T {
        return converter.combine(o, defaultValue)
    }

    internal suspend fun encode(o: T): R {
        return converter.convert(o)
    }

    abstract suspend fun save(value: T)
}
