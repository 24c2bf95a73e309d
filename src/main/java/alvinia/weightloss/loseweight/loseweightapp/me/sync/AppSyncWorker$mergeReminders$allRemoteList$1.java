package alvinia.weightloss.loseweight.loseweightapp.me.sync;

import com.android.utils.reminder.ReminderItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Subclass of TypeToken used to capture the generic type
// ArrayList<ReminderItem> for Gson deserialization.
public final class AppSyncWorker$mergeReminders$allRemoteList$1 extends TypeToken<ArrayList<ReminderItem>> {
}
