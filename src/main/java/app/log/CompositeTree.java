/*
 * Implements Tree by fanning each log call out to the array held in Logger2.trees, in array order.
 * The field is read once per call, so a replacement array published meanwhile affects only later
 * calls; with the initial empty array every method does nothing.
 */
package app.log;

// Forwards every call to all registered trees.
public final class CompositeTree extends Logger2.Tree {
    @Override
    public void debug(String str, Object... objArr) {
        // The composite must not itself be placed in Logger2.trees, or each call would recurse
        // without end.
        for (Logger2.Tree tree : Logger2.trees) {
            tree.debug(str, objArr);
        }
    }

    @Override
    public void error(Throwable th) {
        for (Logger2.Tree tree : Logger2.trees) {
            tree.error(th);
        }
    }

    @Override
    public void info(String str, Object... objArr) {
        for (Logger2.Tree tree : Logger2.trees) {
            tree.info(str, objArr);
        }
    }

    @Override
    public void verbose(String str, Object... objArr) {
        for (Logger2.Tree tree : Logger2.trees) {
            tree.verbose(str, objArr);
        }
    }

    @Override
    public void warn(String str, Object... objArr) {
        for (Logger2.Tree tree : Logger2.trees) {
            tree.warn(str, objArr);
        }
    }
}
