// Stand-in for Firestore's ParsedSetData: parsed data and its field mask (null for a full set).
package firestorecore;

import firestoremutation.Precondition;
import java.util.List;
import java.util.Map;

public final class ParsedSetData {
    public static final class Mutation {
        public final Object key;
        public final Map<?, ?> data;
        public final List<String> fieldMask;

        Mutation(Object key, Map<?, ?> data, List<String> fieldMask) {
            this.key = key;
            this.data = data;
            this.fieldMask = fieldMask;
        }
    }

    public final Map<?, ?> data;
    public final List<String> fieldMask;

    public ParsedSetData(Map<?, ?> data, List<String> fieldMask) {
        this.data = data;
        this.fieldMask = fieldMask;
    }

    /**
     * The precondition is dropped; Firestore's version builds a set or patch mutation that carries
     * it.
     */
    public Mutation toMutation(Object key, Precondition precondition) {
        return new Mutation(key, data, fieldMask);
    }
}
