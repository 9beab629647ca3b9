// Stand-in for the UMP SDK's ConsentDebugSettings (library code no registry serves).
package consent;

public final class DebugSettings {
    public boolean debugDevice;
}
