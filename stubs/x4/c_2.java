// Stand-in for Firebase's ComponentFactory: builds a component from its container.
package x4;

public interface c_2 {
    Object f(r_2 container);
}
