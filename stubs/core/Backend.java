// Stand-in for Firestore's UserData.Source (where parsed user data comes from).
package core;

public enum Backend {
    SETTERS, TOLERATE_MISSING_FIELDS, ARRAY_CONTAINS_ANY, UPDATE, NONE
}
