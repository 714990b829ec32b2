package alexa.integration

import android.content.Intent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

class IntegrationStatusCollector(
    val owner: AlexaViewModel,
    val ref: Ref.ObjectRef<Intent>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.repository.api.getIntegrationsStatus().take(1)
        val collector = AlexaLoginCollector(ref, owner)
        flow.collect(collector)
    }
}

/** The same job under the name the Alexa view model launches it by (loadAlexaIntent). */
typealias AlexaLoadIntentJob = IntegrationStatusCollector
