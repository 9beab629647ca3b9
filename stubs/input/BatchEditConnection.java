// Stand-in for the input connection that emoji2's delete handling batches its edit on (library code no registry serves).
package input;

public interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
