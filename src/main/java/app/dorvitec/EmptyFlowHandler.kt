package app.dorvitec

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import pi.O

/**
 * RemoteControlLoader passes this to dataSource as its coroutine-context provider.
 */
internal val emptyFlowHandler: AppServices.() -> CoroutineContext = { O.a }
