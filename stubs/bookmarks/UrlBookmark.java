// Stand-in for ML Kit's Barcode.UrlBookmark (library code no registry serves): the URL bookmark value under PlatformAdapter's name.
package bookmarks;

public final class UrlBookmark extends link.LinkValue {
    public UrlBookmark(String title, String url, boolean flag) {
        super(title, url, flag);
    }
}
