// Stand-in for Firestore's FieldFilter.Operator (library code no registry serves).
package core;

public enum FilterOperator {
    NOT_EQUAL, ARRAY_CONTAINS_ANY, IN, NOT_IN
}
