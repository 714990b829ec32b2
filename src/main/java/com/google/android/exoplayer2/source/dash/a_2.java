/*
 * Same two-way Runnable shape for a DashMediaSource: the stored kind picks which static
 * DashMediaSource method receives the stored source when run.
 */
package com.google.android.exoplayer2.source.dash;

public final class a_2 implements Runnable {
    // Selects which of the two source actions run() invokes.
    public final int A;
    public final DashMediaSource X;

    public a_2(DashMediaSource source, int kind) {
        this.A = kind;
        this.X = source;
    }

    @Override
    public final void run() {
        // Only 0 selects b; any other kind runs a.
        switch (A) {
            case 0:
                DashMediaSource.b(X);
                return;
            default:
                DashMediaSource.a(X);
                return;
        }
    }
}
