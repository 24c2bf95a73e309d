/*
 * A class with no state, exposed through one shared instance field.
 */
package app.plan2;

public final class DefaultInstance {
  public static final DefaultInstance instance = new DefaultInstance();
}
