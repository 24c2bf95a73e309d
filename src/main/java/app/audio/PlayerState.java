/*
 * Holds player state in static fields shared by every controller. setState writes both the int and
 * stateFlow so observers see each change, while previousState is a plain field with no flow;
 * stateFlow and currentStateFlow are the same object.
 */
package app.audio;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerState {
    public static final MutableStateFlow stateFlow;
    public static final MutableStateFlow currentStateFlow;
    public static int state = 0;
    public static int previousState = 0;

    static {
        MutableStateFlow flow = ud.a_2.d(0);
        stateFlow = flow;
        currentStateFlow = flow;
    }

    public static void setState(int newState) {
        state = newState;
        stateFlow.setValue(Integer.valueOf(newState));
    }

    public static boolean isError() {
        return state == -1;
    }

    public static boolean isPlaying() {
        return state == 3;
    }
}
