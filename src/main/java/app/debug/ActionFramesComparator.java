/*
 * Orders integer ids by whether the workout held in a Compose MutableState has available frames
 * for each id. Each compare call looks both ids up in the current action-frames map and passes the
 * two availability flags to b.a_2.w, whose value is returned as the result.
 */
package app.debug;

import java.util.Comparator;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.data.vo.ActionFrames;
import utils.AppUtils;
import androidx.lifecycle.data.vo.WorkoutVo;

public final class ActionFramesComparator<T> implements Comparator {
    public final MutableState $frameState$delegate;

    @Override
    public final int compare(Object left, Object right) {
        int firstId = ((Number) left).intValue();
        MutableState state = this.$frameState$delegate;
        ActionFrames firstFrames = (ActionFrames) ((WorkoutVo) state.getValue()).getActionFramesMap().get(firstId);
        Integer frameType = 3;
        // An id with no map entry counts as unavailable, so hasAvailableFrames is only called with
        // a non-null ActionFrames, checked against frame type 3 through b0.a_2.D.
        Boolean firstAvailable = firstFrames != null && AppUtils.hasAvailableFrames(firstFrames, b0.a_2.D(frameType));
        int secondId = ((Number) right).intValue();
        ActionFrames secondFrames = (ActionFrames) ((WorkoutVo) state.getValue()).getActionFramesMap().get(secondId);
        return b.a_2.w(firstAvailable, secondFrames != null && AppUtils.hasAvailableFrames(secondFrames, b0.a_2.D(frameType)));
    }

    public ActionFramesComparator(MutableState frameState) {
        $frameState$delegate = frameState;
    }
}
