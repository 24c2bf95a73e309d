/*
 * Loads a workout's day list by id. It reads the asset file mapped in WorkoutStorage.workoutPaths,
 * parses it with DayParser, and caches the result per id in a shared concurrent map.
 */
package app.workout4;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.lifecycle.data.vo.DayVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import parser.DayParser;

import workout.storage.WorkoutStorage;

import app.util.AppHelpers;

public final class ActionManager {
    public static final ConcurrentHashMap<Long, ArrayList<DayVo>> dayCache = new ConcurrentHashMap<>();

    public static final ArrayList<DayVo> loadDays(Context context, long id) {
        ArrayList list = new ArrayList();
        // A null context, an unknown id, or a read or parse failure each yield an empty list.
        if (context == null) return list;

        if (dayCache.containsKey(id)) {
            ArrayList cached = dayCache.get(id);
            // An entry removed between containsKey and get comes back as null, so an empty list is
            // returned instead.
            if (cached == null) cached = new ArrayList();
            return cached;
        }

        HashMap<Long, String> paths = WorkoutStorage.workoutPaths;
        if (!paths.containsKey(id)) return list;

        try {
            AssetManager assetManager = context.getAssets();
            String path = paths.get(id);
            String json = AppHelpers.readAllJson(assetManager, path);
            list = DayParser.parse(json);
            // Only successful parses are cached, so an id whose asset fails is read again on every
            // call.
            dayCache.put(id, list);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return list;
    }
}
