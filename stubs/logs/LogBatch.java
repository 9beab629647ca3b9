// Stand-in for datatransport-cct's BatchedLogRequest.
package logs;

import java.util.List;

public final class LogBatch {
    public LogBatch(List<Object> logRequests) {
    }
}
