// Stand-in for Firebase Storage's StorageReference: its storage URI and its storage (library code no registry serves).
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
    public final Uri uri;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        this.uri = uri;
        this.storage = storage;
    }

    public Uri getStorageUri() {
        return uri;
    }
}
