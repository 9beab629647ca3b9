// Stand-in for Firebase's ComponentFactory under the name FlagValues uses (library code no registry serves).
package app.components;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
