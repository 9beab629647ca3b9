// Stand-in for a Google SDK's provided component config (library code no registry serves).
package component;

public class ComponentConfig {
}
