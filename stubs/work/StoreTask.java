// Stand-in for the client's queued aggregate run (kind 4): the server can't be had, so the run
// counts, sums and averages the documents of the query's collection that its instance holds. Each
// value is keyed by its aggregate field's alias; an average over no numbers is null.
package work;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.AggregateField;
import core.FirestoreClient;
import core.QueryTarget;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies, under the shared document map's lock, each document whose parent path equals the query's
 * collection path, then completes the task with one value per alias. Count ignores the field; sum
 * is a rounded long only when every number is Long or Integer.
 */
public final class StoreTask implements Runnable {
    private final FirestoreClient store;
    private final QueryTarget target;
    private final List<?> fields;
    private final TaskCompletionSource<Object> result;

    @SuppressWarnings("unchecked")
    public StoreTask(FirestoreClient store, QueryTarget target, List<?> fields, TaskCompletionSource<?> result, int kind) {
        this.store = store;
        this.target = target;
        this.fields = fields;
        this.result = (TaskCompletionSource<Object>) result;
    }

    @Override
    public void run() {
        List<Map<Object, Object>> documents = new ArrayList<>();
        synchronized (store.firestore.documents) {
            for (Map.Entry<Object, Map<Object, Object>> entry : store.firestore.documents.entrySet()) {
                String path = String.valueOf(entry.getKey());
                if (path.lastIndexOf('/') > 0 && path.substring(0, path.lastIndexOf('/')).equals(target.collectionPath)) {
                    documents.add(new HashMap<>(entry.getValue()));
                }
            }
        }
        Map<String, Object> values = new HashMap<>();
        for (Object item : fields) {
            AggregateField field = (AggregateField) item;
            double sum = 0;
            int numbers = 0;
            boolean integral = true;
            for (Map<Object, Object> document : documents) {
                Object value = document.get(field.getFieldPath());
                if (value instanceof Number) {
                    sum += ((Number) value).doubleValue();
                    numbers++;
                    integral &= value instanceof Long || value instanceof Integer;
                }
            }
            if (field.operator.equals("count")) {
                values.put(field.alias, (long) documents.size());
            } else if (field.operator.equals("sum")) {
                values.put(field.alias, integral ? (Object) Math.round(sum) : sum);
            } else {
                values.put(field.alias, numbers == 0 ? null : sum / numbers);
            }
        }
        result.setResult(values);
    }
}
