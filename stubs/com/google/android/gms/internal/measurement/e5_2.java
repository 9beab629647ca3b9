// Stand-in for Phenotype's helpers: whether the user's storage is unlocked, and logging.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.UserManager;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class e5_2 {
    private e5_2() {
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager users = context.getSystemService(UserManager.class);
        return users == null || users.isUserUnlocked();
    }

    public static void log(Level level, Object logger, Throwable thrown, String format, Object... args) {
        ((Logger) logger).log(level, String.format(format, args), thrown);
    }
}
