/*
 * Gson type token carrying List<ActionListVo>, so a JSON array deserializes into that
 * parameterized list type.
 */
package androidx.core.util.action.extensions;

import androidx.lifecycle.data.vo.ActionListVo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MyPlanActionsSp$getPlanActions$1 extends TypeToken<List<ActionListVo>> {}
