package util

import android.os.SystemClock
import android.view.View

/** Sets [onClick] on [view], ignoring a click that follows the previous accepted one within 500 ms. */
fun setOnSafeClickListener(view: View, onClick: () -> Unit) {
    var lastClick = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick()
        }
    }
}
