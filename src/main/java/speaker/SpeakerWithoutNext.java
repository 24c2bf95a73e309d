/*
 * A SpeakerHelper whose start passes an empty string to show in place of the next label, while
 * every other part of the announcement is sent as in SpeakerHelper.
 */
package speaker;

import android.app.Application;

import settings.SpeakerSettings;

public class SpeakerWithoutNext extends SpeakerHelper {
    public SpeakerWithoutNext(SpeakerSettings speakerSettings) {
        super(speakerSettings);
    }

    @Override
    public final String getNextLabel(Application application) {
        // No "next" label is spoken.
        return "";
    }
}
