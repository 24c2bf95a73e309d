package app.db

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A raw SQL query (androidx.sqlite's SupportSQLiteQuery) under the names that [SearchQuery] uses:
 * [query] is the SQL, [handle] binds its arguments.
 */
interface SqlQuery : SupportSQLiteQuery {
    val query: String

    fun handle(program: SqlProgram)

    override val sql: String
        get() = query

    override fun bindTo(statement: SupportSQLiteProgram) = handle(statement)

    override val argCount: Int
        get() = 0
}

/** The statement that a [SqlQuery] binds its arguments to. */
typealias SqlProgram = SupportSQLiteProgram
