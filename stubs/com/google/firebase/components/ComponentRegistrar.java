// Stand-in for Firebase's ComponentRegistrar (com.google.firebase.components): lists the components that a
// Firebase part provides.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
