// Stand-in for emoji2's MetadataRepoLoaderCallback (library code no registry serves).
package app.task;

public interface LoadCallback {
}
