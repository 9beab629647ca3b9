// Stand-in for the Flutter engine's image-decode context (library code no registry serves).
package app.imaging;

public final class DecodeParams {
    public final long handle;

    public DecodeParams(long handle) {
        this.handle = handle;
    }
}
