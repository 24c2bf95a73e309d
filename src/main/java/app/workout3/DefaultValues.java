package app.workout3;

import androidx.activity.t_2;

public final class DefaultValues {

    public static final int DEFAULT_VALUE = 0;

    static {
        // Decodes the string on class load; the result is not kept.
        t_2.n("", "");
    }
}
