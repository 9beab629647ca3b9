// Stand-in for Firebase Auth's MultiFactorResolver: the app name, the pending session and the user.
package auth;

public class PendingResolver {
    public final String appName;
    public final Session session;
    public final Object user;

    public PendingResolver(String appName, Session session, Object user) {
        this.appName = appName;
        this.session = session;
        this.user = user;
    }

    public static class Session {
        public final String credential;

        public Session(String credential) {
            this.credential = credential;
        }
    }
}
