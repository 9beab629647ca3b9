// Stand-in for ML Kit barcode's contact info value (library code no registry serves).
package details;

public class ConfigDetails {
    public final headers.HeaderInfo name;
    public final String organization;
    public final String title;
    public final java.util.List phones;
    public final java.util.List emails;
    public final java.util.List urls;
    public final java.util.List addresses;

    public ConfigDetails(headers.HeaderInfo name, String organization, String title, java.util.List phones, java.util.List emails, java.util.List urls, java.util.List addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
