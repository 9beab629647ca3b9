// Stand-in for the Mobile Ads SDK's global state holder (library code no registry serves).
package adsutil;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();
}
