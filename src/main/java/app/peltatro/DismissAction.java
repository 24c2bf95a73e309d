/*
 * Kotlin no-argument function that dismisses the held AlertDialog when invoked and returns null as
 * its result.
 */
package app.peltatro;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final androidx.appcompat.app.AlertDialog $dialog;

    public DismissAction(androidx.appcompat.app.AlertDialog dialog) {
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.$dialog.dismiss();
        return null;
    }
}
