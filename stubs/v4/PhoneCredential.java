// Stand-in for Firebase Auth's PhoneAuthCredential: create() is PhoneAuthProvider.getCredential.
package v4;

public class PhoneCredential {
    public final String verificationId;
    public final String smsCode;

    private PhoneCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public static PhoneCredential create(String verificationId, String smsCode) {
        return new PhoneCredential(verificationId, smsCode);
    }
}
