/*
 * Single-method listener that receives a WeightInfo result.
 */
package app.fit;

public interface WeightListener {
    void onWeightResult(WeightInfo weightInfo);
}
