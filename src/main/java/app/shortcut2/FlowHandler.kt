package app.shortcut2

import app.services.AppServices
import kotlinx.coroutines.Dispatchers

/**
 * As an object, one instance serves every caller and holds no state.
 */
object FlowHandler : (AppServices) -> Any {
    // The given services are not consulted; the same dispatcher is always returned.
    override fun invoke(services: AppServices): Any = Dispatchers.Default
}
