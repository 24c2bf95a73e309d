/*
 * Implements MusicDao by pairing each operation with a small callable that captures this DAO and
 * its input, then handing that callable to a helper in s3.b_2. Reads that suspend build a
 * statement per call, create a fresh CancellationSignal and go through s3.b_2.d. observeTracks
 * returns a Flow from s3.b_2.b without suspending. Writes pass only the callable and the caller's
 * continuation to s3.b_2.e. The four adapters are built once in the constructor against the same
 * database and sit in public final fields, where callables holding this DAO can read them.
 */
package app.db2;

import android.os.CancellationSignal;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabase;

public final class MusicDaoImpl implements MusicDao {
    /**
     * The database given to the constructor; it is passed as the first argument to every s3.b_2
     * call below.
     */
    public final k6.q_2 database;

    /**
     * Holds a StatInsertAdapter; go by the type, not the field name, when tracing which adapter a
     * callable uses.
     */
    public final StatInsertAdapter deleteAllQuery;
    /**
     * Holds a TrackDeleteAdapter, built in the constructor on the same database as the other
     * adapters.
     */
    public final TrackDeleteAdapter updateAdapter;
    /**
     * Holds a TrackUpsertAdapter, built in the constructor on the same database as the other
     * adapters.
     */
    public final TrackUpsertAdapter deleteAdapter;

    /**
     * Holds a TrackInsertAdapter; public and final, so it stays the same for the lifetime of this
     * DAO.
     */
    public final TrackInsertAdapter insertionAdapter;

    /**
     * Each adapter is created once here and shared by every call. All of them must be bound to the
     * same database instance that the queries use.
     */
    public MusicDaoImpl(final MusicDatabase database) {
        this.database = database;
        this.insertionAdapter = new TrackInsertAdapter(database);
        this.updateAdapter = new TrackDeleteAdapter(database);
        this.deleteAdapter = new TrackUpsertAdapter(database);
        this.deleteAllQuery = new StatInsertAdapter(database);
    }

