// Stand-in for CameraX camera2's device quirks under a second name (library code no registry serves): the one set that devicequirks.QuirkRegistry holds.
package quirks;

public final class QuirkRegistry {
    public static final QuirkSet registry = devicequirks.QuirkRegistry.all;
}
