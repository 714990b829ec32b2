package app.repository

import com.selravik.system2.legacy_core.integration.IntegrationRepository

/**
 * The Alexa settings' client of the integrations repository: the Alexa skill's account link,
 * which the remove-account dialog removes.
 */
class AlexaClient(private val integrations: IntegrationRepository) {
    /** Unlinks the Alexa account; the flow reports the call's progress and result. */
    fun disableAlexa() = integrations.disableAlexa()
}
