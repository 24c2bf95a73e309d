/*
 * A k6.g_2 subclass for MusicEntity objects: b returns what t_2.n builds from two literals, and d
 * casts the object and hands its id to the statement's t at position 1.
 */
package app.db2;

import alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabase;

import androidx.activity.t_2;

public final class TrackDeleteAdapter extends k6.g_2 {
    public TrackDeleteAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public final String b() {
        return t_2.n("fUUbRWdFS0YzTwYgLk0Nc15jNGFMYSUgJkgwUgsgD2ldYHc9Ez8=", "4h9W3kv7");
    }

    // Binds only the id.
    @Override
    public final void d(r6.f_2 statement, Object o) {
        statement.t(1, ((MusicEntity) o).id);
    }
}
