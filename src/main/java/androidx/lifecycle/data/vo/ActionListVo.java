package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One action of a workout day: which action, how long (seconds, or repetitions when unit is
 * not "s"), the rest after it, and the action it stands in for.
 */
@Keep
public class ActionListVo implements Serializable {
    public int actionId;
    public int srcActionId;
    public int time;
    public int rest;
    public String unit;
}
