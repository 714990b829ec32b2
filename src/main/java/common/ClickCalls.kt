package common

import android.view.View
import app.ui2.setOnDebouncedClick as setDebouncedClickListener
import app.ui2.setOnThrottledClick as setThrottledClickListener

// The views' guarded click listeners (app.ui2's) under the package the connection help screens import them from.

/** A click that runs [onClick] once per burst of taps. */
fun View.setOnDebouncedClick(onClick: () -> Unit) = setDebouncedClickListener(onClick)

/** A click that runs [onClick] at most once per throttle interval. */
fun View.setOnThrottledClick(onClick: () -> Unit) = setThrottledClickListener(onClick)
