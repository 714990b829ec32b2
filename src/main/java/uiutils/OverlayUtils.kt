package uiutils

import android.view.View

/** Overlay helpers (ActionCallback kinds 28+ hide an OverlayController's overlay). */
object OverlayUtils {
    /** Hides the overlay view [anchor]; it keeps its place in the layout for a later show. */
    @JvmStatic
    fun hide(anchor: View) {
        anchor.visibility = View.INVISIBLE
    }
}
