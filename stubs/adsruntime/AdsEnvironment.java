// Stand-in for the Mobile Ads SDK's runtime state.
package adsruntime;

public final class AdsEnvironment {
    public static int state;
}
