// Stand-in for ML Kit's Barcode.Sms (library code no registry serves): the SMS value.
package messaging;

public final class SmsInfo {
    public final String message;
    public final String phoneNumber;

    public SmsInfo(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
