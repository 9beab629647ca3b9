// Stand-in for a renamed AndroidX Lifecycle class made by kind (library code no registry serves).
package androidx.lifecycle;

public final class T_2 {
    public T_2(int kind) {
    }
}
