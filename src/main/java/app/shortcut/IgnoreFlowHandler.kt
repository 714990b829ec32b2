/*
 * Ignores the given services and always returns Dispatchers.Default.
 */
package app.shortcut

import app.services.AppServices
import kotlinx.coroutines.Dispatchers

object IgnoreFlowHandler : (AppServices) -> Any? {

    override fun invoke(handleFlow: AppServices): Any? {
        return Dispatchers.Default
    }
}
