package app.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable as DelegatingDrawable
import android.os.Handler
import app.ui.compose5.ScreenLayoutUtils
import geometry.SizeValue
import lazyinit.LazyValue
import painter.DrawableScheduler
import painter.DrawableState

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
            else -> {
                val painter = owner as DrawableState
                // The count goes up on every call, so readers of the counter see each invalidation
                // even when the size below stays the same.
                painter.invalidateCount.value = (painter.invalidateCount.value as Number).toInt() + 1
                val d = painter.drawable
                DrawableScheduler.handler
                // A negative intrinsic dimension means the drawable has no intrinsic size.
                val packedSize = if (d.intrinsicWidth >= 0 && d.intrinsicHeight >= 0) {
                    // Width and height are packed into one value. For example, a 24x24 drawable
                    // gives packFloats(24f, 24f).
                    ScreenLayoutUtils.packFloats(
                        d.intrinsicWidth.toFloat(),
                        d.intrinsicHeight.toFloat()
                    )
                } else {
                    SizeValue.unspecified
                }
                val size = SizeValue(packedSize)
                // The size is read again on every invalidation, so a drawable whose intrinsic size
                // changes is picked up.
                painter.size.value = size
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
            else -> {
                ((DrawableScheduler.handler as LazyValue).value as Handler).postAtTime(runnable, time)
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
            else -> {
                ((DrawableScheduler.handler as LazyValue).value as Handler).removeCallbacks(runnable)
            }
        }
    }
}
