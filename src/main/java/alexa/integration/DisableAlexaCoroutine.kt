/*
 * Coroutine body that asks the documents service API to disableAlexa and collects the resulting
 * flow with a StatusForwarder for the same view model.
 */
package alexa.integration

import kotlinx.coroutines.CoroutineScope

class DisableAlexaCoroutine(
    val owner: AlexaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.documentsService.api.disableAlexa()
        val forwarder = StatusForwarder(owner)
        flow.collect(forwarder)
    }
}
