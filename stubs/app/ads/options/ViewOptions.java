// Stand-in for Mobile Ads' AdManagerAdViewOptions.
package app.ads.options;

public class ViewOptions {
}
