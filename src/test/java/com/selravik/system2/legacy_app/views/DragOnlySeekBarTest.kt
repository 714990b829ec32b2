package com.selravik.system2.legacy_app.views

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A slider that only follows a finger that took hold of its thumb: taps and swipes on the track leave the value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DragOnlySeekBarTest {
    private val bar = DragOnlySeekBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App), null).apply {
        max = 100
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 100)
    }

    // The thumb's middle in the bar's own coordinates (the thumb is drawn inside the padding).
    private val thumbX get() = bar.thumb.bounds.exactCenterX() + bar.paddingLeft - bar.thumbOffset
    private val thumbY get() = bar.thumb.bounds.exactCenterY() + bar.paddingTop

    @Test
    fun onlyADragThatStartsOnTheThumbMovesTheValue() {
        // A tap on the track far from the thumb, and a swipe from there, are taken but change nothing.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 800f))
        assertTrue(touch(MotionEvent.ACTION_MOVE, 900f))
        assertTrue(touch(MotionEvent.ACTION_UP, 900f))
        assertEquals(0, bar.progress)

        // Taking hold of the thumb and dragging it half way sets half.
        touch(MotionEvent.ACTION_DOWN, thumbX)
        touch(MotionEvent.ACTION_MOVE, 500f)
        touch(MotionEvent.ACTION_UP, thumbX)
        assertEquals(50.0, bar.progress.toDouble(), 2.0)

        // Once let go, a swipe that did not start on the thumb leaves it.
        assertTrue(touch(MotionEvent.ACTION_MOVE, 900f))
        assertEquals(50.0, bar.progress.toDouble(), 2.0)
    }

    // Lets the thumb's press animations finish, so that no main-thread work is left for the next (Compose) test.
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun touch(action: Int, x: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, thumbY, 0)
        return bar.onTouchEvent(event).also { event.recycle() }
    }
}
