// Stand-in for protobuf-lite's ExtensionRegistryLite: a (statement) and b, the empty registry.
package com.google.android.gms.internal.measurement;

public final class Z_2 {
    public static final Z_2 b = new Z_2();
    public static final Z_2 a = b;
}
