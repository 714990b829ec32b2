/*
 * View extensions for visibility, debounced clicks, window insets and the bottom margin; show and
 * hide write visibility only when it differs from the current value.
 */
@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.show() {
    if (visibility != View.VISIBLE) { visibility = View.VISIBLE }
}

fun View.setOnDebouncedClick(onClick: () -> Unit) {
    // The flag lives in this listener's closure, so each call sets up its own debounce state.
    var isClickable = true
    setOnClickListener {
        // Ignore further clicks until the delay has passed
        if (isClickable) {
            isClickable = false
            onClick()
            // The flag is reset 500 ms later through the view's message queue.
            postDelayed({ isClickable = true }, 500L)
        }
    }
}

fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.setOnApplyInsets(onApplyInsets: (WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> onApplyInsets(insets) }
}

fun View.setBottomMargin(bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    if (params != null) {
        // A null bottom keeps the current bottom margin, and a view whose layout params aren't
        // margin params is left untouched.
        params.setMargins(
            params.leftMargin,
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            params.rightMargin,
            bottom ?: params.bottomMargin
        )
        requestLayout()
    }
}
