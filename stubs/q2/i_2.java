// Stand-in for datatransport's TransportContext and its builder (a() starts one; Z sets the backend
// name, d the priority, c the extras; A builds).
package q2;

public final class i_2 {
    public final String backendName;
    public final A2.a_2.Priority priority;
    public final byte[] extras;

    private i_2(String backendName, A2.a_2.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        public A2.a_2.Priority d = A2.a_2.Priority.DEFAULT;
        public byte[] c;

        public Builder Z(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public i_2 A() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new i_2(backendName, d, c);
        }
    }
}
