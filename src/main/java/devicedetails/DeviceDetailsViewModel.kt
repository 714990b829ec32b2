package devicedetails

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The device details screen's view model as its top bar uses it (OnboardingComposableLambda kind 8): back closes the screen.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class DeviceDetailsViewModel : ViewModel(), DeviceDetailsActions {
    private val channel = Channel<DeviceDetailsEvent>(Channel.BUFFERED)
    val events: Flow<DeviceDetailsEvent> = channel.receiveAsFlow()

    override fun goBack() {
        channel.trySend(DeviceDetailsEvent.Back)
    }
}

/** The actions of [DeviceDetailsViewModel] its top bar binds. */
interface DeviceDetailsActions {
    fun goBack()
}

/** What [DeviceDetailsViewModel] asks its screen's host to do. */
enum class DeviceDetailsEvent { Back }
