// Stand-in for an Ads overlay callback (type only).
package com.google.android.gms.internal.ads;

public class to {
}
