// Stand-in for the UMP SDK's consent form (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

public final class p_2 {
}
