package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged

/**
 * A video step row's playback events (MultiTypeAdapter observes the player view model's playbackEvents with it): the
 * events of this row's player (the player's index is its step's [position]) go to the add flow's analytics under
 * that step's playback id, as the Lottie rows' pause listener reports theirs. The row's holder and the kind (0, the
 * only form built) take no part.
 */
class LayoutScope(
    @Suppress("UNUSED_PARAMETER") holder: LightViewHolder,
    private val fragment: InstructionsFragment,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val (playerIndex, event) = value as Pair<*, *>
        if (playerIndex == position) {
            fragment.onboardingAnalytics().trackPlaybackChanged(position, event as PlaybackSessionChanged)
        }
    }
}
