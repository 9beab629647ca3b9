// Stand-in for Phenotype's helpers: i says whether the user's storage is unlocked, g logs.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.UserManager;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class e5_2 {
    private e5_2() {
    }

    public static boolean i(Context context) {
        UserManager users = context.getSystemService(UserManager.class);
        return users == null || users.isUserUnlocked();
    }

    public static void g(Level level, Object logger, Throwable thrown, String format, Object... args) {
        ((Logger) logger).log(level, String.format(format, args), thrown);
    }
}
