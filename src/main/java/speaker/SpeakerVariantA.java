/*
 * A SpeakerHelper that adds no behavior of its own.
 */
package speaker;

import settings.SpeakerSettings;

public class SpeakerVariantA extends SpeakerHelper {
    public SpeakerVariantA(SpeakerSettings speakerSettings) {
        super(speakerSettings);
    }
}
