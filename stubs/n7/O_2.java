// Stand-in for gRPC's LoadBalancerProvider (library code no registry serves under these names).
package n7;

import java.util.Map;

public abstract class O_2 {
    public abstract String a();

    public abstract N_2 b(e_2 helper);

    public abstract b0_2 c(Map map);
}
