/*
 * Posted by NotifyListener after a notify failure, it runs the manager's reconnect on the main
 * handler.
 */
package com.dorvovan.libble;

public class ReconnectTask implements Runnable {
    public final NotifyListener listener;

    public ReconnectTask(NotifyListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        BleMPosManager.reconnect(listener.manager);
    }
}
