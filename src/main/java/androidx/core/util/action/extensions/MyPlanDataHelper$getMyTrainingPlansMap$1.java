/*
 * Gson type token carrying Map<Long, MyTrainingPlan>, so a JSON object deserializes into that
 * keyed map type.
 */
package androidx.core.util.action.extensions;

import androidx.lifecycle.data.vo.MyTrainingPlan;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MyPlanDataHelper$getMyTrainingPlansMap$1 extends TypeToken<Map<Long, MyTrainingPlan>> {}
