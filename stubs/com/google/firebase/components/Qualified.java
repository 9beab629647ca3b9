// Stand-in for Firebase components' Qualified: a type with an optional qualifier.
package com.google.firebase.components;

import java.util.Objects;

public final class Qualified {
    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /**
     * Marks "no qualifier" with Qualified.class itself, where Firebase uses its own private
     * Unqualified annotation type.
     */
    public static Qualified unqualified(Class<?> type) {
        return new Qualified(Qualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && ((Qualified) other).qualifier == qualifier && ((Qualified) other).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
