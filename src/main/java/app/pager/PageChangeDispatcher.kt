package app.pager

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as ActionIcon
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment
import java.util.ConcurrentModificationException

/**
 * Page-change callback with two roles. With [kind] 0 it forwards every event to a
 * list of registered callbacks. With [kind] 1 it belongs to a
 * [SetBlindsMaxLengthInstructionsFragment] and, once scrolling is idle, stops the
 * videos of the pages that are not shown and resets running Lottie animations.
 */
class PageChangeDispatcher :
    ActionIcon {

    val kind: Int
    val target: Any

    /** Forwards events to a list of callbacks. */
    constructor() : super() {
        kind = 0
        // Listeners are called in the order they were added.
        target = ArrayList<ActionIcon>(3)
    }

    /** Resets the fragment's page media when scrolling becomes idle. */
    constructor(fragment: SetBlindsMaxLengthInstructionsFragment) : super() {
        kind = 1
        target = fragment
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Role 1 reacts only to state 0, ViewPager2's idle state; dragging and settling are
        // ignored.
        if (kind != 0) {
            if (state != 0) return
            val frag = target as SetBlindsMaxLengthInstructionsFragment
            frag.onPageIdle()

            // Pause and rewind every playing video that is not on the current page.
            frag.getMaxLengthViewModel().getPlayers().forEachIndexed { index, item ->
                val player: Player = item as ExoPlayer
                // The binding is read on every iteration, and the !! throws NullPointerException
                // if it is null.
                val b = frag.binding!!
                if (index != (b.viewPager as ViewPager2).getCurrentItem() && player.isPlaying) {
                    // Pausing through playWhenReady keeps the player usable, and seeking to 0
                    // makes the video start from the beginning when its page is shown again.
                    player.setPlayWhenReady(false)
                    player.seekTo(0L)
                }
            }

            // Stop every running Lottie animation and reset it to the start.
            for (key in frag.pageViews.keys) {
                val page = key.toInt()
                val lAV: LottieAnimationView? = frag.pageViews.get(page) as LottieAnimationView?
                // A missing view, or one for which k0.i() is false, is left untouched.
                if (lAV != null && lAV.isAnimating) {
                    lAV.cancelAnimation()
                    lAV.setProgress(0.0f)
                }
            }
            return
        }
        // The list iterator fails with ConcurrentModificationException if a listener adds or
        // removes callbacks during dispatch. It is rethrown as IllegalStateException, with the
        // original as cause.
        try {
            for (listener in (target as ArrayList<ActionIcon>)) {
                listener.onPageScrollStateChanged(state)
            }
        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported",
                e,
            )
        }
    }

    override fun onPageScrolled(page: Int, position: Float, pageWidthPixels: Int) {
        // Role 1 ignores scroll offsets and selections and handles only state changes.
        if (kind != 0) return
        try {
            for (listener in (target as ArrayList<ActionIcon>)) {
                listener.onPageScrolled(page, position, pageWidthPixels)
            }
        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported",
                e,
            )
        }
    }

    override fun onPageSelected(page: Int) {
        if (kind != 0) return
        try {
            for (listener in (target as ArrayList<ActionIcon>)) {
                listener.onPageSelected(page)
            }
        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported",
                e,
            )
        }
    }
}
