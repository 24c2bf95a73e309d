package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The older view of an action, copied from its ExerciseVo by WorkoutVo.
 */
@Keep
public class ActionVo implements Serializable {
    public int id;
    public boolean alternation;
    public String imgPath;
    public String name;
    public int speed;
    public String unit;
}
