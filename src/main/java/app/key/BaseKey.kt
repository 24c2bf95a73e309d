package app.key

/**
 * What a fetch gives (Coil's own FetchResult can't be extended outside Coil); [CacheKey] is the one that
 * holds the source, its MIME type and the data source it came from.
 */
abstract class BaseKey
