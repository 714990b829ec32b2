package app.lanrovik

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The pager animations of the shortcut screen as the coroutine blocks LaunchedAction.java launches when a click pattern
// is picked (the block with its unused completion, as the Java hands it to CoroutineLauncher.launch).

/** [slideOutAnimationJob] on [pagerState]: on to the second page over 300 ms. */
@Suppress("UNUSED_PARAMETER")
class SlideOutAnimationJob(private val pagerState: PagerState, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = slideOutAnimationJob(pagerState)
}

/** [fadeAnimationJob] on [pagerState]: the same move, for the second pattern. */
@Suppress("UNUSED_PARAMETER")
class FadeAnimationJob(private val pagerState: PagerState, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fadeAnimationJob(pagerState)
}
