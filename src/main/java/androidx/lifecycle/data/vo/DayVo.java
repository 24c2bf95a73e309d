package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * One day of a plan: its actions in order.
 */
@Keep
public class DayVo implements Serializable {
    public List<ActionListVo> dayList;
}
