// Stand-in for Play HSDP's deep-link callback (library code no registry serves).
package callback;

import android.os.Bundle;

public interface DeepLinkCallback {
    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);

    void onShown(Bundle bundle);
}
