// Stand-in for a Dagger-style Provider.
package provider;

public interface DelegateProvider {
    Object get();
}
