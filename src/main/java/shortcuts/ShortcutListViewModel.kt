package shortcuts

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The shortcut list's view model: its top bar's add button (app.estimate.ComposeLambda kind 8) starts a new shortcut through [events]. */
class ShortcutListViewModel : ViewModel() {
    private val channel = Channel<ShortcutListEvent>(Channel.BUFFERED)
    val events: Flow<ShortcutListEvent> = channel.receiveAsFlow()

    fun onAdd() {
        channel.trySend(ShortcutListEvent.Add)
    }
}

enum class ShortcutListEvent { Add }
