// Stand-in for an unidentified host call on a package name (library code no registry serves); the host it asks is absent, so it answers null.
package I3;

public final class E0_2 {
    public static Object a(String packageName) {
        return null;
    }
}
