// Stand-in for a Flutter plugin's reply callback: a result or an error.
package replies;

public interface Reply {
    void success(Object result);

    void error(Throwable error);
}
