// Stand-in for Firestore's core Transaction: the version of each document read, by key.
package store;

import docs.Version;
import java.util.HashMap;
import java.util.Map;

public class Transaction {
    public final Map<Object, Version> readVersions = new HashMap<>();
}
