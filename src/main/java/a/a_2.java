package a;

/**
 * The app's merged coroutine helpers of this package.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Throws the exception that a resumed coroutine's result holds, if it holds one.
     */
    public static void e0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A new supervisor job with no parent: a failing child cancels neither it nor its other children.
     */
    public static kotlinx.coroutines.CompletableJob r() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * Where the coordinates' top-left corner lies in the window, as a packed Offset.
     */
    public static long a0(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.positionInWindow(coordinates);
    }
}
