// Stand-in for Mobile Ads' AdFormat (library code no registry serves).
package adformat;

public enum AdFormat {
    BANNER
}
