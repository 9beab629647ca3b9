// Stand-in for the UMP SDK's ConsentRequestParameters (library code no registry serves).
package consent;

public final class RequestParameters {
    public DebugSettings debugSettings;
}
