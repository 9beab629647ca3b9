// Stand-in (Flutter engine): options of a background task queue.
package messaging;

public class TaskQueueOptions {
}
