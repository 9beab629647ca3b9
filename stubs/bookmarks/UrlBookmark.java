// Stand-in for ML Kit's Barcode.UrlBookmark (library code no registry serves).
package bookmarks;

public final class UrlBookmark {
    public final String title;
    public final String url;

    public UrlBookmark(String title, String url, boolean unused) {
        this.title = title;
        this.url = url;
    }
}
