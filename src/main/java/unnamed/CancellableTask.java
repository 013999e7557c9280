package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the task, then resubmits itself, repeating until disposed. A run that throws stops the
 * repetition and goes to RxPlugins.
 */
public final class CancellableTask implements Callable<Void>, Disposable {

    /** The current future task. */
    public final AtomicReference<Future<?>> taskFuture;

    public final AtomicReference<Future<?>> pendingFuture;

    /** The runnable to invoke. */
    public final Runnable task;

    /** The executor service the task is resubmitted to after each run. */
    public final ExecutorService executor;

    /** The thread that is running the task. */
    public Thread runner;

    /**
     * Disposal marker, compared by identity in both references.
     */
    public static final FutureTask<Void> DISPOSED_FUTURE = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    /**
     * Constructs a CancellableTask with the given task and the executor
     * it is resubmitted to.
     * @param task the task to execute
     * @param executor the thread pool that will manage the task including it rescheduling
     */
    public CancellableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.taskFuture = new AtomicReference<Future<?>>();
        this.pendingFuture = new AtomicReference<Future<?>>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // The next run's future is stored so dispose can cancel it.
            setPendingFuture(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    /**
     * Sets the future of the current task. If already disposed, the given
     * future is cancelled instead, interrupting it only when called from
     * a thread other than the one running the task.
     *
     * @param future the future to set.
     */
    public void setTaskFuture(Future<?> future) {
        for (;;) {
            Future<?> f = taskFuture.get();
            if (f == DISPOSED_FUTURE) {
                // Only another thread interrupts. A task that finds disposal from inside its own
                // run is not interrupted.
                future.cancel(runner != Thread.currentThread());
                return;
            }
            // A failed swap means dispose or another setter raced in, so re-read and retry.
            if (taskFuture.compareAndSet(f, future)) {
                return;
            }
        }
    }

    /**
     * Sets the future of the resubmitted task so that dispose() can cancel it.
     * If already disposed, the given future is cancelled instead.
     * @param future the future to set
     */
    public void setPendingFuture(Future<?> future) {
        for (;;) {
            Future<?> f = pendingFuture.get();
            if (f == DISPOSED_FUTURE) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (pendingFuture.compareAndSet(f, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet makes dispose idempotent, so each stored future is cancelled at most once.
        Future<?> f = taskFuture.getAndSet(DISPOSED_FUTURE);
        if (f != null && f != DISPOSED_FUTURE) {
            f.cancel(runner != Thread.currentThread());
        }
        f = pendingFuture.getAndSet(DISPOSED_FUTURE);
        if (f != null && f != DISPOSED_FUTURE) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only taskFuture is checked. Dispose marks both references.
        return taskFuture.get() == DISPOSED_FUTURE;
    }
}
