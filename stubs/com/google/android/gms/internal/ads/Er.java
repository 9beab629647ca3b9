// Stand-in for an R8-merged Mobile Ads holder (library code no registry serves): b is the object it holds.
// As the shaded Splitter.on(CharMatcher) strategy, b is the separator matcher: it splits at each
// matching character, with the trimmer and omit-empty flag the splitter holds in reader and closed.
package com.google.android.gms.internal.ads;

import camera.image.ImageReaderWrapper;
import java.util.Iterator;

public class Er extends KB {
    public final Object b;

    public Er(Object b, int kind) {
        this.b = b;
    }

    @Override
    public Iterator<String> e(Object splitter, CharSequence toSplit) {
        ImageReaderWrapper wrapper = (ImageReaderWrapper) splitter;
        return new JB(toSplit, (vB) b, (vB) wrapper.reader, wrapper.closed);
    }
}
