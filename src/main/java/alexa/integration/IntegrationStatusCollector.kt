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

/**
 * The same job under the name the Alexa view model launches it by (loadAlexaIntent), which hands a
 * reference that stays null when the hub has no Alexa client id.
 */
@Suppress("UNCHECKED_CAST")
fun AlexaLoadIntentJob(owner: AlexaViewModel, ref: Ref.ObjectRef<Intent?>): suspend (CoroutineScope) -> Unit =
    IntegrationStatusCollector(owner, ref as Ref.ObjectRef<Intent>)
