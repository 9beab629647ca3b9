// Stand-in for CameraX's TagBundle (library code no registry serves).
package cameraimpl;

public final class TagBundle {
    public static final TagBundle empty = new TagBundle();
}
