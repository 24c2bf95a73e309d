package app.compose.magnifier;

import o1.c_2;
import kotlin.coroutines.Continuation;

public final class UnsupportedMagnifier implements PlatformMagnifier {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final UnsupportedMagnifier instance = new UnsupportedMagnifier();

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final long calculateCenter(long sourceCenter, int magnifierSize, g0._a magnifierPositionInRoot) {
        long position = sourceCenter;
        Object obj = (c_2)magnifierPositionInRoot.invoke(new c_2(position));
        return ((c_2)obj).a;
    }

    @Override
    public final Object animateSize(long targetSize, g0._e animationSpec, Continuation completion) {
        Object outcome = animationSpec.invoke(new z2.o_2(targetSize), completion);
        // A suspended marker passes through; any finished result is replaced by ln.o_2.a.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.o_2.a;
    }

    @Override
    public final androidx.compose.ui.e_2 modifier() {
        int i = androidx.compose.ui.e_2.a_5;
        return androidx.compose.ui.e_2.a_2.c;
    }
}
