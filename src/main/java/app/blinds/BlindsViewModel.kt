/*
 * Drives a blind group screen. It watches the scene flow and keeps the blinds named by blind_id,
 * or all blinds when no ID was passed. It folds them into one GroupEditState: an average level, an
 * animation picked by the most common blind family, a title, a room name and a count. Each level
 * button goes through setLevel, which turns the value into a percent and queues a SceneReducer
 * update on the dispatcher's repository. refresh first syncs state and then navigates back,
 * running the loader first when save is shown.
 */
package app.blinds

import scene.DataState
import com.selravik.system2.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.devicecontrol.SceneReducer
import app.devices.edit2.GroupEditEvent
import app.devices.edit2.GroupEditState
import app.devices.edit2.SceneActions
import app.device.model.Blind
import app.device.model.DeviceCount
import app.ui.compose5.averageScore
import app.ui.compose5.roundToIntRange
import ui.text.DynamicString
import ui.text.FormattedStringResource
import com.selravik.system2.domain.model.device.BlindFamily
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.base.BaseViewModel

/**
 * blindSource feeds scenes into the init collector, commandQueue's repository receives level
 * changes, and syncer and loader are used only by refresh.
 */
class BlindsViewModel(
    private val blindSource: EditScenesFlowProvider,
    private val commandQueue: EditScenesActionDispatcher,
    private val syncer: EditScenesStateSynchronizer,
    private val loader: EditScenesLoader,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GroupEditState, GroupEditEvent>(), SceneActions {

    // Watch a specific blind (if ID is present)
    internal val blindId: String? = savedStateHandle["blind_id"]

    /**
     * state and uiState both expose this single flow, so each update reaches both.
     */
    private val _uiState = MutableStateFlow(GroupEditState())
    override val state: StateFlow<GroupEditState>
        get() = _uiState
    override val uiState: StateFlow<GroupEditState>
        get() = _uiState

    init {
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older scene when a new one arrives.
            // Only a UserScene changes state; the other three scene types leave it untouched.
            blindSource.observeScenes().collectLatest { scene ->
                when (scene) {
                    is UserScene -> {
                        // Filter only Blinds
                        val blinds = scene.devices.filterIsInstance<Blind>()

                        // Filter: If we have an ID, only keep that one.
                        val targetBlinds = if (blindId != null) {
                            // An ID that matches no blind leaves this list empty. The plural
                            // title, an empty room name, a count of 0 and the horizontal animation
                            // then follow.
                            blinds.filter { it.id == blindId }
                        } else {
                            blinds // Fallback: Show all (if no ID passed)
                        }

                        _uiState.update { currentState ->
                            val levelInt = averageScore(ArrayList(targetBlinds))
                            // Divided by 100, so an average of 66 is stored as 0.66f.
                            val levelPercent = levelInt / 100.0f

                            // eachCount keeps families in the order they are first met, and
                            // maxByOrNull keeps the first maximum. With two curtains listed before
                            // two rollers, the result is curtain.
                            val groupedByType = targetBlinds.groupingBy { it.blindFamily }.eachCount()

                            // The most common blind family decides the animation
                            val count = groupedByType.entries.maxByOrNull { it.value }
                            val family = count?.key

                            // The room name is kept only when all target blinds share one room
                            // name. With two rooms it becomes "". Save is shown and edit is hidden
                            // after every UserScene.
                            currentState.copy(
                                blindsAnimationResource =
                                    when (family) {
                                        BlindFamily.VERTICAL->R.raw.blinds_vertical
                                        BlindFamily.CURTAIN->R.raw.blinds_curtain
                                        BlindFamily.ROLLER->R.raw.blinds_roller
                                        else->R.raw.blinds_open_close_horizontal
                                    },
                                averageBlindLevel = levelPercent,
                                groupTitle = if (targetBlinds.size == 1) {
                                    // A single blind shows its own name, while zero or several
                                    // blinds show the plural blinds resource.
                                    DynamicString(targetBlinds.firstOrNull()?.name ?: "")
                                } else {
                                    FormattedStringResource(arrayOf(), R.string.blinds)
                                },
                                roomName = targetBlinds.distinctBy { it.room?.name }.singleOrNull()?.room?.name ?: "",
                                deviceCount = DeviceCount(targetBlinds.size, 0, 0),
                                showSave = true,
                                showEdit = false
                            )
                        }
                    }
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> {
                    }
                }
            }
        }
    }

    /**
     * Each fixed button level is a 0–1 fraction that setLevel scales by 100, so open gives 100 and
     * close gives 0.
     */
    override fun openBlinds() {
        setLevel(1.0f)
    }

    override fun closeBlinds() {
        setLevel(0.0f)
    }

    override fun setLevelTwoThirds() {
        setLevel(0.66f)
    }

    override fun setLevelOneThird() {
        setLevel(0.33f)
    }

    override fun onDismiss() {
        sendEvent(GroupEditEvent.NavigateBack)
    }

    override fun onEdit() {}

    /**
     * Sync always runs first. Without save the screen leaves at once; otherwise it leaves only
     * when load succeeds, so a failed load keeps the screen open.
     */
    override fun refresh() {
        viewModelScope.launch {
            syncer.syncState()
            if(!_uiState.value.showSave){
                sendEvent(GroupEditEvent.NavigateBack)
                return@launch
            }
            if (loader.load().isSuccess) {
                sendEvent(GroupEditEvent.NavigateBack)
            }
        }
    }

    override fun setLevel(value: Float) {
        // Example: 0.33f becomes 33.0 before it is passed through roundToIntRange(0..100).
        val level = (value * 100).roundToIntRange(0..100)
        val command = SceneReducer(level, 10, this)
        // The reducer is applied to the repository's current scene, and its result is cast to
        // DataState.
        commandQueue.repository.updateScene { command(it) as DataState }
    }
}
