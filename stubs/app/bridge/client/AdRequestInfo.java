// Stand-in for Mobile Ads' AdRequest data and the parcel built from it (the package it is sent for).
package app.bridge.client;

public class AdRequestInfo {
    public String packageName;
}
