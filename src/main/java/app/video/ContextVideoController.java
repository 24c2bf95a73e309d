/*
 * Adds nothing to PlaybackViews; it only passes the Context on to its constructor.
 */
package app.video;

import android.content.Context;

public final class ContextVideoController extends PlaybackViews {

  public ContextVideoController(Context context) {
    super(context);
  }
}
