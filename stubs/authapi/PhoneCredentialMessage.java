// Stand-in for the firebase_auth plugin's Pigeon phone credential message.
package authapi;

public class PhoneCredentialMessage {
    public final String verificationId;
    public final String smsCode;

    public PhoneCredentialMessage(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
