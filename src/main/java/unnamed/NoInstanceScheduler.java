package unnamed;

import rx.d;

/**
 * This class is no longer used.
 *
 * @deprecated no longer used; the constructor throws {@link IllegalStateException}
 */
@Deprecated
public final class NoInstanceScheduler extends d {
    public NoInstanceScheduler() {
        throw new IllegalStateException("No instances!");
    }

    @Override
    public d.a_2 createWorker() {
        return null;
    }

}
