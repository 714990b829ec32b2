package windowutils

import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import common.doOnApplyInsets
import app.ui2.setStatusBarLight as setWindowStatusBarLight

// The window helpers (app.ui2's, common's) under the package the room create/edit activity imports them from.

/**
 * [window]'s status bar mode as app.ui2's Window.setStatusBarLight sets it: [light] fits the content inside the system
 * bars, false lets it draw behind them (the activity then pads by the insets).
 */
fun setStatusBarLight(window: Window, light: Boolean) = window.setWindowStatusBarLight(isLight = light)

/** Runs [block] with [view]'s system bar insets whenever they are applied. */
fun setInsetsListener(view: View, block: (Insets) -> Unit) = view.doOnApplyInsets(block)
