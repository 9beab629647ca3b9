// Stand-in for ML Kit barcode's URL bookmark value (library code no registry serves).
package link;

public class LinkValue {
    public final String title;
    public final String url;

    public LinkValue(String title, String url, boolean flag) {
        this.title = title;
        this.url = url;
    }
}
