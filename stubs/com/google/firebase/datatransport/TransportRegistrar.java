// Stand-in for Firebase's TransportRegistrar (com.google.firebase.datatransport). Firebase's telemetry transport
// sends to Google's servers, which can't be had: the factory it makes sends nothing.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class TransportRegistrar implements ComponentRegistrar {
    /** The transport factory component. */
    public static Object a(Object container) {
        return new TransportFactory();
    }

    @Override
    public List<?> getComponents() {
        return Collections.emptyList();
    }

    /** A transport factory that sends nothing. */
    public static final class TransportFactory {
    }
}
