/*
 * Reports a Bolts task's error to the global unobserved-exception handler when this holder is
 * finalized while still holding the task; clearTask() detaches the task beforehand so nothing is
 * reported.
 */
package unnamed;

import bolts.Task;
import bolts.UnobservedTaskException;

public class TaskFinalizer
{
    public Task<?> task;

    public TaskFinalizer(Task<?> task) {
        super();
        this.task = task;
    }

    public void clearTask () {
        this.task = null;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (task != null) {
                Task.UnobservedExceptionHandler ueh = Task.getUnobservedExceptionHandler();
                if (ueh != null) {
                    ueh.unobservedException(task, new UnobservedTaskException(task.getError()));
                }
            }
        } finally {
            // Runs in finally so the superclass finalizer still runs when the handler throws.
            super.finalize();
        }
    }
}
