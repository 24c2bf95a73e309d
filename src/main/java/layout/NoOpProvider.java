/*
 * Stateless ScopeProvider singleton with no members of its own, used through INSTANCE.
 */
package layout;

public final class NoOpProvider implements  ScopeProvider{
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
