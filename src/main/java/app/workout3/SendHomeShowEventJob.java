package app.workout3;

import android.content.Context;

import androidx.activity.t_2;

import com.android.utils.reminder.ReminderItem;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.Unit;
import kotlin.coroutines.Continuation;
import app.datastore.GuideStore;
import kotlin.jvm.functions.Function2;
import app.helper.WorkoutUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lists.ListUtils;
import sq.StampedText;
import app.plan2.DayPlan;
import app.prefs.ConvertedFlow;
import app.reminder.ReminderNotifier;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

/**
 * Coroutine body of EventHelper.sendHomeShowEvent: builds the comma separated
 * payload for the current plan day and reports it.
 */
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.helper.EventHelper$sendHomeShowEvent$2", f = "EventHelper.kt", l = {72}, m = "invokeSuspend")
public final class SendHomeShowEventJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public String dateKey;

    public EventHelper eventHelper;

    public int dayOfMonth;

    public int label;

    public final Context context;

    public final DayPlan workoutState;

    public SendHomeShowEventJob(Context context, Continuation continuation, DayPlan dayPlan) {
        super(2, continuation);
        this.workoutState = dayPlan;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendHomeShowEventJob(context, continuation, workoutState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendHomeShowEventJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventHelper eventHelper;
        StampedText stampedText;
        String str;
        int i3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object obj2 = workoutState;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            stampedText = ((DayPlan) obj2).getWorkout();
            if (stampedText == null) return Unit.INSTANCE;
            long j = stampedText.getTimestamp();
            long dayStartId = WorkoutUtilsKt.dayStartId(j);
            eventHelper = EventHelper.INSTANCE;
            eventHelper.getClass();
            String sourceLabel = EventHelper.sourceLabel(dayStartId);
            int day = WorkoutUtilsKt.dayIndexOf(j) + 1;
            GuideStore guideStore = GuideStore.instance;
            int i2 = day;
            ConvertedFlow<Integer, Integer, GuideStore> currentFocusAreaRangeFlow = guideStore.getFocusAreaRange();
            this.dateKey = sourceLabel;
            this.eventHelper = eventHelper;
            this.dayOfMonth = i2;
            this.label = 1;
            obj = t_2.q(currentFocusAreaRangeFlow, this);
            if (obj == coroutineSingletons) return coroutineSingletons;
            str = sourceLabel;
            i3 = i2;
        } else {
            if (i != 1) throw new IllegalStateException(t_2.n("", ""));
            i3 = this.dayOfMonth;
            eventHelper = this.eventHelper;
            str = this.dateKey;
            AppHelpers.throwIfFailed(obj);
        }
        int intValue = ((Number) obj).intValue();
        int size = ((DayPlan) obj2).getExercises().size() / 7;
        eventHelper.getClass();
        String intensityLabel = EventHelper.intensityLabel(intValue);
        ReminderNotifier reminderNotifier = ReminderNotifier.INSTANCE;
        Context context2 = context;
        reminderNotifier.getClass();
        ArrayList weekItems = ReminderNotifier.getWeekItems(context2, true);
        String decodeString;
        String decodeString2;
        // Counts the selected reminders.
        if (weekItems.isEmpty()) {
            i = 0;
        } else {
            i = 0;
            for (Object obj3 : weekItems) {
                boolean isSelected = ((ReminderItem) obj3).isSelected;
                if (isSelected && ++i < 0) ListUtils.throwCountOverflow();
            }
        }
        if (i > 0) {
            decodeString = t_2.n("", "");
            decodeString2 = decodeString;
        } else {
            decodeString = t_2.n("", "");
            decodeString2 = decodeString;
        }
        String str2 = str + "," + i3 + "," + intensityLabel + "," + size + "," + decodeString2;
        t_2.j(context2, t_2.n("", ""), str2);
        t_2.h(context2, t_2.n("", ""), str2);
        return Unit.INSTANCE;
    }
}
