// Stand-in for ML Kit's Barcode.Sms (library code no registry serves): the SMS value under PlatformAdapter's name.
package messaging;

public final class SmsInfo extends dimension.Dimensions {
    public SmsInfo(String message, String phoneNumber) {
        super(message, phoneNumber);
    }
}
