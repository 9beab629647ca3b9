// Stand-in for CameraX's Config.OptionPriority (library code no registry serves).
package config;

public enum RequestPriority {
    HIGH_PRIORITY_REQUIRED
}
