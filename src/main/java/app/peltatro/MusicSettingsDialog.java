/*
 * Builds a bottom sheet for a MusicActivity from dialog_music_settings and binds a sync switch and
 * a 0–100 seek bar to MusicPrefs. Both controls start from the stored values. Switch changes and
 * seek-bar releases call updateApplyButton, which compares the controls with MusicPrefs. A
 * seek-bar release also reports progress / 100 to the optional ProgressListener. Taps on the root
 * and on the apply view, and cancelling the sheet, are each handed to a separate action or
 * listener object.
 */
package app.peltatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.datastore.preferences.protobuf.k1_2;

import app.music.MusicPrefs;
import app.ui.binding.SeekSwitchBinding;
import app.binding.ClickBinder;
import alvinia.weightloss.loseweight.loseweightapp.R;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout;

/**
 * Bottom sheet with a switch and seek bar mirroring MusicPrefs; the apply text tracks unsaved
 * changes.
 */
public final class MusicSettingsDialog extends PickerBottomSheetDialog {
    /**
     * Optional; while null, a seek-bar release only refreshes the apply text.
     */
    public ProgressListener listener;
    /**
     * Holds the root, the apply text view and both controls; updateApplyButton and
     * VoiceSeekListener read the controls through it.
     */
    public final SeekSwitchBinding binding;

    /**
     * Receives the seek-bar position as a fraction, e.g. progress 40 arrives as 0.4f.
     */
    public interface ProgressListener {
        void onProgressSelected(float progress);
    }

    public MusicSettingsDialog(MusicActivity musicActivity) {
        super(musicActivity);
        // Binds the layout view by view; the id of the first missing view ends up in the exception below
        View view = getLayoutInflater().inflate(R.layout.dialog_music_settings, null, false);
        // missingId is moved forward before each lookup, so a failed lookup leaves its own id
        // behind.
        int missingId = R.id.applyView;
        TextView applyView = (TextView) k1_2.r(view, R.id.applyView);
        if (applyView != null) {
            missingId = R.id.coachTipsTitleView;
            // These views are only checked for presence; the binding keeps no reference to them.
            if ((TextView) k1_2.r(view, R.id.coachTipsTitleView) != null) {
                missingId = R.id.ivVoiceLeft;
                if ((ImageView) k1_2.r(view, R.id.ivVoiceLeft) != null) {
                    missingId = R.id.ivVoiceRight;
                    if ((ImageView) k1_2.r(view, R.id.ivVoiceRight) != null) {
                        // The inflated view is itself the root layout; it is cast only after the
                        // earlier lookups succeed.
                        DJRoundClipConstraintLayout root = (DJRoundClipConstraintLayout) view;
                        missingId = R.id.seekBarLayout;
                        if ((LinearLayout) k1_2.r(view, R.id.seekBarLayout) != null) {
                            missingId = R.id.seekBarVoice;
                            SeekBar seekBar = (SeekBar) k1_2.r(view, R.id.seekBarVoice);
                            if (seekBar != null) {
                                missingId = R.id.switchView;
                                SwitchCompat switchView = (SwitchCompat) k1_2.r(view, R.id.switchView);
                                if (switchView != null) {
                                    missingId = R.id.titleView;
                                    if ((TextView) k1_2.r(view, R.id.titleView) != null) {
                                        missingId = R.id.volumeTitleView;
                                        if ((TextView) k1_2.r(view, R.id.volumeTitleView) != null) {
                                            // root fills two binding slots, so both refer to the
                                            // same layout.
                                            SeekSwitchBinding seekSwitchBinding = new SeekSwitchBinding(root, applyView, root, seekBar, switchView);
                                            this.binding = seekSwitchBinding;
                                            // Content is set only after every lookup succeeds, so
                                            // a broken layout never becomes the dialog's content.
                                            setContentView(root);
                                            ClickBinder.bind(root, new DismissLayoutAction(this));
                                            ClickBinder.bind(applyView, new SaveProgressAction(this));
                                            // Controls are seeded before their listeners are
                                            // attached, so seeding them calls no listener.
                                            switchView.setChecked(MusicPrefs.INSTANCE.getSyncEnabled());
                                            switchView.setOnCheckedChangeListener(new SwitchCheckListener(this));
                                            // Stored progress is a fraction; e.g. 0.5 becomes 50,
                                            // and the int cast truncates any remainder.
                                            seekBar.setProgress((int) (MusicPrefs.INSTANCE.getProgress() * 100));
                                            seekBar.setOnSeekBarChangeListener(new VoiceSeekListener(this));
                                            setOnCancelListener(new DiscardCancelListener(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Construction ends here with a NullPointerException, so no dialog object is returned when
        // a view is missing.
        throw new NullPointerException(androidx.activity.t_2.n("BWkZcxxuJSAEZSd1MHIDZFp2PWU4IA1pI2hJSRM6IA==", "dJu2WiWD").concat(resourceName));
    }

    /**
     * Shows apply when the switch or seek bar differs from the stored MusicPrefs, done
     * otherwise. The volume check is exact float equality of progress / 100f, e.g. 40 gives 0.4f.
     */
    public static void updateApplyButton(MusicSettingsDialog musicSettingsDialog) {
        SeekSwitchBinding seekSwitchBinding = musicSettingsDialog.binding;
        // z starts true and is cleared only when the volume matches, so it ends up meaning that
        // the volume changed.
        boolean z = true;
        // z2 means that the switch differs from the stored sync setting.
        boolean z2 = seekSwitchBinding.switchView.isChecked() != MusicPrefs.INSTANCE.getSyncEnabled();
        if (seekSwitchBinding.seekBar.getProgress() / 100.0f == MusicPrefs.INSTANCE.getProgress()) {
            z = false;
        }
        // Either difference is enough; e.g. an unchanged switch with the bar at 60 against a
        // stored 0.5 gives apply.
        if (z2 || z) {
            seekSwitchBinding.textView.setText(musicSettingsDialog.getContext().getString(R.string.apply));
        } else {
            seekSwitchBinding.textView.setText(musicSettingsDialog.getContext().getString(R.string.done));
        }
    }
}
