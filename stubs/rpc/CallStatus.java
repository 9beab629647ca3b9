// Stand-in for gRPC's Status: a code name and a description.
package rpc;

public final class CallStatus {
    public final String code;
    public final String description;

    public CallStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
