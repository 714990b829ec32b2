package colorlevel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The colour and level step's view model: its top bar's text action (app.estimate.ComposeLambda kind 15) saves the chosen colour and level through [events]. */
class ColorLevelViewModel : ViewModel() {
    private val channel = Channel<ColorLevelEvent>(Channel.BUFFERED)
    val events: Flow<ColorLevelEvent> = channel.receiveAsFlow()

    fun onUpdateColorAndLevel() {
        channel.trySend(ColorLevelEvent.UpdateColorAndLevel)
    }
}

enum class ColorLevelEvent { UpdateColorAndLevel }
