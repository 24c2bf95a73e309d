package app.prefs;

import android.content.SharedPreferences;

public abstract class PreferenceStore {

  public final ContextProvider actionProvider;
  public final SharedPreferencesFactory preferencesFactory;
  public final String fileName;
  public final kotlin.Lazy<SharedPreferences> lazyStore;

  // The int argument is not used.
  public PreferenceStore(int unused) {
    ContextProvider contextProvider = app.tts.TtsUtils.INSTANCE;
    ud.a_2 factory = new ud.a_2();
    this.actionProvider = contextProvider;
    this.preferencesFactory = factory;
    this.fileName = "";

    // g5.s_2 receives this during the superclass constructor, before subclass fields are set.
    lazyStore =
        androidx.activity.t_2.E(
            new g5.s_2(this));
  }

  public PreferenceStore() {
    this(0);
  }

  public String getFileName() {
    return fileName;
  }

  public static h5.m createMeta(
      PreferenceStore settings, String name, String key) {
    // settings is ignored; only name and key reach the result, with the flags fixed.
    return new h5.m(name, key, true, false);
  }

  public static h5.f_2 createFilter(
      PreferenceStore settings, String name) {
    return new h5.f_2(name, false, true, false);
  }

  /** The store's preferences file, opened on first use. */
  public SharedPreferences getPreferences() {
    return lazyStore.getValue();
  }

  /** A String setting of this store, defaultValue until set. */
  public h5.m stringSetting(String defaultValue, String key) {
    return createMeta(this, defaultValue, key);
  }

  /** A Boolean setting of this store, false until set. */
  public h5.f_2 setting(String key) {
    return createFilter(this, key);
  }
}