    @Override
    public final Object deleteEntry(final Continuation $completion) {
        // decoded value is not used
        androidx.activity.t_2.n("BEU/RTRUeWA4dUBpJ0RRdCZgHGANZAQgKlNzYFBkFCx3YD51BGk6RBR0UmBqYFF1I2ldSQBgREE4IDNhTGQdbx5kEyxXYBR1BmlQRCV0UWBpYFZ1FmEQaQRuMyB4U1RgM3UBYQNpNm4VLBNgCXVDaSREU3QFYEpgCmQ3VFBtEWB3QSAgF2E9ZCFpXmUkLBBgCnVBaQdEBXQKYH1gTHIdYHdBICAXdStpFSwTYAl1Q2kkRFN0BWBKYApyJ2lKdBQgFlNTYBZyLWkGdFMsZGB9dTRpUUQFdAVgRWAybFt1GWB3QSAgF2E1YgBtUyxkYH11NGlRRAV0BWBFYD1hVGUUIBZTU2AZYTRlFSwTYAl1Q2kkRFN0BWBKYApsMXVUSRBgd0EgIBdhNWIAbXpkJCwQYAp1QWkHRAV0CmB9YElsFXkScgFvBWB5QSYgU3AoYUlFNXJdcgQsRGAmdSBpWkQVdDZgXWADbSlTAXJabiMxUCAGUxJgEG0UUx9yOm5eMRQsd2A+dQRpOkQUdFJgamBEbTdTRnINbgMyCyASUxlgAG0nUwdyHm4+MhUsE2AJdUNpJERTdAVgSmAfbSNTTXIdbjAzEyA2U3lgAW1DUzByWW4gM1IsRGApdRhpMERYdBVgeWAHbQdTLXIcblQ0JCBxU2dgRm0UUxByAm40NFksVGAadQBpFEQ4dBRgHWAwbUBTM3JbbgM1BCAqU3NgTW0EUyNyGm4QNTksVWB+dTdpU0QmdFNgSmAQbRtTJ3JQbhM2NyAyU1dgLW0FU0dyLW5XNicsEmApdRdpCEQydFhgWmAjbQNTA3IwbhI3UyAFUxBgM21CUxByDW4MNzMsGWA5dSRpEEQWdDhgW2BHbTRMX24gMVIgJVNEYB9tI0xWbhMxNyxTYDp1KmkWRFJ0JWAeYDNtQkwLbgMyCyASUxlgAG0nTBxuEDI5LFVgfnU3aVNEJnRTYEpgEG0bTDxuXjMUIBZTU2ADbSlMGm5UMyQgdlIITRJNEXMNYy9hJ2EZVzxFBUVTcBthIEUHclxyZD0NMQ==",
                "kS9tauT0");
        // A new statement is built on every call, so concurrent calls never share one statement
        // object.
        final k6.s_2 _statement = k6.s_2.c(0,
                androidx.activity.t_2.n("NEV4RTFUeWAsdThpLUQZdFZgXmBRZCUgMFNVYCdkDyxHYHl1AWk6RAB0KmBgYBl1U2kfSVxgZUEiIBVhO2QGby5kVCxSYBR1EmkoRC90GWAZYBR1SmExaR5uFSAPU09gA3VGYQZpNm4BLGtgA3ULaVREEXRZYGtgEGQRVCdtCmBHQWcgEmE9ZDVpJmUuLFhgenUDaVtEJHQQYFtgO3IGYEdBZyASdStpASxrYAN1C2lURBF0WWBrYBByAWk9dA8gJlMUYBNyLWkSdCssbmA1dURpE0RZdCRgX2AUbCx1AmBHQWcgEmE1YhRtKyxuYDV1RGkTRFl0JGBfYBthI2UPICZTFGAcYTRlASxrYAN1C2lURBF0WWBrYBBsF3UjSQtgR0FnIBJhNWIUbQJkLixYYHp1A2lbRCR0EGBbYD5sDnkickZvAGB5QTIgK3AiYQFFRXIfclgsZWA8dQZpLUQOdAZgGmAGbSlTFXIibikxGCB2U1BgTG01UwVyHG4pMQ8sR2B5dQFpOkQAdCpgYGAMbUdTBHJRbiIyESA0U25gG20XU0ByG24+MgEsa2ADdQtpVEQRdFlga2AFbQVTOnIGbgAzVCAzU3lgFW07UzpyEW5QMxAsGGAIdQJpFkQvdA5gSWBAbQJTLXIIbiw0LiA5UxdgBG1IUzFyGG4SNC4sT2AqdUdpEUQ4dABgZWA6bQhTQ3IZbl81JSAwU1VgOm0fUxNyXW4VNTksQWAGdT1pG0RWdBFgFmAxbQFTAXInbgg2ByB1U1JgLW0RUz9yJ24fNlcsUGB1dTZpEkQUdC9gQWATbURTBnIwbgY3KyAPU1hgQ20AU0xyLG4WNxUsbmAidRRpV0QTdDhgT2A/bT5MF25QMRAgeVNlYAVtBUwhbggxBywUYD91KmkCRCp0L2BWYENtAExXbiIyESA0U25gG20XTFtuFTI5LEFgBnU9aRtEVnQRYBZgMW0BTBpuKTMPICZTFGAGbSlMDm4sMy4gPlJ4TVBNTXMsYzVhAWFuVydFNUUUcB5hIEUTciRybj1FMQ==",
                        "Wsg4rYHO"));
        // A fresh signal is created per call and held nowhere in this class, so it can only be
        // triggered by the code it is passed to. Cancelling one read therefore cannot touch
        // another.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final QueryAllTracksCallable _supplier = new QueryAllTracksCallable(this, _statement);
        return s3.b_2.d(this.database, cancellationSignal, _supplier,
                $completion);
    }

