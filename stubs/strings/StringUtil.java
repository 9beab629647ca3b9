// Stand-in for an R8-outlined StringBuilder append chain.
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
