// Stand-in for WorkManager's WorkSpec.
package app.spec;

public class WorkDescription {
    public String workerClassName;
}
