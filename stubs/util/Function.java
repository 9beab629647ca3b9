// Stand-in for Firestore's util Function (a marker here: its callers name no method).
package util;

public interface Function {
}
