/*
 * Single-method listener that receives a HeightInfo result.
 */
package app.fit;

public interface HeightListener {
    void onHeightResult(HeightInfo heightInfo);
}
