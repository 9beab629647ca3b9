// Stand-in for datatransport's TransportContext and its builder (the builder's priority and extras
// are set as fields).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * No equals or hashCode here, so contexts compare by identity; the library's compare backend name,
 * extras and priority.
 */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    private TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        public Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public TransportContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContext(backendName, priority, extras);
        }
    }
}
