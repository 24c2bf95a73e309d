package app.peltatro;

public final class DismissAction implements zn.a_2 {
    public final androidx.appcompat.app.b_2 $dialog;

    public DismissAction(androidx.appcompat.app.b_2 dialog) {
        this.$dialog = dialog;
    }

    /**
     * Dismisses the captured dialog. Its result is always null.
     */
    @Override
    public final Object invoke() {
        this.$dialog.dismiss();
        return null;
    }
}
