package faqscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The faq screen's view model: its top bar's back (app.estimate.ComposeLambda kind 25) closes the screen through [events]. */
class FaqViewModel : ViewModel() {
    private val channel = Channel<FaqEvent>(Channel.BUFFERED)
    val events: Flow<FaqEvent> = channel.receiveAsFlow()

    fun goBack() {
        channel.trySend(FaqEvent.Back)
    }
}

enum class FaqEvent { Back }
