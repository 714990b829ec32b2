package app.region2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The privacy policy topic screen's effect (app.energy4.RouteScreens route 18, launched once the
 * topic shows): [TrackPrivacyPolicyLambda], as the coroutine block (view model, completion) the
 * route builds.
 */
class TopicEffect(private val viewModel: TopicViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TrackPrivacyPolicyLambda(viewModel as RegionViewModel).invoke(scope)
}
