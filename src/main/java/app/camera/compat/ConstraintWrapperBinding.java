/*
 * Carries one ConstraintLayout root reference, assigned once by the constructor and never changed.
 */
package app.camera.compat;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintWrapperBinding {
    public final ConstraintLayout root;

    public ConstraintWrapperBinding(ConstraintLayout root) {
        this.root = root;
    }
}
