// Stand-in for an R8-merged holder: Guava ToStringHelper's value holder (next, value) and an Ads holder (next).
package app.holder;

public final class Holder {
    public Object next;
    public Object value;

    public Holder(int kind, boolean unused) {
    }
}
