/*
 * Serializable model of one workout: its id, the ordered list of ActionListVo entries, and maps
 * from action id to ExerciseVo details and ActionFrames. getIntroMap, getTip and getVideoUrl read
 * the ExerciseVo for an id. When that read throws, including for a missing id, they fall back to
 * an empty string or empty list. getActionMap builds a map of converted ActionVo once and caches
 * it, and isHasTips caches whether any exercise has steps. copy makes a new instance around a
 * different list while sharing both maps with the original.
 */
package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.exercise.ExerciseStepVo;
import app.exercise.ExerciseVo;

@Keep
public class WorkoutVo implements Serializable {
    private long workoutId;
    private List<ActionListVo> dataList;
    private Map<Integer, ExerciseVo> exerciseVoMap;// 根据动作id---动作vo
    private HashMap<Integer, ActionVo> actionMap; // 获得的动作id--动作实体类*map
    // key为动作id，动作映射图
    private Map<Integer, ActionFrames> actionFramesMap;
    private int isHasTips = 0;

    public WorkoutVo(long workoutId, List<ActionListVo> dataList, Map<Integer, ActionFrames> actionFramesMap, Map<Integer, ExerciseVo> exerciseVoMap) {
        this.workoutId = workoutId;
        this.dataList = dataList;
        this.actionFramesMap = actionFramesMap;
        this.exerciseVoMap = exerciseVoMap;
    }

    public static ActionVo exerciseVoToActionVo(ExerciseVo exerciseVo) {
        if (exerciseVo != null) {
            ActionVo actionVo = new ActionVo();
            // Only id, alternation, imgPath, name, speed and unit are carried over; introduce,
            // steps and videoUrl stay behind on the ExerciseVo.
            actionVo.id = exerciseVo.id;
            actionVo.alternation = exerciseVo.alternation;
            actionVo.imgPath = exerciseVo.imgPath;
            actionVo.name = exerciseVo.name;
            actionVo.speed = exerciseVo.speed;
            actionVo.unit = exerciseVo.unit;
            return actionVo;
        }
        // A null input gives null, and getActionMap skips such entries.
        return null;
    }

    public List<Integer> getActionIdList() {
        ArrayList<Integer> actionIds = new ArrayList<>();
        // Keeps list order and duplicates. A null dataList throws NullPointerException here.
        for (ActionListVo actionOuter : dataList) {
            actionIds.add(actionOuter.actionId);
        }
        return actionIds;
    }

    @Deprecated
    public HashMap<Integer, ActionVo> getActionMap() {
        // Built on the first call only. Later changes to exerciseVoMap do not reach the cached
        // map.
        if (actionMap == null) {
            actionMap = new HashMap<>();
            Set<Integer> idKeys = exerciseVoMap.keySet();
            for (Integer id : idKeys) {
                ExerciseVo exerciseVo = exerciseVoMap.get(id);
                ActionVo actionVo = exerciseVoToActionVo(exerciseVo);
                if (actionVo != null) {
                    actionMap.put(id, actionVo);
                }
            }
        }
        return actionMap;
    }

    public Map<Integer, ActionFrames> getActionFramesMap() {
        return actionFramesMap;
    }

    public List<ActionListVo> getDataList() {
        return this.dataList;
    }

    public Map<Integer, ExerciseVo> getExerciseVoMap() {
        return exerciseVoMap;
    }

    public String getIntroMap(int id) {
        try {
            ExerciseVo exerciseVo = exerciseVoMap.get(id);
            // A missing id gives a null exerciseVo. Dereferencing it throws, and the catch returns
            // an empty string. A stored exercise whose introduce is null still returns null.
            return exerciseVo.introduce;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public List<ExerciseStepVo> getTip(int id) {
        try {
            ExerciseVo exerciseVo = exerciseVoMap.get(id);
            // A missing id lands in the catch and yields a new empty list. A stored exercise with
            // null steps returns null.
            return exerciseVo.steps;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public long getWorkoutId() {
        return workoutId;
    }

    public String getVideoUrl(int id) {
        try {
            ExerciseVo exerciseVo = exerciseVoMap.get(id);
            // Same fallback as getIntroMap: an empty string for a missing id, and the stored
            // value, possibly null, otherwise.
            return exerciseVo.videoUrl;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Cached in isHasTips: 0 = not checked yet, 1 = no tips, 2 = has tips
    public boolean isHasTips() {
        // Scans only while unchecked. For example, exercises with 0 and 3 steps stop the scan at
        // the second, store 2 and return true. Later calls skip the scan even if the map changes.
        if (isHasTips == 0) {
            Set<Integer> idKeys = exerciseVoMap.keySet();
            for (Integer id : idKeys) {
                ExerciseVo exerciseVo = exerciseVoMap.get(id);
                if (exerciseVo.steps != null && exerciseVo.steps.size() > 0) {
                    isHasTips = 2;
                    return true;
                }
            }
            // Reached when no exercise has a non-empty steps list, including when the map is
            // empty.
            isHasTips = 1;
            return false;
        } else {
            return isHasTips == 2;
        }
    }

    public WorkoutVo copy(List<ActionListVo> dataList) {
        // Both maps are shared rather than copied, so changes to them show through both instances.
        // The copy starts with isHasTips 0 and no cached actionMap, so it rebuilds both caches on
        // first use.
        return new WorkoutVo(this.workoutId, dataList, this.actionFramesMap, this.exerciseVoMap);
    }
}
