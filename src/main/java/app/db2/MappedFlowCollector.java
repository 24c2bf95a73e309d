/*
 * Sits between a flow and its downstream collector and turns each emitted list before forwarding
 * it. emit is written in continuation-passing form. A fresh call maps the list, sets label 1 and
 * calls downstream.emit. If that call suspends, emit returns COROUTINE_SUSPENDED, and
 * EmitContinuation.invokeSuspend later re-enters emit with the same frame, which then only checks
 * the downstream result. The label and its sign bit are the state shared between the frame and
 * emit.
 */
package app.db2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowCollector;

import app.mapper.MediaMapper;

/**
 * Maps each emitted list of MusicEntity to a new list of entries through MediaMapper.toMediaItemInfo and
 * passes that list downstream. Element order is kept.
 */
public final class MappedFlowCollector<T> implements FlowCollector {
    /**
     * The collector that receives each mapped list; emit sends results nowhere else.
     */
    public final FlowCollector downstream;
    @DebugMetadata(
            c = "alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabaseHelper$getAllByFlow$$inlined$map$1$2",
            f = "MusicDatabaseHelper.kt",
            l = {223},
            m = "emit"
    )
    public final class EmitContinuation extends ContinuationImpl {

        public Object result;
        public int label;

        public EmitContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            // Passes null as the value because the label-1 branch never reads it; on resumption
            // only the frame's stored result matters.
            return MappedFlowCollector.this.emit((Object)null, this);
        }
    }

    public MappedFlowCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuation emitContinuation;
        resume: {
            // reuse the continuation when resuming after a suspension
            if (continuation instanceof MappedFlowCollector.EmitContinuation) {
                emitContinuation = (MappedFlowCollector.EmitContinuation) continuation;
                // Only invokeSuspend sets the sign bit, so an EmitContinuation without it belongs
                // to an outer call and gets wrapped in a new frame. Adding MIN_VALUE wraps the int
                // and clears the bit: label 1 stored as -2147483647 becomes 1.
                if ((emitContinuation.label & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label += Integer.MIN_VALUE;
                    break resume;
                }
            }

            emitContinuation = new EmitContinuation(continuation);
        }

        Object $result = emitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(emitContinuation.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // A value that is not a List, or an element that is not a MusicEntity, fails with
                // ClassCastException before anything reaches downstream.
                Iterable items = (Iterable)((List)value);
                // The mn.m.a0 result only sets the new list's initial capacity; the list still
                // grows to hold every element.
                Collection destination = (Collection)(new ArrayList(mn.m.a0(items)));
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    MusicEntity item = (MusicEntity)iterator.next();
                    destination.add(MediaMapper.toMediaItemInfo(item));
                }

                // Set before the call, so that a resumption after suspension lands in case 1
                // rather than mapping the list again.
                emitContinuation.label = 1;
                if (this.downstream.emit(destination, emitContinuation) == suspended) {
                    return suspended;
                }
                break;
            // Resumed path: result holds downstream's outcome, and a failure is rethrown here
            // instead of returning Unit.
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(androidx.activity.t_2.n("IWEpbBl0HyBGci5zO20dJxdiFWZXciAgVmkbdiFrCididyx0USATbxNvPnQnbmU=", "clBE9ppz"));
        }

        return Unit.INSTANCE;
    }
}
