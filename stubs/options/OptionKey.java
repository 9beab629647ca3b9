// Stand-in for CameraX's Config.Option (library code no registry serves): an option key, known by identity.
package options;

public final class OptionKey {
}
