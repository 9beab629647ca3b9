// Stand-in for Firestore's DatabaseInfo (type only).
package com.google.android.gms.internal.ads;

public final class ur {
}
