package app.ui2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Calls [listener] with this view and the window insets each time they reach it; the insets pass on unchanged. */
fun View.setInsetsListener(listener: (View, WindowInsetsCompat) -> Unit) =
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        listener(view, insets)
        insets
    }
