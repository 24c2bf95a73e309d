package r6;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQLite statement under the short names that the adapters bind with. */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void j(int index, String value) {
        statement.bindString(index, value);
    }

    public final void j0(int index) {
        statement.bindNull(index);
    }

    public final void p(int index, double value) {
        statement.bindDouble(index, value);
    }

    public final void t(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs the UPDATE or DELETE and returns the rows changed. */
    public final int D() {
        return statement.executeUpdateDelete();
    }
}
