// Stand-in for androidx LiveData: a pending value posted under lock a (k_2 when none), and k, setValue.
package androidx.lifecycle;

public class E_2 {
    public static final Object k_2 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_2;
    public Object value;

    public void k(Object value) {
        this.value = value;
    }
}
