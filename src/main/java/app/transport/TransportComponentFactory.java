/*
 * Supplies one of two objects for a SaveListener container, chosen by the kind given at
 * construction. A nonzero kind builds a new HealthStoreHelper from the container's set for
 * CourseComparator and one shared SignInDialog. Zero passes the container to TransportRegistrar.a.
 * The SignInDialog is created lazily, with double-checked locking on its class.
 */
package app.transport;

import com.google.firebase.datatransport.TransportRegistrar;

import app.registry.CourseComparator;
import app.registry.HealthStoreHelper;
import app.registry.SignInDialog;
import app.tasks.DayConstants;
import app.tasks.SaveListener;

import java.util.Set;

public final class TransportComponentFactory implements DayConstants {
    public final int kind;

    public TransportComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(SaveListener container) {
        if (this.kind != 0) {
            Set set = container.getSet(CourseComparator.class);
            // lazily created shared instance, double-checked under the class lock
            SignInDialog instance = SignInDialog.instance;
            if (instance == null) {
                synchronized (SignInDialog.class) {
                    // Re-read under the lock so that two threads passing the first null check
                    // together still create only one instance.
                    instance = SignInDialog.instance;
                    if (instance == null) {
                        instance = new SignInDialog();
                        SignInDialog.instance = instance;
                    }
                }
            }
            return new HealthStoreHelper(set, instance);
        }
        return TransportRegistrar.a(container);
    }
}
