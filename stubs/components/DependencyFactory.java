// Stand-in for Firebase's ComponentFactory under the name app.config uses (library code no registry serves).
package components;

public interface DependencyFactory {
    Object createComponent(DependencyContainer container);
}
