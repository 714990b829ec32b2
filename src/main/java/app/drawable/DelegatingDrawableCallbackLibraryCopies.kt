// The library-copy branches of DelegatingDrawableCallback (a Compose drawable painter's callback: invalidation
// counter, intrinsic size and the shared main-thread handler over shrunk names), kept for reference, not compiled: no app file creates it.
package app.drawable
import painter.DrawableState

import geometry.SizeValue
import lazyinit.LazyValue
import painter.DrawableScheduler

private class DelegatingDrawableCallbackLibraryCopies {
    override fun invalidateDrawable(drawable: Drawable) {
        when (kind) {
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
    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        when (kind) {
            else -> {
                ((DrawableScheduler.handler as LazyValue).value as Handler).postAtTime(runnable, time)
            }
        }
    }
    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        when (kind) {
            else -> {
                ((DrawableScheduler.handler as LazyValue).value as Handler).removeCallbacks(runnable)
            }
        }
    }
}
