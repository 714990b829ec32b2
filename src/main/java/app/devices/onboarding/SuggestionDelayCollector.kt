/*
 * Moves the suggestions pager to page 1, its second page. The move is a 300 ms tween whose easing
 * curve is taken from the fragment's placeholderColor.
 */
package app.devices.onboarding

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment

/** Animates the pager to the second suggestion page. */
internal class SuggestionDelayCollector(
    private val composeScope: PagerState,
    private val fragment: LanroVikTwoSuggestionsFragment,
) {
    suspend operator fun invoke() {
        val delayJob: TweenSpec<Float> =
            tween(durationMillis = 300, easing = fragment.placeholderColor)
        // animateScrollToPage suspends, so invoke returns only after the scroll finishes or its
        // coroutine is cancelled.
        composeScope.animateScrollToPage(
            1,
            animationSpec = delayJob,
        )
    }
}
