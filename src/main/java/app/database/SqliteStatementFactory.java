package app.database;

import db.SqlDatabase;

public final class SqliteStatementFactory implements SqlDatabase.Factory {
    @Override
    public SqlDatabase create(SqlDatabase.Config config) {
        // Passes each Config field straight through, in the constructor's parameter order.
        return new SqliteDatabase(config.name, config.version, config.callback, config.path, config.options);
    }
}
