/*
 * Applies the same expected-text check as TextMatchCallback but holds a SpeakerVariantB. A null
 * text never matches, and a null expected string throws.
 */
package speaker;

import app.timer.CountdownAnnouncer;
import speech.SpeechCallback;

public final class TextMatchCallbackAlt implements SpeechCallback {
    public final SpeakerVariantB speaker;
    public final String expected;

    public TextMatchCallbackAlt(CountdownAnnouncer countdownAnnouncer, String expected) {
        this.speaker = countdownAnnouncer;
        this.expected = expected;
    }

    @Override
    public final void onSpeechText(String text) {
        if (expected.equalsIgnoreCase(text)) {
            speaker.getClass();
        }
    }
}
