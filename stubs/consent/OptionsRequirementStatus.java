// Stand-in for the UMP SDK's PrivacyOptionsRequirementStatus (library code no registry serves).
package consent;

public enum OptionsRequirementStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
