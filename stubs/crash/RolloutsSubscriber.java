// Stand-in for Crashlytics' Remote Config rollouts subscriber.
package crash;

public class RolloutsSubscriber {
}
