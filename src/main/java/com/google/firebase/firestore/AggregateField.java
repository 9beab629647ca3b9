package com.google.firebase.firestore;

import java.util.Objects;

public abstract class AggregateField {
    public final FieldPath fieldPath;
    public final String operator;
    public final String alias;

    public AggregateField(FieldPath fieldPath, String operator) {
        this.fieldPath = fieldPath;
        this.operator = operator;
        // The alias is the operator alone when fieldPath is null, else the operator, "_" and the
        // path's text; operator "count" with a path printing "x" gives "count_x".
        this.alias = new StringBuilder(operator).append(fieldPath == null ? "" : "_" + fieldPath).toString();
    }

    public final String getFieldPath() {
        FieldPath path = this.fieldPath;
        if (path == null) {
            return "";
        }
        return path.internalPath.asString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregateField)) {
            return false;
        }
        AggregateField other = (AggregateField) obj;
        FieldPath path = this.fieldPath;
        // With both paths set, the operator and the getFieldPath() value must both match.
        if (path != null && other.fieldPath != null) {
            return this.operator.equals(other.operator) && getFieldPath().equals(other.getFieldPath());
        }
        return path == null && other.fieldPath == null;
    }

    @Override
    public final int hashCode() {
        // Hashes the operator and getFieldPath(), the fields equals compares.
        return Objects.hash(this.operator, getFieldPath());
    }
}
