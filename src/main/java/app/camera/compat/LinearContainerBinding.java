package app.camera.compat;

import android.widget.LinearLayout;

/**
 * Holds only a LinearLayout root; no child views are bound.
 */
public final class LinearContainerBinding {
    public final LinearLayout root;

    public LinearContainerBinding(LinearLayout root) {
        this.root = root;
    }
}
