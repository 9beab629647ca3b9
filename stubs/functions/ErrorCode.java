// Stand-in for Firebase Functions' error codes and their HTTP status mapping.
package functions;

public enum ErrorCode {
    OK, INVALID_ARGUMENT, UNAUTHENTICATED, PERMISSION_DENIED, NOT_FOUND, ABORTED, RESOURCE_EXHAUSTED,
    INTERNAL, UNIMPLEMENTED, UNAVAILABLE, DEADLINE_EXCEEDED, UNKNOWN;

    public static ErrorCode fromHttpStatus(int status) {
        switch (status) {
            case 200: return OK;
            case 400: return INVALID_ARGUMENT;
            case 401: return UNAUTHENTICATED;
            case 403: return PERMISSION_DENIED;
            case 404: return NOT_FOUND;
            case 409: return ABORTED;
            case 429: return RESOURCE_EXHAUSTED;
            case 500: return INTERNAL;
            case 501: return UNIMPLEMENTED;
            case 503: return UNAVAILABLE;
            case 504: return DEADLINE_EXCEEDED;
            // 499 lands here; Firebase maps it to CANCELLED, which this enum lacks.
            default: return UNKNOWN;
        }
    }
}
