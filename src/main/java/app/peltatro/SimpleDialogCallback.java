/*
 * Download callback whose cancel dismisses its MusicDownloadDialog; unlike DialogCallback it does
 * nothing when the download finishes.
 */
package app.peltatro;

public final class SimpleDialogCallback implements MusicDownloadDialog.DownloadCallback {
    public final MusicDownloadDialog this$0;

    public SimpleDialogCallback(MusicDownloadDialog musicDownloadDialog) {
        this.this$0 = musicDownloadDialog;
    }

    @Override
    public final void cancel() {
        this.this$0.dismiss();
    }

    /**
     * Left empty, so a finished download neither starts anything nor closes the dialog.
     */
    @Override
    public final void onDownloaded() {
    }
}
