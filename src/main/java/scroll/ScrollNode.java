package scroll;

/**
 * A node that takes part in nested scrolling; {@link layout.NestedScrollHandler} is the one that
 * handles flings. No member of its own is called.
 */
public interface ScrollNode {
}
