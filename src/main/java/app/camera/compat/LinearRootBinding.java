package app.camera.compat;

import android.widget.LinearLayout;

/**
 * Holds only a LinearLayout root, fixed once set.
 */
public final class LinearRootBinding {
    public final LinearLayout root;

    public LinearRootBinding(LinearLayout root) {
        this.root = root;
    }
}
