package app.camera.compat;

import android.widget.FrameLayout;

/**
 * Holds only a FrameLayout root; no child views are bound here.
 */
public final class PlaceholderFrameBinding {
    public final FrameLayout root;

    public PlaceholderFrameBinding(FrameLayout root) {
        this.root = root;
    }
}
