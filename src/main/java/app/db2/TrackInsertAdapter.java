/*
 * Extends k6.h_2, unlike the other MusicEntity adapters which extend k6.g_2, and maps one
 * MusicEntity onto twenty positional parameters of an r6.f_2 statement. b returns the string t_2.n
 * builds from two literals; d writes the fields in the same order the cursor readers use, shifted
 * by one because statement positions start at 1 while cursor columns start at 0.
 */
package app.db2;

import alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabase;

import androidx.activity.t_2;

public final class TrackInsertAdapter extends k6.h_2 {
    public TrackInsertAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public final String b() {
        return t_2.n("Bk4ZRRtUZU8zIBlFHkw5Q3IgOU5sT2VgPHUGaS1EDnQuYGooKWkhYE1gKnUqaRdJU2BcYFx1N2EFaRpuLiwPYStkHmkkZSUsAXU5aS4sGGFFdBlzTGBpYBBsF3UjYENgIWEnZSksJWENYj5tB2QYLFdwHGFBRTdyHnIVLC50AnAcdDhpJ2d0YE1gP20+UwxyXm4XMlgsJXQccCZ0PGkBZ3xgZmA9bTVTFXIibik0GCxXdB1wa3Q3aR9nQGBiYBttP1M+ciBuIjYBLCt0I3ArdEVpHmcPYGlgBW0FTCFuCDEvLCp0JHAJbw9neWBiYAxtR0wfbl8zJSlRVjRMG0U8IGduP2wlaSMoXixrMGcsRywILE8sByx6LE4sSixxLFAscCx1LHYseixeLHQscSxHLAgsTyk=",
                "qxOJIE4k");
    }

    @Override
    public final void d(r6.f_2 statement, Object o) {
        // A non-MusicEntity argument fails here with ClassCastException before any position is
        // filled.
        MusicEntity musicEntity = (MusicEntity) o;
        // Positions 1 to 4 take id, albumId, artistId and duration through t; cursor columns 0 to
        // 3 read them back in the same order.
        statement.t(1, musicEntity.id);
        statement.t(2, musicEntity.albumId);
        statement.t(3, musicEntity.artistId);
        statement.t(4, musicEntity.duration);
        // Each of the eleven String fields is null-checked: a null value calls j0 with just the
        // position, otherwise j gets the position and the text. Numeric fields go to t with no
        // such check.
        if (musicEntity.title == null) {
            statement.j0(5);
        } else {
            statement.j(5, musicEntity.title);
        }
        if (musicEntity.artist == null) {
            statement.j0(6);
        } else {
            statement.j(6, musicEntity.artist);
        }
        if (musicEntity.album == null) {
            statement.j0(7);
        } else {
            statement.j(7, musicEntity.album);
        }
        if (musicEntity.path == null) {
            statement.j0(8);
        } else {
            statement.j(8, musicEntity.path);
        }
        // Positions 9 and 10 break the run of text fields with dateAdded and trackNumber, matching
        // cursor columns 8 and 9.
        statement.t(9, musicEntity.dateAdded);
        statement.t(10, musicEntity.trackNumber);
        if (musicEntity.displayName == null) {
            statement.j0(11);
        } else {
            statement.j(11, musicEntity.displayName);
        }
        if (musicEntity.mimeType == null) {
            statement.j0(12);
        } else {
            statement.j(12, musicEntity.mimeType);
        }
        if (musicEntity.albumArtist == null) {
            statement.j0(13);
        } else {
            statement.j(13, musicEntity.albumArtist);
        }
        if (musicEntity.fileName == null) {
            statement.j0(14);
        } else {
            statement.j(14, musicEntity.fileName);
        }
        if (musicEntity.source == null) {
            statement.j0(15);
        } else {
            statement.j(15, musicEntity.source);
        }
        if (musicEntity.uri == null) {
            statement.j0(16);
        } else {
            statement.j(16, musicEntity.uri);
        }
        if (musicEntity.checksum == null) {
            statement.j0(17);
        } else {
            statement.j(17, musicEntity.checksum);
        }
        // The last three positions, 18 to 20, carry lastPlayed, playCount and updatedAt; a new
        // column would be appended here and read at index 20 in every cursor reader to keep both
        // sides in step.
        statement.t(18, musicEntity.lastPlayed);
        statement.t(19, musicEntity.playCount);
        statement.t(20, musicEntity.updatedAt);
    }
}
