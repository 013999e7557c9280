/*
 * Runs submitted tasks one at a time on a single lazily created thread that exists only while
 * tasks are pending. enqueue counts each task under the class lock and creates the single-thread
 * executor when none exists. Each task's finally block decrements the count and, at zero, shuts
 * the executor down and clears the static executor and thread fields, so the next enqueue starts a
 * fresh thread. runOnEventThread skips the queue when already on that thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

//Run all tasks on the same thread.
public class EventThread extends Thread {
    public static final Logger LOGGER = Logger.getLogger(EventThread.class.getName());
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Records the created thread so isEventThread can compare against it. The daemon flag
            // is copied from the thread that triggered creation.
            eventThread = new EventThread(r);
            eventThread.setName("EventThread");
            eventThread.setDaemon(Thread.currentThread().isDaemon());
            return eventThread;
        }
    };
    public static EventThread eventThread;
    public static int taskCount = 0;
    public static ExecutorService executor;


    //Runs the task directly on the event thread, otherwise enqueues it.
    public static void runOnEventThread(Runnable runnable) {
        if (isEventThread()) {
            // Runs inline without touching taskCount, so work posted from the event thread runs
            // immediately instead of waiting behind the current task.
            runnable.run();
        } else {
            enqueue(runnable);
        }
    }

    public static boolean isEventThread() {
        return Thread.currentThread() == eventThread;
    }


    //Enqueue a task on the event thread.
    public static void enqueue(final Runnable task) {
        Executor executor;

        // Create the Executor if we're the first task.
        synchronized (EventThread.class) {
            ++taskCount;
            if (EventThread.executor == null) {
                EventThread.executor = Executors.newSingleThreadExecutor(THREAD_FACTORY);
            }
            executor = EventThread.executor;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    getLogger().log(Level.SEVERE, "Task threw exception", t);
                    // The finally block runs before the rethrown Throwable propagates, so the
                    // count drops even for failing tasks.
                    throw t;
                } finally {
                    // Shutdown the Executor when we're the last task.
                    synchronized (EventThread.class) {
                        decrementTaskCount();
                        // Example: two enqueued tasks give a count of 2. After the first finishes
                        // it is 1 and the executor stays; after the second it is 0 and everything
                        // is torn down.
                        if (getTaskCount() == 0) {
                            getExecutor().shutdown();
                            setExecutor(null);
                            setEventThread(null);
                        }
                    }
                }
            }
        });
    }


    public EventThread(Runnable target) {
        super(target);
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static int getTaskCount() {
        return taskCount;
    }

    /**
     * Post-decrement: returns the value before subtracting.
     */
    public static int decrementTaskCount() {
        return taskCount--;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static ExecutorService setExecutor(ExecutorService executor) {
        EventThread.executor = executor;
        return executor;
    }

    public static EventThread setEventThread(EventThread eventThread) {
        EventThread.eventThread = eventThread;
        return eventThread;
    }

    public static EventThread getEventThread() {
        return eventThread;
    }

}
