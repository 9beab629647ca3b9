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
    String getRawValue();
    byte[] getRawBytes();
    Point[] getCornerPoints();
    GeoPointInfo getGeoPoint();
    WifiInfo getWifi();
    int getFormat();
    UrlBookmark getUrl();
    EmailInfo getEmail();
    PhoneInfo getPhone();
    LicenseInfo getDriverLicense();
    Rect getBoundingBox();
    String getDisplayValue();
    CalendarEventInfo getCalendarEvent();
    int getValueType();
    SmsInfo getSms();
}
