/*
 * PlatformMagnifier for when magnifying is unsupported. isSupported is false and the modifier adds
 * nothing. calculateCenter only maps the given center through the supplied position function.
 * animateSize runs the animation function on the target size and returns Unit once that completes.
 * One shared instance is exposed.
 */
package app.compose.magnifier;

import kotlin.coroutines.Continuation;

public final class UnsupportedMagnifier implements PlatformMagnifier {
    public static final UnsupportedMagnifier instance = new UnsupportedMagnifier();

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final long calculateCenter(long sourceCenter, int magnifierSize, kotlin.jvm.functions.Function1 magnifierPositionInRoot) {
        long position = sourceCenter;
        // The long center is wrapped as an Offset for the function, and its result is unpacked
        // back to a long.
        Object obj = magnifierPositionInRoot.invoke(ComposeInterop.offset(position));
        return ComposeInterop.packedOffset(obj);
    }

    @Override
    public final Object animateSize(long targetSize, kotlin.jvm.functions.Function2 animationSpec, Continuation completion) {
        Object outcome = animationSpec.invoke(ComposeInterop.intSize(targetSize), completion);
        // A suspended marker passes through; any finished result is replaced by Unit.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
    }

    @Override
    public final androidx.compose.ui.Modifier modifier() {
        return androidx.compose.ui.Modifier.Companion;
    }
}
