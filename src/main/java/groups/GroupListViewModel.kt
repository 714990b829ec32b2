package groups

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The group list's view model: its top bar's edit and add buttons (app.estimate.ComposeLambda kind 9) open the list's editor or a new group through [events]. */
class GroupListViewModel : ViewModel() {
    private val channel = Channel<GroupListEvent>(Channel.BUFFERED)
    val events: Flow<GroupListEvent> = channel.receiveAsFlow()

    fun onEditClick() {
        channel.trySend(GroupListEvent.Edit)
    }

    fun onAddClick() {
        channel.trySend(GroupListEvent.Add)
    }
}

enum class GroupListEvent { Edit, Add }
