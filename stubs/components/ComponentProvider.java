// Stand-in for Firebase's ComponentRegistrarProcessor (library code no registry serves).
package components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface ComponentProvider {
    List wrapComponents(ComponentRegistrar registrar);
}
