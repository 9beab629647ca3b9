// Stand-in for ML Kit's Firelog config made from its options (library code no registry serves).
package app.flags;

public final class FirelogConfig {
    FirelogConfig() {
    }
}
