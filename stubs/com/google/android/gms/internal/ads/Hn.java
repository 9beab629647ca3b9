// Stand-in for an Ads queued item (type only).
package com.google.android.gms.internal.ads;

public class Hn {
}
