package app.scheduling

import app.services.AppServices
import kotlin.coroutines.CoroutineContext

/**
 * Picks, from the app's dispatchers, the context a task's run takes (a task's runCatchingWith, in
 * place of the task's own dispatcher). Kind 23, the only one created (RepositoryTask kind 0's
 * hub-feature check, which reads the hub repository's API version), picks the data (IO) dispatcher,
 * as SceneStateReducer's kind 23 does for ExperimentalFeatureGate's runs.
 */
class IndexedDispatcher(val kind: Int) : (AppServices) -> CoroutineContext {
    override fun invoke(dispatchers: AppServices): CoroutineContext = dispatchers.data
}
