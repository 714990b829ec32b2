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

    /**
     * The manage-room activity's binding: inflates its layout (activity_manage_room), whose root is a FrameLayout
     * around the container that hosts the room management fragment.
     */
    public static FrameWrapperBinding wrap(android.app.Activity activity) {
        android.view.View view = android.view.LayoutInflater.from(activity).inflate(2131624080, null, false);
        if (view.findViewById(2131427944) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131427944));
        }
        return new FrameWrapperBinding((FrameLayout) view);
    }
}
