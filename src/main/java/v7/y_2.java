package v7;

import java.util.Map;

import n7.N_2;
import n7.O_2;
import n7.b0_2;
import n7.e_2;

public final class y_2 extends O_2 {
    /**
     * Ignores the map and always returns the same b0_2 value, whatever it holds.
     */
    public static final int a = 0;

    @Override
    public final String a() {
        return "round_robin";
    }

    @Override
    public final N_2 b(e_2 helper) {
        return new x_2(helper);
    }

    @Override
    public final b0_2 c(Map map) {
        return new b0_2("no service config");
    }
}
