package app.prefs;

public abstract class PreferenceStore {

  public final ContextProvider actionProvider;
  public final SharedPreferencesFactory preferencesFactory;
  public final String fileName;
  public final ln.k_2 lazyStore;

  // The int argument is not used.
  public PreferenceStore(int unused) {
    hj.t_2 contextProvider = hj.t_2.c;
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
      br.q_2 settings, String name, String key) {
    // settings is ignored; only name and key reach the result, with the flags fixed.
    return new h5.m(name, key, true, false);
  }

  public static h5.f_2 createFilter(
      br.m settings, String name) {
    return new h5.f_2(name, false, true, false);
  }
}
