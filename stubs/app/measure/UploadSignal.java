// Stand-in for the measurement SDK's upload start signal.
package app.measure;

public class UploadSignal {
}
