/*
 * Waits five seconds, then every five seconds records in the owner's state whether its hub session
 * has both an API and a connected socket; it never returns or emits.
 */
package app.home3

import timber.log.Timber

import com.selravik.system2.domain.model.app.ConnectionStatus.HubSource
import home.profile.HubStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class HubStatusPoller(private val owner: EnergyHubRepository) {
    suspend operator fun invoke(collector: FlowCollector<HubStatus?>): Nothing {
        val delay1 = 5.seconds
        delay(delay1)
        while (true) {
            Log2.debug("Check hub connection status...")
            val state = owner.state
            // Recomputes and retries until compareAndSet succeeds, so a change made to state by
            // other code between read and write is not lost.
            do {
                val oldValue = state.value
                val newValue = with(owner) {
                    // A missing socket or connection flag counts as not connected, giving
                    // HubSource.None.
                    val isConnectedToHub = (hubConnection.api != null ) && (hubConnection.socket?.connected?.get() == true)
                    with(mapper) {
                        oldValue.copy(hubSource = if (isConnectedToHub) HubSource.Local else HubSource.None)
                    }
                }
            } while (!state.compareAndSet(oldValue, newValue))
            val delay2 = 5.seconds
            delay(delay2)
        }
    }
}
