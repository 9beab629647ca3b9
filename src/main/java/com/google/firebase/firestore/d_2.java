package com.google.firebase.firestore;

import helpers.FrameLengthCalculator;

import java.util.Objects;

public abstract class d_2 {
    public final t_2 a;
    public final String b;
    public final String c;

    public d_2(t_2 a, String b) {
        this.a = a;
        this.b = b;
        // c is b alone when a is null, else b, "_" and a's text; b "count" with a printing "x"
        // gives "count_x".
        this.c = FrameLengthCalculator.builderOf(b).append(a == null ? "" : "_" + a).toString();
    }

    public final String a() {
        t_2 scope = this.a;
        if (scope == null) {
            return "";
        }
        return scope.a.c();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        t_2 scope = this.a;
        // With both scopes set, b and the a() value must both match.
        if (scope != null && other.a != null) {
            return this.b.equals(other.b) && a().equals(other.a());
        }
        return scope == null && other.a == null;
    }

    @Override
    public final int hashCode() {
        // Hashes b and a(), the fields equals compares.
        return Objects.hash(this.b, a());
    }
}
