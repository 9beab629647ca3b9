// Stand-in for the Mobile Ads SDK's background executor (library code no registry serves).
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
