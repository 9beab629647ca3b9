// Stand-in for ML Kit's Barcode.ContactInfo (library code no registry serves).
package contacts;

import java.util.List;
import names.PersonName;
import scaninfo.AddressInfo;
import scaninfo.EmailInfo;
import scaninfo.PhoneInfo;

public final class ContactInfo {
    public final PersonName name;
    public final String organization, title;
    public final List<PhoneInfo> phones;
    public final List<EmailInfo> emails;
    public final List<String> urls;
    public final List<AddressInfo> addresses;

    public ContactInfo(PersonName name, String organization, String title, List<PhoneInfo> phones, List<EmailInfo> emails, List<String> urls, List<AddressInfo> addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
