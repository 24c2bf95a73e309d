package app.workout3

/**
 * The texts that the app keeps as hidden strings, in tables by language code (the pause page's
 * quotes). The first commit's tables are hidden and are not shipped, so no language has a table and
 * the pages that read one show no text from it.
 */
object EncodedTables {
    val tables: Map<String, List<String>> = emptyMap()
}
