// Stand-in for datatransport's Transformer.
package transport;

public interface Transformer {
    Object transform(Object input);
}
