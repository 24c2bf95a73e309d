/*
 * A speech callback that compares each spoken text with a fixed expected string, ignoring case. On
 * a match it only dereferences its speaker.
 */
package speaker;

import app.timer.ReadyVoiceGuide;
import speech.SpeechCallback;

public final class TextMatchCallback implements SpeechCallback {
    public final SpeakerVariantA speaker;
    public final String expected;

    public TextMatchCallback(ReadyVoiceGuide readyVoiceGuide, String expected) {
        this.speaker = readyVoiceGuide;
        this.expected = expected;
    }

    @Override
    public final void onSpeechText(String text) {
        // Called on expected, so a null text never matches, while a null expected string throws.
        if (expected.equalsIgnoreCase(text)) {
            speaker.getClass();
        }
    }
}
