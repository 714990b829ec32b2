package settingslist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The settings list's view model as its top bar uses it (OnboardingComposableLambda kind 26): back, and edit the list.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class SettingsListViewModel : ViewModel() {
    private val channel = Channel<SettingsListEvent>(Channel.BUFFERED)
    val events: Flow<SettingsListEvent> = channel.receiveAsFlow()

    fun onBack() {
        channel.trySend(SettingsListEvent.Back)
    }

    fun onEditClicked() {
        channel.trySend(SettingsListEvent.Edit)
    }
}

/** What [SettingsListViewModel] asks its screen's host to do. */
enum class SettingsListEvent { Back, Edit }
