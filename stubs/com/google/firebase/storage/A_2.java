// Stand-in for Firebase Storage's TaskListenerImpl.OnRaise.
package com.google.firebase.storage;

public interface A_2 {
    void raise(Object listener, Object snapshot);
}
