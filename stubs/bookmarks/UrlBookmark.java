// Stand-in for ML Kit's Barcode.UrlBookmark (library code no registry serves): the URL bookmark value.
package bookmarks;

public final class UrlBookmark {
    public final String title;
    public final String url;

    public UrlBookmark(String title, String url, boolean flag) {
        this.title = title;
        this.url = url;
    }
}
