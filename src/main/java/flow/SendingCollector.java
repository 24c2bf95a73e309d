/*
 * Bridges a flow to a channel. Each emitted value goes to send, so emission suspends whenever the
 * channel cannot take the value yet.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that sends all the elements into the channel.
 */
public final class SendingCollector<T> implements FlowCollector<T> {
    public final SendChannel<T> channel;

    public SendingCollector(SendChannel<? super T> sendChannel) {
        this.channel = (SendChannel<T>) sendChannel;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object t = channel.send(value, continuation);
        // The suspended marker goes back to the caller unchanged; any other result means the send
        // completed, and Unit is returned.
        return t == CoroutineSingletons.COROUTINE_SUSPENDED ? t : Unit.INSTANCE;
    }
}
