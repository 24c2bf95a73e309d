package ud;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.SharedPreferencesFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's merged helpers of this package: d makes a state flow holding a first value, and an
 * instance opens the private SharedPreferences file of a name.
 */
public final class a_2 implements SharedPreferencesFactory {

    public static MutableStateFlow d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public SharedPreferences open(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
