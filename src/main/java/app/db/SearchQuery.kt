package app.db

class SearchQuery(override val query: String) : SqlQuery {

    // A plain query has nothing to handle.
    override fun handle(program: SqlProgram) {
    }
}
