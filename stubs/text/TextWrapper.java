// Stand-in for a library's wrapped text.
package text;

public interface TextWrapper extends CharSequence {
}
