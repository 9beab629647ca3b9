// Stand-in for a Dagger-style Provider in the form the platform adapter implements it.
package provider;

public interface ValueProvider extends DelegateProvider {
}
