// Stand-in for Firebase's ComponentFactory under the name flags2 uses (library code no registry serves).
package components;

public interface InstanceFactory {
    Object createComponent(InstanceContainer container);
}
