// Stand-in for Flutter's MethodCall: a method name and its arguments. `a` is the same name under
// the field name that the webview plugin reads.
package N6;

public final class n_2 {
    public final String method;
    public final Object arguments;
    public final String a;

    public n_2(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
        this.a = method;
    }

    /** The named argument, when the arguments are a map. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) ((java.util.Map<?, ?>) arguments).get(key);
    }
}
