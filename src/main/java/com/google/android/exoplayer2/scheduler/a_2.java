/*
 * Deferred network-callback action: a Runnable that, when run, passes the stored callback to one
 * of two static RequirementsWatcher.NetworkCallback methods, chosen by the stored kind.
 */
package com.google.android.exoplayer2.scheduler;

public final class a_2 implements Runnable {
    // Selects which of the two callback actions run() invokes.
    public final int A;
    public final RequirementsWatcher.NetworkCallback X;

    public a_2(RequirementsWatcher.NetworkCallback callback, int kind) {
        this.A = kind;
        this.X = callback;
    }

    @Override
    public final void run() {
        // Kind 0 calls b; every other value, not only 1, falls through to a.
        switch (A) {
            case 0:
                RequirementsWatcher.NetworkCallback.b(X);
                return;
            default:
                RequirementsWatcher.NetworkCallback.a(X);
                return;
        }
    }
}
