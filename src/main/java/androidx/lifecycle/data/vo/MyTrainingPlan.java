package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A plan that the user made: its actions in order.
 */
@Keep
public class MyTrainingPlan implements Serializable {
    public List<ActionListVo> actions;
}
