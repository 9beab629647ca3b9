// Stand-in for the report sink a library component looks up in its container (library code no registry serves).
package app.reports;

public class ReportSink {
}
