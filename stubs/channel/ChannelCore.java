// Stand-in for the transport library's channel core: parent is the owning channel, owner its manager (library code no registry serves).
package channel;

public class ChannelCore {
    public static final Object SHUTDOWN = new Object();
    public ChannelCore parent;
    public Object owner;
}
