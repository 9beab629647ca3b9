// Stand-in for the Mobile Ads SDK's ad-load callback (library code no registry serves).
package adcallback;

public interface AdLoadCallback {
}
