// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver in the form the platform adapter implements.
package concurrent;

public interface CompleterResolver {
    Object setResult(Completer<?> completer);
}
