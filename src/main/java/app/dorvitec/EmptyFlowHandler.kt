/*
 * Supplies Dispatchers.Default as the coroutine context, ignoring the AppServices receiver.
 */
package app.dorvitec

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal val emptyFlowHandler: AppServices.() -> CoroutineContext = { Dispatchers.Default }
