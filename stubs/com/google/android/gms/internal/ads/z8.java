// Stand-in for the Mobile Ads SDK's activity-tracker listener.
package com.google.android.gms.internal.ads;

public interface z8 {
}
