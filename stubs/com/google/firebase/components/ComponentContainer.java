// Stand-in for Firebase's ComponentContainer: setOf gives every registered instance of a type.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    Set<Object> setOf(Qualified type);
}
