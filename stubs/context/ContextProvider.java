// Stand-in for a Firebase component dependency looked up by class (library code no registry serves).
package context;

public class ContextProvider {
}
