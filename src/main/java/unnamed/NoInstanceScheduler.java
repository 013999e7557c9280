package unnamed;

import rx.Scheduler;

/**
 * This class is no longer used.
 *
 * @deprecated no longer used; the constructor throws {@link IllegalStateException}
 */
@Deprecated
public final class NoInstanceScheduler extends Scheduler {
    public NoInstanceScheduler() {
        throw new IllegalStateException("No instances!");
    }

    @Override
    public Scheduler.Worker createWorker() {
        return null;
    }

}
