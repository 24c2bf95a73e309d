package app.video;

/**
 * Instance holder marker number three.
 */
public final class InstanceHolderThree {

  public static final MarkerThree instance = new MarkerThree();

  public static final class MarkerThree {}

}
