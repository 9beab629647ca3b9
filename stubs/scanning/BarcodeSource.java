// Stand-in for ML Kit's BarcodeSource in the form the platform adapter implements it.
package scanning;

import android.graphics.Point;
import android.graphics.Rect;
import bookmarks.UrlBookmark;
import calendar.CalendarEventInfo;
import contacts.ContactInfo;
import messaging.SmsInfo;
import scaninfo.EmailInfo;
import scaninfo.GeoPointInfo;
import scaninfo.LicenseInfo;
import scaninfo.PhoneInfo;
import scaninfo.WifiInfo;

public interface BarcodeSource {
    ContactInfo getContactInfo();
    String getId();
    byte[] getBytes();
    Point[] getPoints();
    GeoPointInfo getRange();
    WifiInfo getSizeInfo();
    int getFormat();
    UrlBookmark getUrl();
    EmailInfo getPreviewInfo2();
    PhoneInfo getLocation();
    LicenseInfo getOfferInfo();
    Rect getBounds();
    String getName();
    CalendarEventInfo getFaceInfo();
    int getFlags();
    SmsInfo getSensorInfo();
}
