package app.state;

/** Marks the states and events that the screens' view models hand to their views. */
public interface StateMarker {
}
