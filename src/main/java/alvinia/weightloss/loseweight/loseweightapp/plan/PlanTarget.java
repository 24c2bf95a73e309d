/*
 * Two kinds of target: a PageTarget carrying a page index, or the shared field-less EmptyTarget
 * singleton.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan;

public abstract class PlanTarget {

    public static final class PageTarget extends PlanTarget {

        public final int page;

        public PageTarget(final int page) {
            super();
            this.page = page;
        }
    }

    public static final class EmptyTarget extends PlanTarget {

        public static final EmptyTarget INSTANCE = new EmptyTarget();
    }
}
