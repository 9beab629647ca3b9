// Stand-in for an R8-outlined concatenation of three strings.
package app.base;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
