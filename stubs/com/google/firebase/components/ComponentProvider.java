// Stand-in for Firebase's ComponentRegistrarProcessor (library code no registry serves).
package com.google.firebase.components;

import java.util.List;

public interface ComponentProvider {
    List wrapComponents(ComponentRegistrar registrar);
}
