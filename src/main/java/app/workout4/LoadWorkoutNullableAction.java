/*
 * A two-argument suspend lambda that resolves a workout value from WorkoutCache for its captured
 * count and timestamp. invoke builds a fresh instance for the given continuation through create
 * and runs it with Unit as the starting result. invokeSuspend first passes its result to
 * AppHelpers.throwIfFailed and then returns the resolved value directly.
 */
package app.workout4;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util.AppHelpers;

@DebugMetadata(c = "androidx.core.util.action.ActionManagerKt$loadWorkoutNullable$2", f = "ActionManager.kt", l = {}, m = "invokeSuspend")
public final class LoadWorkoutNullableAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timestamp;
    public final int count;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadWorkoutNullableAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed($result);
        return WorkoutCache.resolveWorkoutVo(this.count, this.timestamp);
    }

    public LoadWorkoutNullableAction(long timestamp, int count, Continuation<? super LoadWorkoutNullableAction> $completion) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, (Continuation) $completion);
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Each create copies the captured timestamp and count into a new instance, so one lambda
        // can start several independent runs.
        return (Continuation<Unit>) (Continuation) new LoadWorkoutNullableAction(this.timestamp, this.count, (Continuation) $completion);
    }
}
