/*
 * Loads one sound controller by the id from the navigation arguments and exposes it as
 * DorviTecState. The init coroutine combines the speaker list from the secondary source with the
 * matching controller from the primary source. On each pair it either sends DorviTecClose or
 * copies the controller, its owning speaker and whether speakers exist into the state. The button
 * handlers read the current state and send GoToButton with trigger index 0 or 1. They do nothing
 * before a controller is loaded.
 */
package app.device3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import app.device.model.SoundController2
import app.device.model.Speaker
import app.device.model.Grouped
import app.device.model.Single
import app.scene.trigger.IndexedTrigger
import app.base.BaseViewModel
import ui.text.GroupTitle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DorviTecViewModel(
    val primaryDataSource: DeviceCommandHandler,
    val secondaryDataSource: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DorviTecState, DorviTecAction>() {

    /**
     * Backing flow for state. Its initial value keeps loading true with no controller, so button
     * clicks do nothing until the first emission that finds a controller.
     */
    private val mutableState =
        MutableStateFlow(
            DorviTecState(loading = true, groupTitle = GroupTitle.EMPTY, roomName = "", connectedSpeaker = null, soundController2 = null, isUpdating = false, isReachable = false, areSpeakersInSystem = false, needsUpdate = false, button1AudioSource = null, button2AudioSource = null, button1Enabled = false, button2Enabled = false)
        )

    /**
     * Null when the route carries no id; init then sends DorviTecClose and never loads.
     */
    val dorviTecId: String? = savedStateHandle["sound_remote_id"]

    init {
        viewModelScope.launch {

            if (dorviTecId != null) {
                // Speakers of the system, on the dispatcher chosen by the data source
                val speakersFlow = secondaryDataSource.repository.systemState
                    .map { it.filterIsInstance<Speaker>() }
                    .flowOn(secondaryDataSource.dispatcherSelector(secondaryDataSource.dispatchers))

                // The sound controller with the id from the navigation arguments
                val deviceFlowInContext = primaryDataSource.repository.systemState
                    .map {
                        // Only the device with this id counts, and only if it is a
                        // SoundController2; an unknown id or another type gives null.
                        it.firstOrNull { device -> device.id == dorviTecId } as? SoundController2
                    }
                    .flowOn(primaryDataSource.dispatcherSelector(primaryDataSource.dispatchers))

                // combine emits only after both flows have emitted once, then again whenever
                // either changes, pairing the latest values; collectLatest cancels a still-running
                // block when a newer pair arrives.
                combine(
                    speakersFlow,
                    deviceFlowInContext,
                    ::Pair
                )
                    .collectLatest { (speakerList, soundController) ->
                        if (soundController == null) {
                            // A missing controller sends DorviTecClose on every such emission
                            // and leaves loading true.
                            sendEvent(DorviTecClose)
                        } else {
                            // Example: speakers exist but none lists this controller as a Single
                            // remote, giving areSpeakersInSystem true and connectedSpeaker null;
                            // Grouped remotes never match.
                            val areSpeakersInSystem = speakerList.isNotEmpty()

                            // Find the speaker that has the sound controller we're looking for
                            val matchingSpeaker =
                                speakerList.firstOrNull { speaker ->
                                    speaker.remotes.any { remote ->
                                        when (remote) {
                                            is Single -> remote.dorviTec == soundController
                                            is Grouped -> false
                                        }
                                    }
                                }
                            // Only these four fields change; the others keep their prior values,
                            // which start as the defaults above.
                            updateState {
                                copy(
                                    loading = false,
                                    connectedSpeaker = matchingSpeaker,
                                    soundController2 = soundController,
                                    areSpeakersInSystem = areSpeakersInSystem
                                )
                            }
                        }
                    }
            } else {
                sendEvent(DorviTecClose)
            }

        }
    }

    override val state: StateFlow<DorviTecState>
        get() = mutableState

    /**
     * Trigger index 0 is the first button; with no loaded controller the click is dropped and no
     * event is sent.
     */
    fun onButton1Click() {
        currentState.soundController2?.let {
            sendEvent(
                GoToButton(
                    soundController2 = it,
                    buttonIndex = IndexedTrigger(0)
                )
            )
        }
    }

    /**
     * Same as onButton1Click but with trigger index 1.
     */
    fun onButton2Click() {
        currentState.soundController2?.let {
            sendEvent(
                GoToButton(
                    soundController2 = it,
                    buttonIndex = IndexedTrigger(1)
                )
            )
        }
    }

}
