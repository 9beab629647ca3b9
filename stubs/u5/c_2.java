// Stand-in for Firebase platforminfo's GlobalLibraryVersionRegistrar: b is the shared instance.
package u5;

public class c_2 {
    public static c_2 b;

    public c_2(int unused) {
    }
}
