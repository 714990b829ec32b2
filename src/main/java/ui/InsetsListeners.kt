package ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import common.doOnApplyInsets

/** Hands the window insets that reach [view] to [listener], which returns the insets to pass on. */
fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener) =
    ViewCompat.setOnApplyWindowInsetsListener(view, listener)

/** Runs [block] with the system bar insets each time window insets reach this view ([doOnApplyInsets]). */
fun View.setInsetsListener(block: (Insets) -> Unit) = doOnApplyInsets(block)
