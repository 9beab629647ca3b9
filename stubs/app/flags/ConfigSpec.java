// Stand-in for ML Kit's Firelog logging options (library code no registry serves).
package app.flags;

public final class ConfigSpec {
}
