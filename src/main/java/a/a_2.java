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
}
