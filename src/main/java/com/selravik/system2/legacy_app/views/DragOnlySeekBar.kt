package com.selravik.system2.legacy_app.views

import app.ui2.dpToPx

import kotlin.math.roundToInt

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar as FontToken

class DragOnlySeekBar(context: Context, attrs: AttributeSet?) : FontToken(context, attrs) {
    private var dragging = false
    private val touchTargetSize = dpToPx(48f).roundToInt()

    private fun isTouchOnThumb(event: MotionEvent): Boolean {
        val bounds = thumb.copyBounds()
        // Grow the thumb bounds towards the touch target size
        val incX = (touchTargetSize - bounds.width()).coerceAtLeast(0) / 2
        val incY = (touchTargetSize - bounds.height()).coerceAtLeast(0) / 2
        // Negative inset grows each side by half the difference. A 24px thumb with a 48px target
        // becomes 48px wide, and a thumb larger than the target keeps its own size.
        bounds.inset(-incX, -incY)
        return bounds.contains(event.x.toInt(), event.y.toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        if (thumb == null) {
            return super.onTouchEvent(event)
        }
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch that starts off the thumb is consumed, so tapping the track never jumps
                // the progress.
                if (!isTouchOnThumb(event)) {
                    return true
                }
                dragging = true
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    return true
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
            // Moves are swallowed unless the gesture began on the thumb.
            MotionEvent.ACTION_MOVE -> if (!dragging) {
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
