package app.video;

/**
 * Instance holder marker number one.
 */
public final class InstanceHolderOne {

  public static final MarkerOne instance = new MarkerOne();

  public static final class MarkerOne {}

}
