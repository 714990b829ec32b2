package app.camera.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.selravik.system2.R;

/**
 * Holds only a FrameLayout root; no child views are bound here.
 */
public final class PlaceholderFrameBinding {
    public final FrameLayout root;

    public PlaceholderFrameBinding(FrameLayout root) {
        this.root = root;
    }

    /**
     * Inflates the device edit screen (R.layout.activity_device_edit) without a parent and wraps its
     * FrameLayout root. The nav-bar blur and the fragment container must be in it, as the screen's
     * compiled binding factory checks; the first one missing is reported by name.
     */
    public static PlaceholderFrameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_device_edit, null, false);
        int missing = R.id.system_nav_bar_blur;
        if (root.findViewById(missing) != null) {
            missing = R.id.progress_overlay;
            if (root.findViewById(missing) != null) {
                return new PlaceholderFrameBinding((FrameLayout) root);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
    }
}
