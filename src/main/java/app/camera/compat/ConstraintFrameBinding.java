/*
 * Groups a ConstraintLayout root with two FrameLayout slots, left and right. The constructor
 * stores all three as final fields and does no lookup or null check.
 */
package app.camera.compat;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintFrameBinding {
    public final ConstraintLayout root;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public ConstraintFrameBinding(ConstraintLayout root, FrameLayout leftFrame, FrameLayout rightFrame) {
        this.root = root;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
