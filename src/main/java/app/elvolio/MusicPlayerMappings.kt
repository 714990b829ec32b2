package app.elvolio

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

/** Takes the Google auth code fetch's results into the linking view model. */
internal class MusicPlayerMappings(private val owner: ElvoLioViewModel) : FlowCollector<ResourceStatus<String>> {
    override suspend fun emit(value: ResourceStatus<String>) {
        owner.onAuthCode(value)
    }
}
