// Stand-in for the UMP SDK's form loader dependency.
package com.google.android.gms.internal.consent_sdk;

public class x_2 {
}
