// Stand-in for emoji2's MetadataRepoLoader (library code no registry serves).
package emoji;

import app.task.LoadCallback;

public interface MetadataLoader {
    void initializeAsync(LoadCallback callback);
}
