package app.prefs;

/**
 * @param <V> The type of the value held
 */
public abstract class BaseValueHolder<V> extends g5.r_2 {
  public BaseValueHolder() {
    // Passes 0 to g5.r_2, so every subclass gets that same argument.
    super(0);
  }
}
