/*
 * A channel-backed flow operator that passes a source flow's elements through unchanged. create
 * rebuilds it around the same source with a new context, capacity and overflow policy.
 * dropChannelOperators hands back the bare source, and flowCollect collects that source straight
 * into the given collector.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowTransform<T> extends kotlinx.coroutines.flow.internal.ChannelFlowOperator<T, T> {

    // Bits of mask select defaults: 2 for the context, 4 for the capacity, 8 for the overflow policy.
    public ChannelFlowTransform(Flow<T> source, kotlinx.coroutines.CoroutineDispatcher context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        // Example: mask 12 keeps the given context but uses capacity -3 and SUSPEND, while mask 0
        // takes all three arguments as given.
        super(source, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public ChannelFlowTransform(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow<T> flow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected final kotlinx.coroutines.flow.internal.ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelFlowTransform<>(capacity, context, onBufferOverflow, flow);
    }

    @Override
    public final Flow<T> dropChannelOperators() {
        return flow;
    }

    @Override
    protected final Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object obj = flow.collect(collector, continuation);
        // The suspended marker is passed up unchanged so the caller suspends too; any other result
        // means collection finished and is reported as Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
