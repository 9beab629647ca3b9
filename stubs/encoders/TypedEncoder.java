// Stand-in for firebase-encoders' ObjectEncoder.
package encoders;

public interface TypedEncoder extends ValueEncoder {
}
