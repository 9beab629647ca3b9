// Stand-in for the Mobile Ads SDK's request-body writer interface.
package adsutil;

import android.util.JsonWriter;
import java.io.IOException;

public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
