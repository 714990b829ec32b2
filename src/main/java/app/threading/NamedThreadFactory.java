/*
 * Creates named threads in one of two modes fixed by the constructor: a stored default factory
 * giving every thread the same name, or a fresh default factory per call naming threads with a
 * counter suffix. delegate holds the factory or the counter, and kind tells newThread which cast
 * applies.
 */
package app.threading;

import app.core.RunnableWrapper;
import app.worker.WorkerRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    // 0: fixed name on a default factory; 1: name plus a running index
    public final int kind;
    public final Object delegate;
    public final String threadName;

    public NamedThreadFactory(String name) {
        kind = 0;
        delegate = Executors.defaultThreadFactory();
        threadName = name;
    }

    public NamedThreadFactory(String name, AtomicLong index) {
        kind = 1;
        threadName = name;
        delegate = index;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                RunnableWrapper wrapped = new RunnableWrapper(r, 1);
                Thread t = ((ThreadFactory) delegate).newThread(wrapped);
                t.setName(threadName);
                return t;
            }
            default: {
                WorkerRunnable wrapped = new WorkerRunnable(r);
                Thread t = Executors.defaultThreadFactory().newThread(wrapped);
                // getAndIncrement returns the old value, so with name "io-" and a counter at 0 the
                // threads are named io-0, io-1 and so on; factories sharing one AtomicLong share
                // the sequence.
                t.setName(threadName + ((AtomicLong) delegate).getAndIncrement());
                return t;
            }
        }
    }
}
