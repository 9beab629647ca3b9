// Stand-in for a merged library builder: Firebase Storage's metadata builder (json -> build)
// and an Ads proto builder whose target message holds long values as bytes (library code no registry serves).
package app.adapters;

import com.google.android.gms.internal.ads.H5;
import com.google.android.gms.internal.ads.W5_2;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataBuilder {
    private final JSONObject json;
    public Object target;

    public DataBuilder(JSONObject json, StorageReference reference) {
        this.json = json;
    }

    public Object build() throws JSONException {
        return new StorageMetadata(json);
    }

    public void ensureMutable() {
        if (target == null) {
            W5_2 message = new W5_2();
            message.c = new W5_2();
            target = message;
        }
    }

    public Object readValues(Optional<?> registry) {
        ByteBuffer buffer = ByteBuffer.wrap((byte[]) ((W5_2) target).c.b);
        List<Long> values = new ArrayList<>();
        while (buffer.remaining() >= 8) {
            values.add(buffer.getLong());
        }
        return values;
    }

    public void writeValue(long value, Optional<?> registry) {
        ((W5_2) target).c.b = H5.e(ByteBuffer.allocate(8).putLong(value).array());
    }
}
