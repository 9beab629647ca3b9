// Stand-in (Flutter engine): a queue on which a channel's handler runs.
package queue;

public interface TaskQueue {
}
