// Stand-in for a library error callback (library code no registry serves).
package n2;

public interface f_2 {
    void b(Exception error);
}
