/*
 * Each method turns masked arguments into their defaults, then hands scope, context, start and
 * block to BuildersKt.
 */
package ko;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders (launch, async, withContext) under the short names that the app
 * uses. Bits of mask mark the arguments that take their default: 1 the context, 2 the start.
 */
public final class f_2 {
    private f_2() {
    }

    private static CoroutineContext context(CoroutineContext context, int mask) {
        // A null context also becomes the empty one, so mask 1 or a null context both give
        // EmptyCoroutineContext.
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    public static Deferred<Object> a(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // async always starts with DEFAULT, so bit 2 of mask changes nothing here.
        return BuildersKt.async(scope, context(context, mask), CoroutineStart.DEFAULT, block);
    }

    public static Job e(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Otherwise start is an ordinal of CoroutineStart: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3
        // UNDISPATCHED; mask 2 gives DEFAULT whatever start holds.
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context(context, mask), coroutineStart, block);
    }

    public static Object h(Continuation continuation, CoroutineContext context, Function2 block) {
        // The result may be the suspension marker, given back to the suspending caller.
        return BuildersKt.withContext(context, block, continuation);
    }
}
