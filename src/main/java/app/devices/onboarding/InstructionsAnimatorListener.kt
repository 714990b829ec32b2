/*
 * Mirrors an instructions animation's pause state on screen and in analytics: pausing fades in the
 * pause overlay and icon and logs PAUSED, and resuming fades them out and logs STARTED. Both
 * events go under the fragment's playbackKey, so they share one playback id in
 * DeviceOnboardingAnalytics until its stateIds are cleared.
 */
package app.devices.onboarding

import android.animation.Animator
import app.ui2.RoomCardViews
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged

class InstructionsAnimatorListener(private val binding: LightViewHolder, private val fragment: InstructionsFragment) :
    Animator.AnimatorPauseListener {

    override fun onAnimationPause(animation: Animator) {
        RoomCardViews.fadeIn(binding.viewBinding.pauseOverlay)
        RoomCardViews.fadeIn(binding.viewBinding.pauseIcon)
        fragment.onboardingAnalytics().trackPlaybackChanged(
            kind = fragment.playbackKey,
            event = PlaybackSessionChanged.PAUSED
        )
    }

    override fun onAnimationResume(animation: Animator) {
        RoomCardViews.fadeOut(binding.viewBinding.pauseOverlay)
        RoomCardViews.fadeOut(binding.viewBinding.pauseIcon)
        fragment.onboardingAnalytics().trackPlaybackChanged(
            kind = fragment.playbackKey,
            event = PlaybackSessionChanged.STARTED
        )
    }
}
