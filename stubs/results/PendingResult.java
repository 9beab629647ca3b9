// Stand-in for Flutter's MethodChannel.Result under the name the app's handlers cast to; the engine's result (IncomingCallResult) is one.
package results;

public interface PendingResult extends io.flutter.plugin.common.MethodChannel.Result {
}
