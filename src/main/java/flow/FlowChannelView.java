/*
 * A flow that can be rebuilt with another context, buffer size and overflow policy, plus a helper
 * that fills in defaults before calling withContext.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FlowChannelView<T> extends Flow<T> {
    Flow<T> withContext(CoroutineContext context, int size, BufferOverflow bufferOverflow);

    public final class ChannelFlowDefaults {
        public static Flow withDefaults(FlowChannelView view, kotlinx.coroutines.CoroutineDispatcher context, int size, BufferOverflow bufferOverFlow, int mask) {
            CoroutineContext coroutineContext = context;
            // Each mask bit picks a default: 1 for the context, 2 for the size, 4 for the policy.
            // For example, mask 3 passes an empty context and size -3 with the given policy.
            if ((mask & 1) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }

            if ((mask & 2) != 0) {
                size = -3;
            }

            if ((mask & 4) != 0) {
                bufferOverFlow = BufferOverflow.SUSPEND;
            }

            return view.withContext(coroutineContext, size, bufferOverFlow);
        }
    }
}
