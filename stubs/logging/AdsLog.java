// Stand-in for Mobile Ads' log level (library code no registry serves).
package logging;

public final class AdsLog {
    public static int level;
}
