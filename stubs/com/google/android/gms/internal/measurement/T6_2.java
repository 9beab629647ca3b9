// Stand-in for mobstore's SynchronousFileStorage: file:// paths as they are, android:// paths under
// the app's data directory.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import storage.ProtoReader;

public final class T6_2 {
    private final Context context;

    public T6_2(Context context) {
        this.context = context;
    }

    /**
     * Any scheme other than file is read under the data directory here, whereas mobstore throws
     * for a scheme with no registered backend.
     */
    public InputStream b(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return new FileInputStream(new File(context.getApplicationInfo().dataDir, uri.getPath()));
    }

    public Object a(Uri uri, ProtoReader reader) throws IOException {
        return reader.open(b(uri));
    }
}
