// Stand-in for CameraX's use-case config builder (library code no registry serves): its mutable options and the config built from them.
package options;

public interface ConfigBuilder {
    MutableOptions getRegistry();

    UseCaseOptions getMessenger();
}
