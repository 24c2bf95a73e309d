/*
 * Supplies a k6.g_2 subclass for ProgressEntry objects: b returns the string built by t_2.n from
 * two literals, and d fills three positional parameters of the r6.f_2 statement from one entry.
 */
package app.db2;

import alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabase;

import androidx.activity.t_2;

public final class StatInsertAdapter extends k6.g_2 {
    public StatInsertAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public final String b() {
        return t_2.n("AlA3QSNFeU8nIHJCC1JkICdNR3MNYyBhBGEKIBlFOSA3aRdgVz15P1lgUmQgVFltImASPUQ/RFc4RThFamAEZDcgTiA/",
                "pjJmUP5I");
    }

    // Binds rank, timestamp, then rank once more.
    @Override
    public final void d(r6.f_2 statement, Object o) {
        // A non-ProgressEntry argument throws ClassCastException before anything is passed to the
        // statement.
        ProgressEntry progressEntry = (ProgressEntry) o;
        statement.t(1, progressEntry.rank);
        statement.t(2, progressEntry.timestamp);
        statement.t(3, progressEntry.rank);
    }
}
