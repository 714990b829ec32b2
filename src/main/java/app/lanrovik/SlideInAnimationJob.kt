/*
 * Mirror of slideOutAnimationJob: it uses the same 300 ms eased tween but scrolls back to page 0.
 */
package app.lanrovik

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun slideInAnimationJob(pagerState: PagerState) {
    val animationSpec = tween<Float>(durationMillis = 300, delayMillis = 0, easing = pageTransitionEasing)
    pagerState.animateScrollToPage(
        0,
        animationSpec = animationSpec
    )
}
