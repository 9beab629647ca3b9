// Stand-in for cloud_firestore's ExceptionConverter: hands an exception to a pigeon result as its error.
package utils;

import io.flutter.plugins.firebase.firestore.VoidResult;

public final class ExceptionConverter {
    public static void sendErrorToFlutter(VoidResult result, Exception error) {
        result.error(error);
    }
}
