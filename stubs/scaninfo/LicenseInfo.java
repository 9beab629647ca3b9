// Stand-in for ML Kit's Barcode.DriverLicense (library code no registry serves).
package scaninfo;

/**
 * Fields are public here, where ML Kit's Barcode.DriverLicense exposes getters such as
 * getFirstName(); the constructor only stores its arguments.
 */
public final class LicenseInfo {
    public final String documentType;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String gender;
    public final String addressStreet;
    public final String addressCity;
    public final String addressState;
    public final String addressZip;
    public final String licenseNumber;
    public final String issueDate;
    public final String expiryDate;
    public final String birthDate;
    public final String issuingCountry;

    public LicenseInfo(String documentType, String firstName, String middleName, String lastName, String gender, String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }
}
