// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: attach() gets the future's completer.
package concurrent;

public interface Resolver {
    Object attach(Completer<?> completer) throws Exception;
}
