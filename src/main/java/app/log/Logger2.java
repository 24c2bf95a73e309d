/*
 * Keeps a static, volatile array of Tree instances and one CompositeTree; the static log methods
 * all delegate to that composite, which in turn walks the array. The array starts empty, so
 * logging does nothing until some code assigns a new array to trees.
 */
package app.log;

import java.util.ArrayList;

public final class Logger2 {
    public static volatile Tree[] trees;
    public static final CompositeTree composite;

    static {
        Tree[] treeArr = new Tree[0];
        new ArrayList();
        trees = treeArr;
        composite = new CompositeTree();
    }

    // Sets the tag for the current thread on every tree.
    public static CompositeTree tag(String tag) {
        // Only trees in the array at this moment get the tag, and only for the calling thread
        // through each tree's ThreadLocal; returning composite allows chaining such as
        // tag("Sync").debug(...).
        for (Tree tree : trees) {
            tree.currentTag.set(tag);
        }
        return composite;
    }

    public static void verbose(String str, Object... objArr) {
        composite.verbose(str, objArr);
    }

    public static void info(String str, Object... objArr) {
        composite.info(str, objArr);
    }

    public static void error(Throwable th) {
        composite.error(th);
    }

    public static void debug(String str, Object... objArr) {
        composite.debug(str, objArr);
    }

    public abstract static class Tree {
        /**
         * Each thread sees its own value, and it stays set until overwritten, since nothing here
         * clears it.
         */
        public final ThreadLocal<String> currentTag = new ThreadLocal<>();

        public abstract void debug(String str, Object... objArr);

        public abstract void error(Throwable th);

        public abstract void info(String str, Object... objArr);

        public abstract void verbose(String str, Object... objArr);

        public abstract void warn(String str, Object... objArr);
    }
}
