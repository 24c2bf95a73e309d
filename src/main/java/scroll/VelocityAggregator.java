package scroll;

/**
 * What gathers the velocities that {@link layout.NestedScrollHandler#onFling} hands on. No member of
 * its own is called.
 */
public interface VelocityAggregator {
}
