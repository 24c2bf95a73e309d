package workout.storage;

import android.util.Log;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlinx.coroutines.CoroutineScope;

/**
 * Small shared helpers: rounding of weights and ratios, the coroutine scope of a view model, the
 * changed flags of a recomposed Compose lambda, and the lifecycle log of the screens.
 */
public final class DecimalRounder {
    private static final DecimalRounder INSTANCE = new DecimalRounder();

    private DecimalRounder() {
    }

    public static DecimalRounder getInstance() {
        return INSTANCE;
    }

    /** The value rounded half up to the given number of decimals. */
    public static double round(int digits, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(int digits, float value) {
        return round(digits, Double.parseDouble(Float.toString(value)));
    }

    /** A weight change rounded to one decimal. */
    public static double roundDelta(double delta) {
        return round(1, delta);
    }

    /** The scope of the view model's coroutines (androidx.lifecycle.viewModelScope). */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The changed flags that a restarted Compose lambda passes on (Compose's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Logs a step of a screen's life. */
    public void log(String message) {
        Log.d("Lifecycle", message);
    }
}
