package app.camera.compat;

import android.widget.FrameLayout;

/**
 * Holds only a FrameLayout root; no child views are bound.
 */
public final class FrameContainerBinding {
    public final FrameLayout root;

    public FrameContainerBinding(FrameLayout root) {
        this.root = root;
    }
}
