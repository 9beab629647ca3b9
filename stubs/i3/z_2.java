// Stand-in for play-services-basement's Preconditions under its shipped name: h is checkNotNull, handed on to the served class.
package i3;

import com.google.android.gms.common.internal.Preconditions;

public final class z_2 {
    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
