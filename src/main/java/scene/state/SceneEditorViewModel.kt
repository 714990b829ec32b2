package scene.state

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.scene.trigger.DurationEndTrigger
import app.scenes2.SceneStateBuilder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.EditScenesRepository
import scene.DataState
import scene.UserScene
import ui.text.Empty

/**
 * View model of the scene's end-trigger screen: how long after it starts the scene being edited
 * ends. [editor] changes the edited scene, [saver] saves it to the hub, [sceneSource] gives it as it
 * changes. The end delay is kept in seconds.
 */
class SceneEditorViewModel(
    val editor: EndTriggerEditor,
    val saver: EditScenesLoader,
    val sceneSource: EditScenesFlowProvider,
) : BaseViewModel<SceneState, SceneEvent>() {

    private val stateFlow = MutableStateFlow(
        SceneState(
            sceneName = "",
            title = Empty,
            subtitle = Empty,
            endDelay = DEFAULT_END_DELAY_SECONDS,
            showDeleteButton = false,
            dialogState = ScreenMode.Hidden,
        ),
    )

    override val state: StateFlow<SceneState> get() = stateFlow

    init {
        viewModelScope.launch { collectSceneState() }
    }

    /** Shows the edited scene: its name, the texts for its kind and its end delay (user scenes only). */
    fun updateState(scene: DataState) {
        if (scene is UserScene) {
            updateState(SceneStateBuilder(scene, 4))
        }
    }

    fun onClose() = sendEvent(SceneEvent.Close)

    fun onBack() = sendEvent(SceneEvent.NavigateBack)

    /** Opens the delay picker. */
    fun onEditClick() = updateState { copy(dialogState = ScreenMode.Shown) }

    /** The delay picked, in seconds; closes the picker. */
    fun setEndDelay(seconds: Long) = updateState { copy(endDelay = seconds, dialogState = ScreenMode.Hidden) }

    fun hideDelayPicker() = updateState { copy(dialogState = ScreenMode.Hidden) }

    /** Saves the shown delay as the scene's end trigger; the screen closes once saved. */
    fun onSave() {
        val delay = currentState().endDelay
        viewModelScope.launch { saveEndDelay(delay) }
    }

    /** Removes the scene's end trigger; the screen closes once saved. */
    fun onRemove() {
        viewModelScope.launch { resetEndDelay() }
    }

    private companion object {
        /** A scene without a duration end trigger is offered 30 minutes. */
        const val DEFAULT_END_DELAY_SECONDS = 30L * 60
    }
}

/** The end-trigger screen's view model under the name the settings actions use. */
typealias SceneViewModel = SceneEditorViewModel

/** One-off events of the end-trigger screen; each closes it. */
sealed interface SceneEvent {
    /** The end trigger was saved. */
    object Saved : SceneEvent

    object NavigateBack : SceneEvent

    object Close : SceneEvent
}

/**
 * The end-trigger screen's events under the name the settings actions send them by (ForwardingAction
 * kinds 8 and 9); a type alias can't reach the nested objects.
 */
object SceneEvents {
    val NavigateBack: SceneEvent = SceneEvent.NavigateBack
    val Close: SceneEvent = SceneEvent.Close
}

/** The edited scene as the end-trigger screen changes it: [draft] is the scene being edited. */
class EndTriggerEditor(val draft: EditScenesRepository)

internal fun EditScenesRepository.edit(update: (DataState) -> DataState) = updateScene(update)

/** Saves the edited scene to the hub. */
internal suspend fun EditScenesLoader.save(): Result<Unit> = load()

/** The edited scene, each time it changes. */
internal fun EditScenesFlowProvider.observe(): Flow<DataState> = observeScenes()

/** The scene ending [seconds] after it starts; scenes other than user scenes have no end trigger. */
internal fun DataState.withEndDelay(seconds: Long): DataState =
    if (this is UserScene) copy(endTrigger = DurationEndTrigger(seconds.toDuration(DurationUnit.SECONDS))) else this

/** The scene without an end trigger. */
internal fun DataState.withoutEndDelay(): DataState = if (this is UserScene) copy(endTrigger = null) else this
