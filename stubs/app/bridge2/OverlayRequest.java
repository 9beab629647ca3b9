// Stand-in for a Play HSDP overlay request: the code it was finished with (0 while open).
package app.bridge2;

public class OverlayRequest {
    public int finishedWith;

    public void finish(int code) {
        finishedWith = code;
    }
}
