// Stand-in for androidx.webkit's boundary interface of a web message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
