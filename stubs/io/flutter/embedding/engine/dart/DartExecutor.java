// Stand-in for the Flutter engine's DartExecutor: binaryMessenger is its messenger.
package io.flutter.embedding.engine.dart;

public class DartExecutor {
    public final DartMessenger binaryMessenger = new DartMessenger();
}
