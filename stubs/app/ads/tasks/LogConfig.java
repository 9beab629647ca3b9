// Stand-in for Mobile Ads' log level setting.
package app.ads.tasks;

public final class LogConfig {
    public static int level = 3;
}
