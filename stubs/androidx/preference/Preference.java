// Stand-in for androidx.preference's Preference (Google's Maven only, not served here).
package androidx.preference;

public class Preference {
}
