package app.coroutines

/**
 * How a feature task picks the context its flows run on from the app's dispatchers (BaseFeatureTask
 * .dispatcherSelector), under the name the energy home's member collector (app.home5.EventCollector) casts it to.
 */
typealias DispatcherSelector = (app.services.AppServices) -> kotlin.coroutines.CoroutineContext
