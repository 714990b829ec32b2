package sensors

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A sensor screen's view model as its top bar uses it (OnboardingComposableLambda kind 27): back closes the screen.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class SensorScreenViewModel : ViewModel() {
    private val channel = Channel<SensorScreenEvent>(Channel.BUFFERED)
    val events: Flow<SensorScreenEvent> = channel.receiveAsFlow()

    fun onBack() {
        channel.trySend(SensorScreenEvent.Back)
    }
}

/** What [SensorScreenViewModel] asks its screen's host to do. */
enum class SensorScreenEvent { Back }
