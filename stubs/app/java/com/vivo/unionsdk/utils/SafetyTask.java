/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): a task that logs what it
 * throws instead of crashing its thread.
 */
package com.vivo.unionsdk.utils;

public abstract class SafetyTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable t) {
            LOG.e("SafetyTask", "task failed: " + t);
        }
    }
}
