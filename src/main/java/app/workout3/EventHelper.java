package app.workout3;

import androidx.activity.t_2;

import app.fitness.AppUtils;
import app.helper.WorkoutUtilsKt;

/**
 * Maps ids and codes to the string labels used in event payloads.
 */
public final class EventHelper {
    public static final EventHelper INSTANCE = new EventHelper();


    public static String sourceLabel(long j) {
        return j == 300100 ? t_2.n("", "") : j == 200100 ? t_2.n("", "") : t_2.n("", "");
    }

    public static String phaseLabel(int i) {
        return i != 1 ? i != 2 ? i != 3 ? t_2.n("", "") : t_2.n("", "") : t_2.n("", "") : t_2.n("", "");
    }

    public static String groupLabel(int i) {
        return (i == 0 || i == 1) ? t_2.n("", "") : (i == 2 || i == 3) ? t_2.n("", "") : t_2.n("", "");
    }

    public static String intensityLabel(int i) {
        return i != 1 ? i != 2 ? i != 3 ? t_2.n("", "") : t_2.n("", "") : t_2.n("", "") : t_2.n("", "");
    }

    public static String buildEventKey(int i, int i3, long j) {
        return AppUtils.isShortDuration(j) ? t_2.n("", "") + j : t_2.n("", "") + (i + 1) + "_" + sourceLabel(WorkoutUtilsKt.dayStartId(j)) + "_" + (WorkoutUtilsKt.dayIndexOf(j) + 1) + "_" + intensityLabel(i3);
    }
}
