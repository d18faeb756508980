/*
 * Thread with two behaviours chosen by its constructor. The ThreadGroup constructor makes kind 0,
 * which drops to the lowest priority and blocks until interrupted. The name-only constructor makes
 * kind 1, which repeatedly takes TimeoutNode.lock, waits in SupportUtils.awaitTimeout, and calls
 * timedOut on each node returned. Kind 1 returns once the awaited node is the current head,
 * clearing head under the lock first.
 */
package app.loader;

import java.util.concurrent.locks.ReentrantLock;
import support.util.SupportUtils;
import sync.ConditionSignal;
import timeout.TimeoutNode;

public final class WorkerThread extends Thread {

    public final int kind;

    public WorkerThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.kind = 0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Lowest-priority thread that only waits until it is interrupted
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // wait() is called again after every wakeup, so only an interrupt ends
                        // this loop.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {}
                }
                return;
            default:
                // Hands each timed-out node its timeout; stops once the await yields the head node
                while (true) {
                    // An interrupt is caught and the outer loop starts waiting again, so
                    // interrupts do not end kind 1.
                    try {
                        while (true) {
                            ConditionSignal condition = TimeoutNode.condition;
                            ReentrantLock lock = TimeoutNode.lock;
                            // The lock covers only awaitTimeout and the head check. The finally
                            // block releases it before the node is handled, so timedOut runs
                            // without the lock held.
                            lock.lock();
                            TimeoutNode node;
                            awaited: {
                                try {
                                    node = SupportUtils.awaitTimeout();
                                    if (node != TimeoutNode.head) {
                                        break awaited;
                                    }
                                    TimeoutNode.head = null;
                                } finally {
                                    lock.unlock();
                                }
                                return;
                            }
                            // A null node triggers nothing, and the loop goes straight back to
                            // waiting.
                            if (node != null) {
                                node.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {}
                }
        }
    }

    public WorkerThread(String name) {
        super(name);
        this.kind = 1;
    }
}
