/*
 * Sends the account-linking code to the Alexa service, then collects the returned flow. Each
 * emission passes through a DelegatingCollector that wraps EnableAlexaResultHandler for the view
 * model.
 */
package alexa.integration

import app.collectors.DelegatingCollector
import kotlinx.coroutines.CoroutineScope

class EnableAlexaJob(
    private val viewModel: AlexaViewModel,
    private val authCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val service = model.alexaService
        val flow = service.api.enableAlexa(authCode)
        val collector = EnableAlexaResultHandler(model)
        flow.collect(DelegatingCollector(collector, 24))
    }
}
