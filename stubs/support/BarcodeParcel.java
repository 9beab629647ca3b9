// Stand-in for ML Kit's barcode parcel: the raw fields of one scanned barcode.
package support;

import android.graphics.Point;

public class BarcodeParcel {
    public static class Name { public String formattedName, pronunciation, prefix, first, middle, last, suffix; }
    public static class Phone { public String number; public int type; }
    public static class Email { public int type; public String address, subject, body; }
    public static class Address { public int type; public String[] lines; }
    public static class Contact { public Name name; public String organization, title; public Phone[] phones; public Email[] emails; public String[] urls; public Address[] addresses; }
    public static class Geo { public double latitude, longitude; }
    public static class Wifi { public String ssid, password; public int encryptionType; }
    public static class Url { public String title, url; }
    public static class License { public String documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry; }
    public static class DateTime { public String rawValue; }
    public static class CalendarEvent { public String summary, description, location, organizer, status; public DateTime start, end; }
    public static class Sms { public String message, phoneNumber; }

    public Contact contactInfo;
    public String rawValue, displayValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public Geo geoPoint;
    public Wifi wifi;
    public int format, valueType;
    public Url url;
    public Email email;
    public Phone phone;
    public License driverLicense;
    public CalendarEvent calendarEvent;
    public Sms sms;
}
