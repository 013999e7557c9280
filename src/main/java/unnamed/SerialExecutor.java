/*
 * Runs tasks one at a time on the calling thread. The first call runs its task, then drains any
 * tasks submitted while it ran, and calls made during that time only enqueue. Exceptions from
 * tasks are logged, not rethrown.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SerialExecutor implements Executor {
    public static final Logger LOGGER =
            Logger.getLogger(SerialExecutor.class.getName());
    public ArrayDeque<Runnable> queue;
    public boolean running;

    @Override
    public void execute(final Runnable task) {
        Preconditions.checkNotNull(task, "'task' must not be null.");
        // A reentrant call sees running set and queues its task instead, so tasks never nest on
        // the stack.
        if (!running) {
            running = true;
            try {
                task.run();
            } catch (Throwable t) {
                LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, t);
            } finally {
                // enqueue creates the queue lazily, so it stays null if nothing was ever queued.
                if (queue != null) {
                    drainQueue();
                }
                // Cleared only after draining, so tasks queued during the drain are run by this
                // same loop.
                running = false;
            }
        } else {
            enqueue(task);
        }
    }

    public final void drainQueue() {
        Runnable task;
        // Polls until the queue is empty, so tasks added by running tasks are also picked up, in
        // FIFO order.
        while ((task = queue.poll()) != null) {
            try {
                task.run();
            } catch (Throwable t) {
                LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, t);
            }
        }
    }

    public final void enqueue(final Runnable task) {
        if (queue == null) {
            queue = new ArrayDeque<Runnable>(4);
        }
        queue.add(task);
    }
}
