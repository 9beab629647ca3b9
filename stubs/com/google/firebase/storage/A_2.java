// Stand-in for Firebase Storage's TaskListenerImpl.OnRaise.
package com.google.firebase.storage;

public interface A_2 {
    void a(Object listener, Object snapshot);
}
