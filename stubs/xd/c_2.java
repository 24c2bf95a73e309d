// Stand-in for Google Fit's History API holder (scrambled as xd.c_2): the same API as FitnessApis.history.
package xd;

public final class c_2 {
    public static final FitnessApis.HistoryApi a = FitnessApis.history;

    private c_2() {
    }
}
