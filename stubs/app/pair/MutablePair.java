// Stand-in for a library's mutable pair.
package app.pair;

public class MutablePair {
    public Object first;
    public Object second;
}
