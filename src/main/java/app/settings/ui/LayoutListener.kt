/*
 * Each call returns a new listener, which removes itself from the binding root's view tree
 * observer, so it must be registered on that same observer.
 */
package app.settings.ui

import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EditHubNameFragment

/**
 * Scrolls the name field into view once the keyboard is shown, then unregisters itself.
 */
internal fun EditHubNameFragment.onKeyboardShown() =
    object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes after the view is destroyed, or before the keyboard appears, do
            // nothing and leave the listener registered.
            if (binding != null) {
                val root = binding!!.root
                if (ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
                    val llBottom = binding!!.nameLayout.bottom
                    // Scrolls by the layout's bottom edge in parent coordinates, e.g. a bottom of
                    // 600 px scrolls down 600 px.
                    binding!!.scroll.smoothScrollBy(0, llBottom)
                    binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }
