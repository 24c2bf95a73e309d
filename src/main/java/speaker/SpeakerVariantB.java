/*
 * A SpeakerHelper that adds no behavior of its own.
 */
package speaker;

import settings.SpeakerSettings;

public class SpeakerVariantB extends SpeakerHelper {
    public SpeakerVariantB(SpeakerSettings speakerSettings) {
        super(speakerSettings);
    }
}
