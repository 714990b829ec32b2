/*
 * Coroutine body that asks the view model for the Alexa intent, then either starts that app or
 * writes an error key under SHOW_ERROR in the nav controller's saved state. The key is
 * no_client_id when no intent comes back and no_delegate when no installed activity can handle the
 * intent.
 */
package alexa.integration

import app.ui2.NavHelpers
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaProgressFragment
import kotlinx.coroutines.CoroutineScope

class AlexaLaunchHandler(private val fragment: AlexaProgressFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val intent = viewModel.loadAlexaIntent()

        if (intent == null) {
            val controller = fragment.navController
            with(NavHelpers) { controller.setSavedStateValue("SHOW_ERROR", "no_client_id") }
            return
        }

        // A detached fragment has no context, so in that case the run ends without starting
        // anything or setting an error.
        val context = fragment.context
        if (context != null) {
            if (intent.resolveActivity(context.packageManager) != null) {
                // Start the Alexa app only once
                if (!fragment.launched) {
                    fragment.launched = true
                    context.startActivity(intent)
                }
            } else {
                val controller = fragment.navController
                with(NavHelpers) { controller.setSavedStateValue("SHOW_ERROR", "no_delegate") }
            }
        }
    }
}
