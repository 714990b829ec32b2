package app.ui2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** The window-insets call of the view helpers, under the facade name the scene activity calls it by. */
typealias ViewUtilsKt = ViewInsetsCalls

object ViewInsetsCalls {
    /** Hands the window insets that reach [view] to [listener], and asks for them to be dispatched again. */
    fun applyWindowInsets(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        ViewCompat.requestApplyInsets(view)
    }
}
