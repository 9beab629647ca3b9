package app.adapters;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

/** API 26 colour calls: the reading-timer channel blinks no light; decoded images target sRGB. */
public final class ColorSpaces {

    private ColorSpaces() {
    }

    public static void applyTo(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static ColorSpace targetColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
