// Stand-in for CameraX's Config.Option (library code no registry serves): a named option key.
package options;

public final class OptionKey {
    public final String name;

    public OptionKey(String name) {
        this.name = name;
    }
}
