package app.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

// What ActionLambda's kinds read from the objects they are handed, under the shrunk names they use.

/** The fragment's view lifecycle owner (Fragment.getViewLifecycleOwner under its shrunk name; kind 19's navigation). */
internal fun Fragment.g0(): LifecycleOwner = viewLifecycleOwner

/** The view that holds the warning banner: the frame's root (kind 8 hides it once the banner's callback ran). */
internal val app.camera.compat.ComposeFrameBinding.warningContainer: android.widget.FrameLayout
    get() = root
