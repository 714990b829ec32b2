package app.dashboard

// What ActionLambda's kinds read from the objects they are handed, under the shrunk names they use.

/** The view that holds the warning banner: the frame's root (kind 8 hides it once the banner's callback ran). */
internal val app.camera.compat.ComposeFrameBinding.warningContainer: android.widget.FrameLayout
    get() = root
