package data

/** A result read back from stored JSON, of the type that Gson is given. */
class DataResult<T>
