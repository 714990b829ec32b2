/*
 * A Provider that forwards get to a replaceable delegate and lets callers wait for a real delegate
 * through whenReady. While the delegate is still the UNSET sentinel, new observers are chained
 * onto observers under the object's lock.
 */
package app.lazy;

import P7.Observer;
import P7.Provider;

import W7.Unset;

import i5.ObserverChain;

public final class LazyProvider implements Provider {
    public static final com.google.android.exoplayer2.audio.a_2 INITIALIZER = new com.google.android.exoplayer2.audio.a_2(27);
    public static final Unset UNSET = new Unset(2);
    public volatile Provider delegate;
    public Observer observers;

    public LazyProvider(com.google.android.exoplayer2.audio.a_2 observer, Provider provider) {
        this.observers = observer;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public final void whenReady(Observer observer) {
        Provider current = this.delegate;
        Unset unsetSentinel = UNSET;
        // Lock-free fast path: any delegate other than the sentinel goes to the observer at once,
        // and it is the provider itself that is passed, not its value.
        if (current != unsetSentinel) {
            observer.accept(current);
            return;
        }
        Provider latest;
        Provider ready;
        // Checks again under the lock, because another thread may have replaced the sentinel
        // between the first read and this point.
        synchronized (this) {
            latest = this.delegate;
            if (latest != unsetSentinel) {
                ready = latest;
            } else {
                // Delegate still unset: chain the observer onto the pending ones
                Observer previous = this.observers;
                this.observers = new ObserverChain(2, previous, observer);
                ready = null;
            }
        }

        // Called after the lock is released, so observer code never runs while the lock is held.
        if (ready != null) {
            observer.accept(latest);
        }
    }
}