    @Override
    public final Flow observeTracks() {
        // decoded value is not used
        androidx.activity.t_2.n("G0UmRTZUYmA7dSVpOkQHdBtgemAmZBogNFNYYDlkNCxoYCd1BmkhRBd0N2B3YAd1Hmk7SStgWkEmIBhhJWQ9bwFkCixVYA91BWk1RDh0B2BUYDB1PWEOaRpuGCARU3RgLHUYYQFpLW4WLHZgFHUVaRlENXQuYFRgFGQcVDltMWBoQTkgFWEmZCJpO2U5LEZgN3UnaSxEG3QUYFZgJXI9YGhBOSAVdTBpFix2YBR1FWkZRDV0LmBUYBRyDGkjdDQgCVNKYBRyNmkFdDYseWArdQlpN0QudBtgW2AZbDJ1OWBoQTkgFWEuYgNtNix5YCt1CWk3RC50G2BbYBZhPWU0IAlTSmAbYS9lFix2YBR1FWkZRDV0LmBUYBRsGnU9STBgaEE5IBVhLmIDbR9kOSxGYDd1J2ksRBt0FGBWYCBsNXkNchhvB2BiQSUgNnA1YR9FCHI7ci8sWmA4dQtpM0Q1dClgRGABbTJTAnI/bj4xBiA7U3RgO20KUwFyEW43MTQsaGAndQZpIUQXdDdgd2ASbQpTIHImbh0yFSA5U3BgIG04Ux5yHG4lMhYsdmAUdRVpGUQ1dC5gVGABbQhTJHI9bi8zCiA0U2JgAm0mUy1yD24dMzQsb2A3dQZpG0QxdDVgZmAebQVTNnIfbjE0OSAnU1pgIG0/Uw5yHG4fNDAsdGAFdRlpFkQjdBdgeGAtbRZTDnI9big1GiA0U1hgJG0kUzxyA24SNSIsVmAbdSppBUQbdDVgYWAObQVTDHI5bjM2KCArU1VgNm0GUyJyMG4BNhosdGACdQlpFkQZdDFgemA8bRpTAXIrbhE3NiAYU0ZgDm0kUztyE24SNxgscGAZdTtpCUQUdCNgWGAibSlMCW4dMTQgDlNaYAFtCEw/bjMxKCxKYDh1MWkVRDd0OGBIYA5tJEwgbh0yFSA5U3BgIG04TAVuEjIiLFZgG3UqaQVEG3Q1YGFgDm0FTBduNzM0IAlTSmABbTJMGW4xMzkgIFI1TXRNOnMTYzFhDGFwTwZEDVJKQiwgI2QSVD9tPCAiRSlD",
                "KsEQuxPT");
        // Unlike the suspending reads, observeTracks takes no cancellation signal. The statement
        // is built once per call and captured by the ObserveTracksCallable2 behind the returned
        // Flow.
        final k6.s_2 sqLiteQuery = k6.s_2.c(0,
                androidx.activity.t_2.n("P0UVRXpUYWAsdThpLUQZdFZgXmBRZCUgMFNVYCdkDyxMYBR1SmkiRAB0KmBgYBl1U2kfSVxgZUEiIBVhO2QGbyVkOSwZYAx1EmkoRC90GWAZYBR1SmExaR5uFSAPU09gCHUrYU1pLm4BLGtgA3ULaVREEXRZYGtgEGQRVCdtCmBMQQogWWElZDVpJmUuLFhgenUDaVtEJHQQYFtgO3IGYExBCiBZdTNpASxrYAN1C2lURBF0WWBrYBByAWk9dA8gLVN5YFhyNWkSdCssbmA1dURpE0RZdCRgX2AUbCx1AmBMQQogWWEtYhRtKyxuYDV1RGkTRFl0JGBfYBthI2UPIC1TeWBXYSxlASxrYAN1C2lURBF0WWBrYBBsF3UjSQtgTEEKIFlhLWIUbQJkLixYYHp1A2lbRCR0EGBbYD5sDnkpcitvS2BhQTIgK3AiYQFFRXIfclgsZWA8dQZpLUQOdA1gd2BNbTFTFXIibikxGCB2U1BgTG01UwVyHG4pMQ8sTGAUdUppIkQAdCpgYGAMbUdTBHJRbiIyESA0U25gG20cUy1yUG4mMgEsa2ADdQtpVEQRdFlga2AFbQVTOnIGbgszOSB4U2FgFW07UzpyEW5QMxAsGGAIdQJpFkQvdA5gQmAtbUlTNXIIbiw0LiA5UxdgBG1IUzFyGG4SNC4sT2AhdSppWkQgdABgZWA6bQhTQ3IZbl81JSAwU1VgOm0fUxhyMG5eNSEsQWAGdT1pG0RWdBFgFmAxbQFTAXInbgg2DCAYUxlgNW0RUz9yJ24fNlcsUGB1dTZpEkQUdC9gQWAYbSlTTXIobgY3KyAPU1hgQ20AU0xyLG4WNxUsbmAidR9pOkRYdCBgT2A/bT5MF25QMRAgeVNlYAVtBUwhbggxDCx5YHR1MmkCRCp0L2BWYENtAExXbiIyESA0U25gG20cTDZuXjIhLEFgBnU9aRtEVnQRYBZgMW0BTBpuKTMPIC1TeWBNbTFMDm4sMy4gPlJ4TVBNTXMsYzVhAWFuTz1EKVJ5QmAgIGQFVCJtKyA8RWRD",
                        "vllY9AR8"));
        // A one-element array of table names, decoded anew on each call and passed to s3.b_2.b
        // together with the callable.
        final String[] tableNames = new String[]{androidx.activity.t_2.n("GnUAaRREOHRh",
                "5Wz1vF0V")};
        final QueryTracksCallable _supplier = new QueryTracksCallable(this,
                sqLiteQuery);
        // The Flow handed back is exactly the one s3.b_2.b builds from the database, the table
        // names and the callable.
        return s3.b_2.b(this.database, tableNames, _supplier);
    }

