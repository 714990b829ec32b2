package app.camera.compat;

import android.widget.FrameLayout;

/**
 * Holds only the inflated FrameLayout root; no child views are bound, and the reference is fixed
 * once set.
 */
public final class FrameBinding {
    public final FrameLayout root;

    public FrameBinding(FrameLayout root) {
        this.root = root;
    }
}
