// Stand-in for ML Kit's Barcode.ContactInfo (library code no registry serves).
package contacts;

import java.util.List;
import names.PersonName;
import scaninfo.AddressInfo;
import scaninfo.EmailInfo;
import scaninfo.PhoneInfo;

public final class ContactInfo {
    public final PersonName name;
    public final List<PhoneInfo> phones;
    public final List<EmailInfo> emails;
    public final List<String> urls;

    public ContactInfo(PersonName name, String organization, String title, List<PhoneInfo> phones, List<EmailInfo> emails, List<String> urls, List<AddressInfo> addresses) {
        this.name = name;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
    }
}
