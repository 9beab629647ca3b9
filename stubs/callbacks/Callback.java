// Stand-in for a renamed single-method library interface group (library code no registry serves).
package callbacks;

public interface Callback {
    void reset();

    Object apply(Object value);

    String getLabel();
}
