// Stand-in for Firebase's ComponentRegistrar as the code reads it: a list of ComponentInfo (library code no registry serves).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
