/*
 * Screen events: Dismiss and Retry hold no data and are shared instances, while Select carries the
 * chosen day as an int.
 */
package app.plan2;

public abstract class ScreenEvent {
  public ScreenEvent() {
  }

  public static final class Dismiss extends ScreenEvent {
    public static final ScreenEvent.Dismiss instance = new ScreenEvent.Dismiss();
  }

  public static final class Retry extends ScreenEvent {
    public static final ScreenEvent.Retry instance = new ScreenEvent.Retry();
  }

  public static final class Select extends ScreenEvent {
    public final int day;

    public Select(final int day) {
      this.day = day;
    }
  }
}
