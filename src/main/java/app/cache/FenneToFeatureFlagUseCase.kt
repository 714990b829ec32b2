package app.cache

import feature.BaseFeatureTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the adaptive lights feature is offered, as FenneToFeatureEmitter reports it from the hub. */
class FenneToFeatureFlagUseCase(val emitter: FenneToFeatureEmitter) : BaseFeatureTask() {
    operator fun invoke(): Flow<Boolean> = flow { emitter.emitTo(this) }
}
