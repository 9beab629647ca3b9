// Stand-in for cloud_firestore's ExceptionConverter: hands an exception to a pigeon result as its error.
package utils;

import io.flutter.plugins.firebase.firestore.r_2;

public final class ErrorReporter {
    public static void reportError(r_2 result, Exception error) {
        result.a(error);
    }
}
