// Stand-in for Firestore's util Consumer.
package util;

public interface Consumer {
    void acceptValue(Object value);
}
