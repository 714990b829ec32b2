package app.homeusecases

import app.flowcontext.ContextSelector
import app.repositories.HomeRepository
import feature.BaseFeatureTask

/**
 * Observes the cached home: the adaptive light schedule screen reads the home's rooms from
 * [repository], in the context [dispatcherSelector] picks.
 */
class HomeUseCase(val repository: HomeRepository) : BaseFeatureTask() {
    /** The context picker of the home's flows, under the name the schedule screen's setup reads. */
    val contextSelector: ContextSelector get() = dispatcherSelector
}
