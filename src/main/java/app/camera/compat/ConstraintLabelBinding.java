/*
 * Pairs a ConstraintLayout root with a MaterialTextView label. Both are final and stored as
 * passed, so null arguments are kept.
 */
package app.camera.compat;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ConstraintLabelBinding {
    public final ConstraintLayout root;
    public final MaterialTextView label;

    public ConstraintLabelBinding(ConstraintLayout root, MaterialTextView label) {
        this.root = root;
        this.label = label;
    }
}
