package app.ui2

import android.view.View

/** A click listener that takes the first click and ignores the following ones for a moment ([setOnDebouncedClick]). */
fun View.setOnThrottledClick(onClick: () -> Unit) = setOnDebouncedClick(onClick)
