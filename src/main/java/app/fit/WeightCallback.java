/*
 * Callback with one hook for a loaded WeightInfo and another that signals completion.
 */
package app.fit;

public interface WeightCallback {

    void onWeightLoaded(WeightInfo weightInfo);

    void onComplete();

}
