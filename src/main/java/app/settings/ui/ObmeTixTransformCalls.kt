package app.settings.ui

import app.flow2.SceneFlowLambda
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * transformLatest with a scene flow transform object (ObmeTixCollectJob): each value goes to [transform] with the
 * downstream collector; a newer value cancels the transform of the last.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> Flow<T>.transformLatest(transform: SceneFlowLambda): Flow<Any?> =
    transformLatest<T, Any?> { value -> transform(this, value) }
