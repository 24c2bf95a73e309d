/*
 * Holds parallel arrays of gradient colours and stop offsets. The two- and three-colour
 * constructors space the stops evenly from 0 to 1, while the list constructor copies values
 * supplied by the caller.
 */
package app.asset;

import java.util.ArrayList;

public final class GradientStops {
    public final int[] colors;
    public final float[] offsets;

    public GradientStops(int startColor, int endColor) {
        this.colors = new int[] { startColor, endColor };
        this.offsets = new float[] { 0f, 1f };
    }

    public GradientStops(int startColor, int middleColor, int endColor) {
        this.colors = new int[] { startColor, middleColor, endColor };
        this.offsets = new float[] { 0f, 0.5f, 1f };
    }

    /**
     * The length comes from colorList, so offsetList must be at least as long or get throws
     * IndexOutOfBoundsException. A null element in either list fails when it is unboxed.
     */
    public GradientStops(ArrayList<Integer> colorList, ArrayList<Float> offsetList) {
        this.colors = new int[colorList.size()];
        this.offsets = new float[colorList.size()];
        int len = colorList.size();
        for (int i = 0; i < len; i++) {
            this.colors[i] = colorList.get(i);
            this.offsets[i] = offsetList.get(i);
        }
    }
}
