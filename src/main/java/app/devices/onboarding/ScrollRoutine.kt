/*
 * Scrolls the pager back to its first page with a 300 ms tween. The fragment's placeholderColor is
 * passed as the easing curve.
 */
package app.devices.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import kotlinx.coroutines.CoroutineScope

class ScrollRoutine(
    private val scrollState: PagerState,
    private val fragment: LanroVikTwoSuggestionsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        scrollState.animateScrollToPage(0, animationSpec = tween(durationMillis = 300, easing = fragment.placeholderColor))
    }
}
