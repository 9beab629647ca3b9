// Stand-in for Firebase's user-agent publisher (library code no registry serves).
package app.core;

public final class UserAgentPublisher {
    private final String userAgent;

    public UserAgentPublisher(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
