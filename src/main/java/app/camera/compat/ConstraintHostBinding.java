/*
 * Wraps one ConstraintLayout root in a final field, which the constructor only assigns.
 */
package app.camera.compat;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintHostBinding {
    public final ConstraintLayout root;

    public ConstraintHostBinding(ConstraintLayout root) {
        this.root = root;
    }
}
