// Stand-in for Firebase platforminfo's LibraryVersion: one library name and version.
package com.google.firebase.platforminfo;

public class LibraryVersion {
}
