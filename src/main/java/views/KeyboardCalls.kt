package views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs [action] each time the soft keyboard goes from shown to hidden while this view is on screen
 * (the window's IME insets as they reach this view; the view's own insets handling is kept).
 */
fun View.doOnKeyboardHidden(action: () -> Unit) {
    var keyboardShown = false
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val shown = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (keyboardShown && !shown) action()
        keyboardShown = shown
        ViewCompat.onApplyWindowInsets(view, insets)
    }
}
