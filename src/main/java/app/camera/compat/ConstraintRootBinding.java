/*
 * Holds a single ConstraintLayout as its final root, set once in the constructor.
 */
package app.camera.compat;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }
}
