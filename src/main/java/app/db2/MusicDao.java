package app.db2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

// Data access for MusicEntity and ProgressEntry rows.
public interface MusicDao {
    Flow observeTracks();

    Object queryFirstTrackId(CountContinuation continuation);

    Object queryTracksByAlbum(MusicEntity track, DeleteContinuation continuation);

    Object deleteTracks(ArrayList tracks, InsertAllContinuation continuation);

    Object insertEntry(ProgressEntry entry, InsertContinuation continuation);

    Object updateTrack(MusicEntity track, UpdateContinuation continuation);

    Object deleteEntry(GetAllErrorDataContinuation continuation);

    Object queryTrackCount(GetAllContinuation continuation);

    Object insertTracks(ArrayList tracks, kotlin.coroutines.Continuation continuation);
}
