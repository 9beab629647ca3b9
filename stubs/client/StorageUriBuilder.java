// Stand-in for mobstore's AndroidUri.Builder: android://<package>/files/<module><path>.
package client;

import android.content.Context;
import android.net.Uri;

public final class StorageUriBuilder {
    private final Context context;
    private String module = "";
    private String relativePath = "";

    public StorageUriBuilder(Context context, int location) {
        this.context = context;
    }

    public StorageUriBuilder setModule(String module) {
        this.module = module;
        return this;
    }

    public StorageUriBuilder setRelativePath(String relativePath) {
        this.relativePath = relativePath;
        return this;
    }

    /**
     * The location argument is ignored, so every path starts with /files/; mobstore's builder
     * picks that segment from the location.
     */
    public Uri build() {
        return new Uri.Builder().scheme("android").authority(context.getPackageName())
                .path("/files/" + module + relativePath).build();
    }
}
