// Stand-in for the UMP SDK's parsed consent-info response (library code no registry serves).
package consentinfo;

public final class UpdateResult {
    public int consentStatus;
    public Object requirementStatus;
    public Object form;
}
