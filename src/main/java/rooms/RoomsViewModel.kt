package rooms

import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of the rooms screen's two buttons (ActionCallback kinds 26 and 27): it keeps no state of
 * its own and hands each press to the screen as a [RoomsEvent] (sendEvent), which navigates.
 */
class RoomsViewModel : ChannelStateViewModel<Unit, RoomsEvent>() {
    override val mutableState: StateFlow<Unit> = MutableStateFlow(Unit)
}
