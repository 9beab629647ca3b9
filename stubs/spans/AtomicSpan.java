// Stand-in for emoji2's EmojiSpan: a span that is deleted whole or not at all (library code no registry serves).
package spans;

public class AtomicSpan {
}
