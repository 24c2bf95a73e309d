package app.video;

/**
 * Instance holder marker number two.
 */
public final class InstanceHolderTwo {

  public static final MarkerTwo instance = new MarkerTwo();

  public static final class MarkerTwo {}

}
