/*
 * Keeps a FrameLayout root and the ComposeView inside it as final fields, which the constructor
 * stores as given.
 */
package app.camera.compat;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeFrameBinding {
    public final FrameLayout root;
    public final ComposeView composeView;

    public ComposeFrameBinding(FrameLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }
}
