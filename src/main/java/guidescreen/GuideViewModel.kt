package guidescreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The guide screen's view model: its top bar's back (app.estimate.ComposeLambda kind 24) closes the screen through [events]. */
class GuideViewModel : ViewModel() {
    private val channel = Channel<GuideEvent>(Channel.BUFFERED)
    val events: Flow<GuideEvent> = channel.receiveAsFlow()

    fun goBack() {
        channel.trySend(GuideEvent.Back)
    }
}

enum class GuideEvent { Back }
