// Stand-in for Flutter's MethodChannel.Result under the name the app's handlers cast to; the engine's result (M6.q_2) is one.
package results;

public interface PendingResult extends N6.p_2 {
}
