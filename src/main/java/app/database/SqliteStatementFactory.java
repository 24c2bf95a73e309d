/*
 * Builds SupportSQLiteOpenHelper instances as FrameworkSQLiteOpenHelper, passing on the
 * configuration's context, database name, callback, no-backup-directory flag and
 * data-loss-on-recovery flag.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class SqliteStatementFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        return new FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }
}
