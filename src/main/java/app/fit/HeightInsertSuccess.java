/*
 * Success listener for a height insert: it formats the stored timestamp, writes a debug log line
 * tagged GoogleFitDataManager, and logs an analytics event. It then signals completion through the
 * optional HeightCallback, and only its onComplete is called.
 */
package app.fit;

import android.content.Context;
import android.util.Log;

import analytics.EventLogger;
import app.locale.SupportedLanguages;

import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeightInsertSuccess<TResult> implements OnSuccessListener {
    public final int height;
    public final long time;
    public final Context context;
    public final HeightCallback callback;


    public HeightInsertSuccess(int height, long time, Context context, HeightCallback callback) {
        this.height = height;
        this.time = time;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        Void result = (Void) o;
        // A new SimpleDateFormat is made on each call because that class is not thread-safe, and
        // time is read as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", SupportedLanguages.INSTANCE.getCurrentLocale());
        Date date = new Date(time);
        String t = sdf.format(date);
        Log.d("GoogleFitDataManager", "height = " + height + ", time = " + t + "," + " 数据插入成功！");
        EventLogger.log(context, "Insert height to fit", "success");
        HeightCallback heightCallback = callback;
        // A null callback is allowed, and completion is then not signalled.
        if (heightCallback != null) {
            heightCallback.onComplete();
        }
    }

}
