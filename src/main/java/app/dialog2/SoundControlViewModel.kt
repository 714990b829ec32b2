package app.dialog2

import androidx.lifecycle.SavedStateHandle
import app.action.DorviTecLinkingAction
import app.assignspeaker.AssignSpeakerEvent
import app.base.BaseViewModel
import app.device.command.DeviceCommandHandler
import app.device.model.Grouped
import app.device.model.RemoteGroupEntry
import app.device.model.Single
import app.device.model.SoundController
import app.device.model.Speaker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * The assign-speaker screen (app.energy4.RouteScreens route 13, AssignSpeakerDestination): the
 * home's speakers, the one the sound remote [remoteId] (or its button group [groupIndex]) plays on
 * preselected. Done links the chosen speaker to the remote and closes; the cross closes without
 * saving. Events: [AssignSpeakerEvent] (ScreenEventHandler kind 16 finishes the activity).
 */
class SoundControlViewModel(
    private val commands: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SoundControlState, AssignSpeakerEvent>(), DialogHost {

    /** The remote whose speaker is picked (the route's sound_remote_id). */
    private val remoteId: String? = savedStateHandle["sound_remote_id"]

    /** The remote's button group, null for a remote without groups (the route's remote_group_idx). */
    private val groupIndex: Int? = savedStateHandle.get<String>("remote_group_idx")?.toIntOrNull()

    private val mutableState = MutableStateFlow(SoundControlState())

    override val state: StateFlow<SoundControlState> get() = mutableState

    private var remote: SoundController? = null

    init {
        launch {
            combine(commands(), commands(remoteId) { it.dispatcher }, ::Pair).collect { (speakers, soundRemote) ->
                remote = soundRemote
                val linked = speakers.firstOrNull { speaker -> speaker.remotes.any(::isThisRemote) }
                mutableState.update {
                    it.copy(
                        loading = false,
                        speakers = speakers,
                        // A choice made on this screen stays while the home's lists update.
                        selectedSpeaker = if (it.loading) linked else it.selectedSpeaker,
                        initiallySelectedSpeaker = linked,
                        activeSpeaker = linked,
                    )
                }
            }
        }
    }

    private fun isThisRemote(entry: RemoteGroupEntry): Boolean = when (entry) {
        is Single -> groupIndex == null && entry.dorviTec.id == remoteId
        is Grouped -> entry.dorviTec.id == remoteId && entry.group == groupIndex
        else -> false
    }

    /** A tapped speaker row becomes the choice. */
    override fun showAction(action: Speaker) {
        mutableState.update { it.copy(selectedSpeaker = action) }
    }

    /**
     * Done: the chosen speaker is linked to the remote (the hub keeps one speaker link per sound remote:
     * DorviTecLinkingAction), then the screen closes.
     */
    override fun onConfirm() {
        val soundRemote = remote
        val speaker = currentState.selectedSpeaker
        if (soundRemote == null || speaker == null) return sendEvent(AssignSpeakerEvent.CLOSE)
        launch {
            commands.repository.dispatchAction(DorviTecLinkingAction(soundRemote, speaker))
            sendEvent(AssignSpeakerEvent.CLOSE)
        }
    }

    override fun onCancel() = sendEvent(AssignSpeakerEvent.CLOSE)

    override fun onDismiss() = sendEvent(AssignSpeakerEvent.CLOSE)

    /** Nothing failed to retry: the lists follow the home. */
    override fun onRetry() = Unit
}
