// Stand-in for a Firestore filter: a() gives the values it matches in a wrapped document.
package com.google.firebase.firestore;

import java.util.Collection;

public interface n0 {
    Collection<?> a(Object value);
}
