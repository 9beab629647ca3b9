// Stand-in for gRPC's RoundRobinLoadBalancer (library code no registry serves under these names).
package v7;

import n7.N_2;
import n7.e_2;

public final class x_2 extends N_2 {
    public final e_2 helper;

    public x_2(e_2 helper) {
        this.helper = helper;
    }
}
