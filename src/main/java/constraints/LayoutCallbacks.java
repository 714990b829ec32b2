/*
 * Lifecycle hooks of a constraint layout scope that own a snapshot state observer built around one
 * update task, while a second task is kept in a field. onStop starts the observer and onDestroy
 * stops and then clears it; onStart does nothing. The active flag begins true and the listener
 * list begins empty.
 */
package constraints;

import android.os.Handler;

import app.task.TaggedDispatcher;

import runtime.LayoutLifecycle;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.util.ArrayList;

// Lifecycle callbacks driving the pending updates of a constraint layout.
public final class LayoutCallbacks implements LayoutLifecycle {
    public final ConstraintLayoutScope owner;
    public final SnapshotStateObserver pendingQueue;
    public boolean active;
    public final UpdateTask updateTask;
    public final ArrayList listeners;
    public Handler handler;

    public LayoutCallbacks(ConstraintLayoutScope owner) {
        this.owner = owner;
        // The observer's task and the field's task get the same owner and differ only in the
        // integer passed, 0 here and 1 below.
        this.pendingQueue = new SnapshotStateObserver(new UpdateTask(this, 0));
        this.active = true;
        this.updateTask = new UpdateTask(this, 1);
        this.listeners = new ArrayList();
    }

    @Override
    public final void onDestroy() {
        SnapshotStateObserver queue = this.pendingQueue;
        queue.stop(); androidx.compose.runtime.snapshots.ObserverHandle handle = null;
        if (handle != null) {
            handle.dispose();
        }
        // Clearing after the stop drops the state reads the observer recorded, so nothing from the
        // destroyed layout stays tracked.
        queue.clear();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        this.pendingQueue.start();
    }
}
