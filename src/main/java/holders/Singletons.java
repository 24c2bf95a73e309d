/*
 * Lazily held scheduler singletons. Each holder class builds its scheduler in its own static
 * initializer, which the JVM runs on first use of that holder. Each factory's call returns its
 * holder's instance, so a scheduler is built no earlier than the first call of its factory. The
 * static block passes all four factories to ErrorReporter.createScheduler and keeps the Primary
 * and Secondary results as first and second.
 */
package holders;

import plugins.ErrorReporter;
import scheduling.Scheduler;
import schedulers.LateScheduler;
import schedulers.PreloadedScheduler;
import schedulers.PrimaryScheduler;
import schedulers.SchedulerConstants;
import schedulers.SecondaryScheduler;

import java.util.concurrent.Callable;

public final class Singletons {

    public static final class PreloadedHolder {
        public static final PreloadedScheduler instance;

        static {
            instance = new PreloadedScheduler();
        }
    }

    public static final class PrimaryHolder {
        public static final PrimaryScheduler instance;

        static {
            instance = new PrimaryScheduler();
        }
    }

    public static final class SecondaryHolder {
        public static final SecondaryScheduler instance;

        static {
            instance = new SecondaryScheduler();
        }
    }

    public static final class LateHolder {
        public static final LateScheduler instance;

        static {
            instance = new LateScheduler();
        }
    }

    public static final class PreloadedFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return PreloadedHolder.instance;
        }
    }

    public static final class PrimaryFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return PrimaryHolder.instance;
        }
    }

    public static final class SecondaryFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return SecondaryHolder.instance;
        }
    }

    public static final class LateFactory implements Callable {
        @Override
        public Object call() throws Exception {
            return LateHolder.instance;
        }
    }

    public static final Scheduler first;

    static {
        first = ErrorReporter.createScheduler(new PrimaryFactory());

        {
            // The Preloaded and Late results are not kept, and the calls run in the order Primary,
            // Preloaded, Secondary, Late.
            ErrorReporter.createScheduler(new PreloadedFactory());
        }

        // Assigning second from this block before its textual declaration is legal, and since the
        // field has no initializer, this value stands.
        second = ErrorReporter.createScheduler(new SecondaryFactory());
        // reading the constant makes its class initialize
        int value = SchedulerConstants.VALUE;

        ErrorReporter.createScheduler(new LateFactory());
    }

    public static final Scheduler second;
}
