package app.db;

/**
 * A compiled write statement: the insert and update/delete halves of androidx.sqlite's
 * SupportSQLiteStatement that app.database.SqliteStatement implements over the framework's
 * SQLiteStatement.
 */
public interface SqlStatement {
    /** Runs an INSERT and returns the new row's id, or -1 when nothing was inserted. */
    long executeInsert();

    /** Runs an UPDATE or DELETE and returns how many rows it changed. */
    int executeUpdateDelete();
}
