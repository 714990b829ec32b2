/*
 * Animates the pager to page 1 over 300 ms with pageTransitionEasing, suspending until the scroll
 * ends.
 */
package app.lanrovik

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun fadeAnimationJob(pagerState: PagerState) = pagerState.animateScrollToPage(
    1,
    animationSpec = tween(durationMillis = 300, delayMillis = 0, easing = pageTransitionEasing)
)
