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

    /** The plan day screen's warm-up switch: whether the day starts with its warm-up. */
    public boolean action;

    public Step(final boolean action) {
      this(0, 0);
      this.action = action;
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

    /** The plan day screen's edit of one action's time: the action's id and hash pick it, time is its new value. */
    public int index;
    public int actionHash;
    public int time;

    public Toggle(final int index, final int actionHash, final int time) {
      this(false);
      this.index = index;
      this.actionHash = actionHash;
      this.time = time;
    }
  }

  public static final class Undo extends AdjustEvent {
    public static final AdjustEvent.Undo instance = new AdjustEvent.Undo();

    /** The plan day screen's edit of a set: set [index] is done [action] times. */
    public int index;
    public int action;

    public Undo() {
    }

    public Undo(final int index, final int action) {
      this.index = index;
      this.action = action;
    }
  }

  /** The plan day screen hides its ad banner (a reward was earned), or shows it again. */
  public static final class Hide extends AdjustEvent {
    public static final AdjustEvent.Hide instance = new AdjustEvent.Hide();
  }

  public static final class Unhide extends AdjustEvent {
    public static final AdjustEvent.Unhide instance = new AdjustEvent.Unhide();
  }

  /** The premium state may have changed: the plan day screen reads it again. */
  public static final class RefreshAdFree extends AdjustEvent {
    public static final AdjustEvent.RefreshAdFree instance = new AdjustEvent.RefreshAdFree();
  }

  /** The plan day screen's update tip was closed. */
  public static final class ClearFromHistory extends AdjustEvent {
    public static final AdjustEvent.ClearFromHistory instance = new AdjustEvent.ClearFromHistory();
  }
}
