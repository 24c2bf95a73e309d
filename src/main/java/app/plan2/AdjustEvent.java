package app.plan2;

/**
 * Edits sent by the adjust screen. Variants without data use shared instances.
 */
public abstract class AdjustEvent {
  public AdjustEvent() {
  }

  public static final class Discard extends AdjustEvent {
    public static final AdjustEvent.Discard instance = new AdjustEvent.Discard();
  }

  public static final class Dismiss extends AdjustEvent {
    public static final AdjustEvent.Dismiss instance = new AdjustEvent.Dismiss();
  }

  public static final class Range2 extends AdjustEvent {
    public final int dayCount;
    public final int endDay;
    public final int startDay;

    /**
     * Arguments come in start, end, count order, which is not the field order. Nothing checks that
     * dayCount agrees with startDay and endDay.
     */
    public Range2(final int startDay, final int endDay, final int dayCount) {
      this.startDay = startDay;
      this.endDay = endDay;
      this.dayCount = dayCount;
    }
  }

  public static final class Redo extends AdjustEvent {
    public static final AdjustEvent.Redo instance = new AdjustEvent.Redo();
  }

  public static final class Reset extends AdjustEvent {
    public static final AdjustEvent.Reset instance = new AdjustEvent.Reset();
  }

  public static final class Save extends AdjustEvent {
    public static final AdjustEvent.Save instance = new AdjustEvent.Save();
  }

  public static final class Skip extends AdjustEvent {
    public static final AdjustEvent.Skip instance = new AdjustEvent.Skip();
  }

  public static final class Step extends AdjustEvent {
    public final int from;
    public final int to;

    /**
     * from and to are stored as given. Neither order nor range is checked.
     */
    public Step(final int from, final int to) {
      this.from = from;
      this.to = to;
    }
  }

  public static final class Submit extends AdjustEvent {
    public static final AdjustEvent.Submit instance = new AdjustEvent.Submit();
  }

  public static final class Toggle extends AdjustEvent {
    public final boolean enabled;

    /**
     * Carries the new on or off value.
     */
    public Toggle(final boolean enabled) {
      this.enabled = enabled;
    }
  }

  public static final class Undo extends AdjustEvent {
    public static final AdjustEvent.Undo instance = new AdjustEvent.Undo();
  }
}