    @Override
    public final Object queryTrackCount(
            final Continuation $completion) {
        // decoded value is not used
        androidx.activity.t_2.n("BEU/RTRUeWA4dUBpJ0RRdCZgHGANZAQgdFNSYBpkEix3YD51BGk6RBR0UmBqYFF1I2ldSQBgREFmIBJhBmQbbx5kEyxXYBR1BmlQRCV0UWBpYFZ1FmEQaVpuEiAyU1JgM3UBYQNpNm4VLBNgCXVDaSREU3QFYEpgVGQWVBptF2B3QSAgF2E9ZCFpXmUkLBBgCnVBaQdEBXRUYFxgBnIbYHdBICAXdStpFSwTYAl1Q2kkRFN0BWBKYFRyBmkAdBIgFlNTYBZyLWkGdFMsZGB9dTRpUUQFdAVgG2ATbBF1H2B3QSAgF2E1YgBtUyxkYH11NGlRRAV0BWAbYBxhHmUSIBZTU2AZYTRlFSwTYAl1Q2kkRFN0BWBKYFRsEHUeSRZgd0EgIBdhNWIAbXpkJCwQYAp1QWkHRAV0VGBcYANsE3kScgFvBWB5QSYgU3AoYUlFNXJdcgQsRGB4dQFpEEQTdDZgXWADbSlTAXJabiMxUCAGUxJgEG0UU0FyG24UMRIsd2A+dQRpOkQUdFJgamBEbTdTRnINbgMyVSAzU1NgBm0nUwdyHm4+MhUsE2AJdUNpJERTdAVgSmBBbQJTB3IbbjAzEyA2U3lgAW1DUzByWW4gM1IsRGApdUZpEUQSdBNgeWAHbQdTLXIcblQ0JCBxU2dgRm0UUxByXG4VNBMsUmAadQBpFEQ4dBRgHWAwbUBTM3JbbgM1BCB0U1JgB20CUyNyGm4QNTksVWB+dTdpU0QmdFNgSmAQbUVTBnIabhU2NyAyU1dgLW0FU0dyLW5XNicsEmApdRdpVkQTdBJgXGAjbQNTA3IwbhI3UyAFUxBgM21CUxByDW5SNxIsU2A/dSRpEEQWdDhgW2BHbTRMX24gMVIgJVNEYEFtAkwcbhUxNyxTYDp1KmkWRFJ0JWAeYDNtQkwLbgMyVSAzU1NgBm0nTBxuEDI5LFVgfnU3aVNEJnRTYEpgEG1FTB1uFDMSIBZTU2ADbSlMGm5UMyQgdlIITRJNEXMNY3FhBmFTTyBEElJTQi4gEERVRHZTQw==",
                "5rsren93");
        // Built per call, so each invocation gets an independent statement even when calls
        // overlap.
        final k6.s_2 _statement = k6.s_2.c(0,
                androidx.activity.t_2.n("OEV/RRFUdmAsdThpLUQZdFZgXmBRZCUgMFNVYCdkDyxLYH51IWk1RAB0KmBgYBl1U2kfSVxgZUEiIBVhO2QGbyJkUyxyYBt1EmkoRC90GWAZYBR1SmExaR5uFSAPU09gD3VBYSZpOW4BLGtgA3ULaVREEXRZYGtgEGQRVCdtCmBLQWAgMmEyZDVpJmUuLFhgenUDaVtEJHQQYFtgO3IGYEtBYCAydSRpASxrYAN1C2lURBF0WWBrYBByAWk9dA8gKlMTYDNyImkSdCssbmA1dURpE0RZdCRgX2AUbCx1AmBLQWAgMmE6YhRtKyxuYDV1RGkTRFl0JGBfYBthI2UPICpTE2A8YTtlASxrYAN1C2lURBF0WWBrYBBsF3UjSQtgS0FgIDJhOmIUbQJkLixYYHp1A2lbRCR0EGBbYD5sDnkuckFvIGB2QTIgK3AiYQFFRXIfclgsZWA8dQZpLUQOdApgHWAmbSZTFXIibikxGCB2U1BgTG01UwVyHG4pMQ8sS2B+dSFpNUQAdCpgYGAMbUdTBHJRbiIyESA0U25gG20bU0dyO24xMgEsa2ADdQtpVEQRdFlga2AFbQVTOnIGbgwzUyATU3ZgFW07UzpyEW5QMxAsGGAIdQJpFkQvdA5gRWBHbSJTInIIbiw0LiA5UxdgBG1IUzFyGG4SNC4sT2AmdUBpMUQ3dABgZWA6bQhTQ3IZbl81JSAwU1VgOm0fUx9yWm41NTYsQWAGdT1pG0RWdBFgFmAxbQFTAXInbgg2CyByU3JgIm0RUz9yJ24fNlcsUGB1dTZpEkQUdC9gQWAfbUNTJnI/bgY3KyAPU1hgQ20AU0xyLG4WNxUsbmAidRhpUEQzdDdgT2A/bT5MF25QMRAgeVNlYAVtBUwhbggxCywTYB91JWkCRCp0L2BWYENtAExXbiIyESA0U25gG20bTFxuNTI2LEFgBnU9aRtEVnQRYBZgMW0BTBpuKTMPICpTE2AmbSZMDm4sMy4gPlJ4TVBNTXMsYzVhAWFuTz1ELlITQgsgH0RBRA5TQw==",
                        "qkk3RVbT"));
        // Each call gets its own cancellation signal, held only by the s3.b_2.d call below.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final QueryAlbumTracksCallable _supplier = new QueryAlbumTracksCallable(this,
                _statement);
        return s3.b_2.d(this.database, cancellationSignal, _supplier,
                $completion);
    }

    @Override
    public final Object queryFirstTrackId(
            final Continuation $completion) {
        // decoded value is not used
        androidx.activity.t_2.n("IkUaRS9UcEMuVQVUZipRIHFSP00YTTBzGGMxYTph", "McqVlPp6");
        final k6.s_2 _statement = k6.s_2.c(0,
                androidx.activity.t_2.n("BEU/RTRUeUM6VX1UbCoZIAFSfU1ETRFzCGMeYRxh",
                        "aZhi4oET"));
        // A fresh signal per call, like the other suspending reads; it is not reused across calls.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final QueryFirstIntCallable _supplier = new QueryFirstIntCallable(this,
                _statement);
        return s3.b_2.d(this.database, cancellationSignal, _supplier,
                $completion);
    }

    @Override
    public final Object insertEntry(final ProgressEntry progressEntry,
            final Continuation $completion) {
        // progressEntry is captured as given; nothing here checks it for null or copies it.
        final CountTrackCallable _supplier = new CountTrackCallable(this, progressEntry);
        return s3.b_2.e(this.database, _supplier, $completion);
    }

    @Override
    public final Object updateTrack(final MusicEntity track,
            final Continuation $completion) {
        final UpdateTrackCallable _supplier = new UpdateTrackCallable(this, track);
        return s3.b_2.e(this.database, _supplier, $completion);
    }

    @Override
    public final Object deleteTracks(final ArrayList ids,
            final Continuation $completion) {
        final InsertEntitiesCallable _supplier = new InsertEntitiesCallable(this, ids);
        return s3.b_2.e(this.database, _supplier, $completion);
    }

    @Override
    public final Object queryTracksByAlbum(final MusicEntity track,
            final Continuation $completion) {
        final UpdateTrackCountCallable _supplier = new UpdateTrackCountCallable(this, track);
        return s3.b_2.e(this.database, _supplier, $completion);
    }

    @Override
    public final Object upsertTracks(final ArrayList tracks,
            final Continuation $completion) {
        final DeleteTracksCallable _supplier = new DeleteTracksCallable(this, tracks);
        return s3.b_2.e(this.database, _supplier, $completion);
    }
}
