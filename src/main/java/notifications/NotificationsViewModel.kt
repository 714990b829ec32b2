package notifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The notifications screen's view model: its top bar's back (app.estimate.ComposeLambda kind 12) closes the screen through [events]. */
class NotificationsViewModel : ViewModel() {
    private val channel = Channel<NotificationsEvent>(Channel.BUFFERED)
    val events: Flow<NotificationsEvent> = channel.receiveAsFlow()

    fun goBack() {
        channel.trySend(NotificationsEvent.Back)
    }
}

enum class NotificationsEvent { Back }
