// Stand-in for media3's background-thread state holder: the state and the handler it posts with.
package app.player;

public class PlayerStateHolder {
    public Object state;
    public Object handler;
}
