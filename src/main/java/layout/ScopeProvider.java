package layout;

/**
 * A layout scope that declares no members of its own; NoOpProvider is its shared instance.
 */
public interface ScopeProvider {
}
