// Stand-in for the measurement SDK's app metadata parcel (library code no registry serves).
package app.measure;

public class AppInfo {
}
