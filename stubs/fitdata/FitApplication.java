// Stand-in for Google Fit's Application (scrambled as fitdata.FitApplication): the app that a data source
// belongs to, by package name.
package fitdata;

public final class FitApplication {
    public static final FitApplication GOOGLE_PLAY_SERVICES = new FitApplication("com.google.android.gms");

    public final String packageName;

    public FitApplication(String packageName) {
        this.packageName = packageName;
    }
}
