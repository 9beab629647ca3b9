// Stand-in for Mobile Ads' content fetch task: the content held and when it was fetched.
package app.ads.content;

import com.google.android.gms.internal.ads.B8;

public class ContentFetcher {
    public boolean enabled;
    public final Object lock = new Object();
    public B8 hashThread;
    public String content;
    public long fetchedAtMillis;
    public long maxAgeMillis = 3600000L;

    public boolean isLoaded() {
        return content != null;
    }

    public boolean isFresh() {
        return System.currentTimeMillis() - fetchedAtMillis < maxAgeMillis;
    }
}
