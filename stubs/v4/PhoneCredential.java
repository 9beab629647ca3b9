// Stand-in for Firebase Auth's PhoneAuthCredential: create() is PhoneAuthProvider.getCredential.
package v4;

public class PhoneCredential {
    public static PhoneCredential create(String verificationId, String smsCode) {
        return new PhoneCredential();
    }
}
