// Stand-in for ML Kit barcode's parcel of a URL bookmark (library code no registry serves).
package app.task;

public class UrlParcel {
    public String title;
    public String url;
}
