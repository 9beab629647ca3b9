// Stand-in for Firebase's ComponentContainer: e gives every registered instance of a type.
package x4;

import java.util.Set;

public interface r_2 {
    Set<Object> e(p_2 type);
}
