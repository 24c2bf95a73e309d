/*
 * Wraps an Android SQLiteStatement so it serves both as an androidx FrameworkSQLiteProgram, which
 * handles argument binding, and as the app's SqlStatement.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import app.db.SqlStatement;

public final class SqliteStatement extends FrameworkSQLiteProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        // Gives the row ID of the inserted row, or -1 when the insert fails.
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        // Gives the number of rows the statement changed.
        return statement.executeUpdateDelete();
    }
}
