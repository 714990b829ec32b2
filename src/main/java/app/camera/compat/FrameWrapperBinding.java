package app.camera.compat;

import android.widget.FrameLayout;

/**
 * Holds only a FrameLayout root, fixed once set.
 */
public final class FrameWrapperBinding {
    public final FrameLayout root;

    public FrameWrapperBinding(FrameLayout root) {
        this.root = root;
    }
}
