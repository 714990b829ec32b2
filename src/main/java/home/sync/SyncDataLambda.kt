/*
 * Loads data once on the owner's dispatcher and emits it downstream if the load succeeded. It then
 * forwards the owner's state flow through a preference collector that is given a mutable flag.
 */
package home.sync

import app.device.flow.FlowOperator
import app.device.flow.ForwardingCollector
import app.preferences.PreferenceFlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SyncDataLambda(
    private val owner: MusicPlayerViewModel
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val value = withContext(owner.scope.dispatcher()) {
            syncLoader(owner)
        }

        // Only DeviceSettingsViewModel emits and continues. DeviceRepositoryHolder throws
        // IllegalStateException, ErrorResult ends silently and ReadFailure rethrows its error. Any
        // other result emits nothing but still reaches the collection below.
        when (value) {
            is DeviceSettingsViewModel -> {
                val data = value.data
                collector.emit(data)
            }

            is DeviceRepositoryHolder -> {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }

            is ErrorResult -> return
            is ReadFailure -> throw value.error
        }

        val operator = FlowOperator(26, owner.state.flow, MusicPlayerMappings(2, null))
        // Mutable boolean holder, initially false, passed to the collector below.
        val matched = Ref.BooleanRef()
        operator.collect(
            PreferenceFlowCollector(matched, ForwardingCollector(collector, 28), DevicesViewModel(value, null))
        )
    }
}
