package app.video;

/**
 * Instance holder marker number four.
 */
public final class InstanceHolderFour {

  public static final MarkerFour instance = new MarkerFour();

  public static final class MarkerFour {}

}
