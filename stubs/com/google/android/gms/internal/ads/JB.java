// Stand-in for the Mobile Ads SDK's shaded Guava SplittingIterator.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class JB implements Iterator<String> {
    private final CharSequence text;
    private final vB separator;
    private final vB trimmer;
    private final boolean omitEmpty;
    private int offset;
    private String next;

    public JB(CharSequence text, vB separator, vB trimmer, boolean omitEmpty) {
        this.text = text;
        this.separator = separator;
        this.trimmer = trimmer;
        this.omitEmpty = omitEmpty;
    }

    @Override
    public boolean hasNext() {
        // No split limit is applied here, unlike Guava's SplittingIterator, which stops splitting
        // once its limit is reached.
        while (next == null && offset <= text.length()) {
            int end = offset;
            while (end < text.length() && !separator.matches(text.charAt(end))) {
                end++;
            }
            int start = offset;
            offset = end + 1;
            int stop = end;
            while (start < stop && trimmer.matches(text.charAt(start))) {
                start++;
            }
            while (stop > start && trimmer.matches(text.charAt(stop - 1))) {
                stop--;
            }
            if (!omitEmpty || start < stop) {
                next = text.subSequence(start, stop).toString();
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String value = next;
        next = null;
        return value;
    }
}
