// Stand-in for a UMP SDK dependency that the provider only checks for.
package com.google.android.gms.internal.consent_sdk;

public class a_2 {
}
