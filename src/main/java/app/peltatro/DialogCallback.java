/*
 * Forwards download-dialog callbacks to its MusicDownloadDialog: cancel dismisses the dialog and
 * onDownloaded calls startDownload on it.
 */
package app.peltatro;

public final class DialogCallback implements MusicDownloadDialog.DownloadCallback {
    public final MusicDownloadDialog this$0;

    public DialogCallback(MusicDownloadDialog musicDownloadDialog) {
        this.this$0 = musicDownloadDialog;
    }

    @Override
    public final void cancel() {
        this.this$0.dismiss();
    }

    @Override
    public final void onDownloaded() {
        this.this$0.startDownload();
    }
}
