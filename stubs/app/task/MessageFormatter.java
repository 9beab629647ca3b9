// Stand-in for Guava's Strings.lenientFormat with one argument: the first %s takes it, else it is appended in brackets.
package app.task;

public final class MessageFormatter {
    public static String format(String template, Object arg) {
        int at = template.indexOf("%s");
        return at < 0 ? template + " [" + arg + "]" : template.substring(0, at) + arg + template.substring(at + 2);
    }
}
