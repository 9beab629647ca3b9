// Stand-in for an R8-outlined concatenation of three strings.
package app.text;

public final class TextJoiner {
    public static String join(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
