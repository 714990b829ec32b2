package app.shortcut2

import app.services.AppServices
import pi.O

/**
 * As an object, one instance serves every caller and holds no state.
 */
object FlowHandler : (AppServices) -> Any {
    // The given services are not consulted; the same dispatcher is always returned.
    override fun invoke(services: AppServices): Any = O.a
}
