// Stand-in for an R8-outlined string concatenation.
package textformat;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
