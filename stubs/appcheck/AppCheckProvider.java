// Stand-in for Firebase App Check's token provider interop (library code no registry serves).
package appcheck;

public interface AppCheckProvider {
}
