// Stand-in for the Flutter engine's KeyEventChannel.EventResponseHandler: complete() receives whether the key was handled.
package app.adapters;

public interface KeyEventResponse {
    void complete(boolean handled);
}
