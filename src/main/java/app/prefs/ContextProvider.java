/*
 * Supplies an Android Context; PreferenceStore takes its provider from TtsUtils.INSTANCE.
 */
package app.prefs;

import android.content.Context;

public interface ContextProvider {

  Context getContext();
}
