// Stand-in for the Flutter engine's DartExecutor: f is its binary messenger.
package io.flutter.embedding.engine.dart;

public class DartExecutor {
    public final DartMessenger f = new DartMessenger();
}
