/*
 * Stores a single CoordinatorLayout root in a final field through its constructor.
 */
package app.camera.compat;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding {
    public final CoordinatorLayout root;

    public CoordinatorBinding(CoordinatorLayout root) {
        this.root = root;
    }
}
