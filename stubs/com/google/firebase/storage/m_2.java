// Stand-in for Firebase Storage's StorageReference: its storage URI and its storage (library code no registry serves).
package com.google.firebase.storage;

import android.net.Uri;

public class m_2 {
    public final Uri uri;
    public final f_2 b;

    public m_2(Uri uri, f_2 b) {
        this.uri = uri;
        this.b = b;
    }

    public Uri b() {
        return uri;
    }
}
