// Stand-in for Firebase platforminfo's GlobalLibraryVersionRegistrar: INSTANCE is the shared instance.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    public static GlobalLibraryVersionRegistrar INSTANCE;

    public GlobalLibraryVersionRegistrar(int unused) {
    }
}
