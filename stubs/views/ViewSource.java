// Stand-in for a library type whose origin the notes do not identify (library code no registry serves).
package views;

public class ViewSource {
}
