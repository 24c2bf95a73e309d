/*
 * A StateMarker state type whose one case, Loading, holds no data and is one shared instance.
 */
package app.plan2;

import app.state.StateMarker;

public abstract class LoadState implements StateMarker {
  public LoadState() {
  }

  public static final class Loading extends LoadState {
    public static final LoadState.Loading instance = new LoadState.Loading();
  }
}
