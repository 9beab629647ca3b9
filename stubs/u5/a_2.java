// Stand-in for Firebase platforminfo's LibraryVersion: one library name and version.
package u5;

public class a_2 {
}
