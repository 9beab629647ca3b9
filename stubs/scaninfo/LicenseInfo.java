// Stand-in for ML Kit's Barcode.DriverLicense (library code no registry serves).
package scaninfo;

public final class LicenseInfo extends model.DeviceEntry {
    public LicenseInfo(String documentType, String firstName, String middleName, String lastName, String gender, String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        super(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }
}
