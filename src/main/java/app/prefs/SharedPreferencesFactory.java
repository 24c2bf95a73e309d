/*
 * Opens a SharedPreferences file by name for a given Context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public interface SharedPreferencesFactory {

  SharedPreferences open(Context context, String fileName);
}
