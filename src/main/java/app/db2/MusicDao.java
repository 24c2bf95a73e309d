/*
 * Each method other than observeTracks has the JVM shape of a Kotlin suspend function: it takes a
 * Continuation as its last parameter and returns Object, which is either the result or the
 * suspension marker. observeTracks returns a Flow instead of taking a Continuation.
 */
package app.db2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Data access for MusicEntity and ProgressEntry rows.
public interface MusicDao {
    Flow observeTracks();

    Object queryFirstTrackId(Continuation<? super Integer> continuation);

    Object queryTracksByAlbum(MusicEntity track, Continuation<? super Integer> continuation);

    Object deleteTracks(ArrayList tracks, Continuation<? super Integer> continuation);

    Object insertEntry(ProgressEntry entry, Continuation<? super Integer> continuation);

    Object updateTrack(MusicEntity track, Continuation<? super Integer> continuation);

    Object deleteEntry(Continuation<? super List<MusicEntity>> continuation);

    Object queryTrackCount(Continuation<? super List<MusicEntity>> continuation);

    Object upsertTracks(ArrayList tracks, kotlin.coroutines.Continuation continuation);
}
