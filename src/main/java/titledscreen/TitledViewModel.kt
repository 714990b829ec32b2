package titledscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The titled screen's view model: its top bar's back (app.estimate.ComposeLambda kind 27) closes the screen through [events]. */
class TitledViewModel : ViewModel() {
    private val channel = Channel<TitledEvent>(Channel.BUFFERED)
    val events: Flow<TitledEvent> = channel.receiveAsFlow()

    fun onBack() {
        channel.trySend(TitledEvent.Back)
    }
}

enum class TitledEvent { Back }
