// Stand-in for the Mobile Ads SDK's VersionInfoParcel (library code no registry serves).
package adparams;

public final class VersionInfo {
}
