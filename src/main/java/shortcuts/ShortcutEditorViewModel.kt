package shortcuts

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The shortcut editor's view model: its top bar's back (app.estimate.ComposeLambda kind 7) leaves the editor through [events]. */
class ShortcutEditorViewModel : ViewModel() {
    private val channel = Channel<ShortcutEditorEvent>(Channel.BUFFERED)
    val events: Flow<ShortcutEditorEvent> = channel.receiveAsFlow()

    fun onExitClicked() {
        channel.trySend(ShortcutEditorEvent.Exit)
    }
}

enum class ShortcutEditorEvent { Exit }
