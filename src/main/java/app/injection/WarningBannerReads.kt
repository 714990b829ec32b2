package app.injection

import app.camera.compat.ComposeFrameBinding

/** The view that holds the warning: the frame's root. */
internal val ComposeFrameBinding.warningContainer get() = root
