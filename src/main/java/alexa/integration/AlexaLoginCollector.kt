/*
 * Turns an integrations status into a VIEW intent that opens Alexa account linking, and hands the
 * intent back through a shared Ref. IntegrationStatusCollector collects a single status with
 * take(1) and passes in its Ref, so the caller reads ref.element once collection ends. When the
 * status, its alexaParam or its client id is null, only a debug line is logged and the Ref keeps
 * whatever it held before.
 */
package alexa.integration

import android.content.Intent
import android.net.Uri
import com.selravik.system2.data.model.dto.integration.IntegrationParamDTO
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class AlexaLoginCollector(
    val ref: Ref.ObjectRef<Intent>,
    val owner: AlexaViewModel,
) : FlowCollector<IntegrationsStatus?> {

    override suspend fun emit(value: IntegrationsStatus?) {
        val status = value
        val alexaParam: IntegrationParamDTO.AlexaParam? = status?.alexaParam
        val clientId: String? = alexaParam?.clientId
        if (clientId == null) {
            Timber.d("Alexa does not have a client id")
        } else {
            val viewModel = owner
            val regionSource = viewModel.regionSource
            // When the Alexa app is installed the Alexa consent page is used, otherwise the Amazon
            // login page; both URLs carry the same client id, scope and redirect URI taken from
            // alexaBaseUrl.
            val installed = regionSource.locationHelper.isAlexaInstalled()
            val endpoints = regionSource.endpoints
            val uri = Uri.parse(
                if (installed)
                    "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=" +
                        clientId +
                        "&scope=alexa::skills:account_linking&skill_stage=development&response_type=code&redirect_uri=" +
                        endpoints.alexaBaseUrl() +
                        "&state=hello"
                else
                    "https://www.amazon.com/ap/oa?client_id=" +
                        clientId +
                        "&scope=alexa::skills:account_linking&response_type=code&redirect_uri=" +
                        endpoints.alexaBaseUrl() +
                        "&state=hello"
            )
            // The intent is returned only by storing it in the Ref, because emit itself returns
            // nothing.
            ref.element = Intent("android.intent.action.VIEW", uri)
        }
    }
}
