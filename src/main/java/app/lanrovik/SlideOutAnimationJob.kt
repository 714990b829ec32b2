/*
 * Same as fadeAnimationJob: animates to page 1 over 300 ms with pageTransitionEasing, suspending
 * until the scroll ends.
 */
package app.lanrovik

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun slideOutAnimationJob(pagerState: PagerState) = pagerState.animateScrollToPage(
    1,
    animationSpec = tween(durationMillis = 300, delayMillis = 0, easing = pageTransitionEasing)
)
