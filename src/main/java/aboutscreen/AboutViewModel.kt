package aboutscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The about screen's view model: its top bar's back (app.estimate.ComposeLambda kind 20) closes the screen through [events]. */
class AboutViewModel : ViewModel() {
    private val channel = Channel<AboutEvent>(Channel.BUFFERED)
    val events: Flow<AboutEvent> = channel.receiveAsFlow()

    fun onBack() {
        channel.trySend(AboutEvent.Back)
    }
}

enum class AboutEvent { Back }
