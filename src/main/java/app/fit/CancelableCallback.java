/*
 * Callback contract with separate hooks for completion and for cancellation.
 */
package app.fit;

public interface CancelableCallback {

    void onComplete();

    void onCancel();
}
