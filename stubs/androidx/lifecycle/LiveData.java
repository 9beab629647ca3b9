// Stand-in for androidx LiveData: a pending value posted under dataLock (NOT_SET when none), and setValue.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
