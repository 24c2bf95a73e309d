/*
 * A StateMarker event with two cases, Cancel and Confirm, each holding no data and offered as one
 * shared instance.
 */
package app.plan2;

import app.state.StateMarker;

public abstract class ConfirmEvent implements StateMarker {
  public ConfirmEvent() {
  }

  public static final class Cancel extends ConfirmEvent {
    public static final ConfirmEvent.Cancel instance = new ConfirmEvent.Cancel();
  }

  public static final class Confirm extends ConfirmEvent {
    public static final ConfirmEvent.Confirm instance = new ConfirmEvent.Confirm();
  }
}
