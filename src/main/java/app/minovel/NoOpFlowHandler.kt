/*
 * Ignores the given services and always returns Dispatchers.Default, which serves as a dispatcher
 * selector.
 */
package app.minovel

import app.services.AppServices

import kotlinx.coroutines.Dispatchers

object NoOpFlowHandler : Function1<AppServices, Any> {
    override fun invoke(services: AppServices): Any {
        return Dispatchers.Default
    }
}
