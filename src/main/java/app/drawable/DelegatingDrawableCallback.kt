package app.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable as DelegatingDrawable
import android.os.Handler
import app.ui.compose5.ScreenLayoutUtils

/**
 * Drawable callback with two behaviours: kind 0 forwards every call to the owning
 * [DelegatingDrawable]; any other kind redraws a [DrawableState] and schedules on the shared handler.
 */
class DelegatingDrawableCallback(
    val owner: Any,
    val kind: Int,
) : Drawable.Callback {

    /**
     * Kind 0 passes the invalidation to the owner. Other kinds update the painter's state rather
     * than asking a view to redraw.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        when (kind) {
            0 -> {
                (owner as DelegatingDrawable).invalidateSelf()
            }
        }
    }

    /**
     * Drawable schedule times use the SystemClock.uptimeMillis base, which is what postAtTime
     * expects.
     */
    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        when (kind) {
            0 -> {
                (owner as DelegatingDrawable).scheduleSelf(runnable, time)
            }
        }
    }

    /**
     * removeCallbacks drops every pending post of this runnable on the shared handler, not only
     * the latest one.
     */
    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        when (kind) {
            0 -> {
                (owner as DelegatingDrawable).unscheduleSelf(runnable)
            }
        }
    }
}
