/*
 * Callback with one hook for a loaded HeightInfo and another that signals completion.
 */
package app.fit;

public interface HeightCallback {

    void onHeightLoaded(HeightInfo heightInfo);

    void onComplete();
}
