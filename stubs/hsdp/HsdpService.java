// Stand-in for Play's IHsdpService binder interface (library code no registry serves).
package hsdp;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
