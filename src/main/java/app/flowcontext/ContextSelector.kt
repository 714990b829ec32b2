package app.flowcontext

import app.services.AppServices
import kotlin.coroutines.CoroutineContext

/** Picks, from the app's dispatchers, the context a use case's flow runs in (BaseFeatureTask.dispatcherSelector). */
typealias ContextSelector = (AppServices) -> CoroutineContext
