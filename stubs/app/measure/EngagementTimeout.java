// Stand-in for the measurement SDK's engagement timeout task (library code no registry serves).
package app.measure;

public class EngagementTimeout extends DelayedTask {
}
