// Stand-in for Firebase Storage's TaskListenerImpl.OnRaise.
package com.google.firebase.storage;

public interface OnRaise {
    void raise(Object listener, Object snapshot);
}
