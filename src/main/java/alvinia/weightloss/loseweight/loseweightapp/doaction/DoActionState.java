package alvinia.weightloss.loseweight.loseweightapp.doaction;

/**
 * States of the action screen. Progress, Visible, Muted and Scroll each hold one final value, so a
 * change needs a new object. Ready, Paused, Stopped and Finished are singletons reached through
 * INSTANCE.
 */
public abstract class DoActionState {

    public static final class Progress extends DoActionState {
        /**
         * Stored exactly as given; the constructor neither checks nor clamps its range.
         */
        public final float fraction;

        public Progress(float f) {
            fraction = f;
        }
    }

    public static final class Visible extends DoActionState {
        public final boolean visible;

        public Visible(boolean z) {
            visible = z;
        }
    }

    public static final class Muted extends DoActionState {
        public final boolean muted;

        public Muted(boolean z) {
            muted = z;
        }
    }

    public static final class Scroll extends DoActionState {
        /**
         * Stored as given, with no bounds applied here.
         */
        public final float offset;

        public Scroll(float f) {
            offset = f;
        }
    }

    public static final class Ready extends DoActionState {
        public static final Ready INSTANCE = new Ready();
    }

    public static final class Paused extends DoActionState {
        public static final Paused INSTANCE = new Paused();
    }

    public static final class Stopped extends DoActionState {
        public static final Stopped INSTANCE = new Stopped();
    }

    public static final class Finished extends DoActionState {
        public static final Finished INSTANCE = new Finished();
    }
}
