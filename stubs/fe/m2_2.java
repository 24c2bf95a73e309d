// Stand-in for a Google Play services internal flag-set supplier (gms isn't served): the one shared instance
// that the measurement flags are read through.
package fe;

public final class m2_2 {
    public static final m2_2 a_5 = new m2_2();

    private m2_2() {
    }
}
