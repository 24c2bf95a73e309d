/*
 * Magnifier handle to update by source, size and zoom, refresh, measure or dismiss.
 */
package app.compose.magnifier;

public interface MagnifierInstance {

  void dismiss();

  void update(long source, long size, float zoom);

  long getSize();

  void refresh();
}
