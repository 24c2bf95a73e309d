package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * One day of a plan: its name (the 1-based day number as text) and its actions in order.
 */
@Keep
public class DayVo implements Serializable {
    public String name;
    public List<ActionListVo> dayList;
}
