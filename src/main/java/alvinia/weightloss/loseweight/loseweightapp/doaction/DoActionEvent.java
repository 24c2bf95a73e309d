/*
 * Events for the action screen, with two stateless cases, Back and Skip. Each is used through its
 * single shared INSTANCE.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction;

import app.base.Event;

public abstract class DoActionEvent implements Event {

    public static final class Back extends DoActionEvent {
        public static final Back INSTANCE = new Back();
    }

    public static final class Skip extends DoActionEvent {
        public static final Skip INSTANCE = new Skip();
    }
}
