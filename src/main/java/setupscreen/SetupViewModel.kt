package setupscreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The setup flow's view model: its top bar's navigation button (app.estimate.ComposeLambda kind 4, through [SetupAction]) closes the flow through [events]. */
class SetupViewModel : ViewModel() {
    private val channel = Channel<SetupEvent>(Channel.BUFFERED)
    val events: Flow<SetupEvent> = channel.receiveAsFlow()

    fun close() {
        channel.trySend(SetupEvent.Close)
    }
}

enum class SetupEvent { Close }

/** A remembered click of the setup flow's screens, by [kind]: 2 closes the flow. */
class SetupAction(private val viewModel: SetupViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel.close()
            else -> throw IllegalArgumentException("No setup action of kind $kind")
        }
    }
}
