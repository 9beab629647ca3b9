// Stand-in for ML Kit's holder of the Firelog logging-options factory (library code no registry serves).
package app.flags;

public final class FirelogConfigs {
    public static ConfigFactory factory;
}
