/*
 * Holds the edit-scene screen state and turns user actions into state updates, repository calls,
 * blacklist changes and one-off events. Creating the view model starts the scene loader in
 * viewModelScope. mutableState and stateFlow both expose that same uiState flow. Toggling does
 * nothing until the state holds a scene id.
 */
package app.scene.edit

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import app.analytics.events.EditSceneFavouriteEvent
import app.continuations.EditScenesFlowProvider
import app.core2.TaggedHolder
import app.domain.onboarding.ReducerFunction
import app.state.ChannelStateViewModel
import app.preferences.SceneBlacklistFilter
import app.devices.selection2.StateUpdateLambda
import app.ui.scenes.registerHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EditSceneViewModel(
    val sceneRepository: EditScenesFlowProvider,
    val preferences: SceneBlacklistFilter,
    val sceneChecker: SceneBlacklistFilter,
    val repository: TaggedHolder,
    private val analytics: Analytics
) : ChannelStateViewModel<EditState, SceneEditEvent>(), DeviceSettingsState {
    /**
     * The state starts with no scene id, not pinned, and DisconnectedStatus as dialog state, which
     * is the same value hideDialogs restores.
     */
    private val uiState = MutableStateFlow(EditState(null, "", false, DisconnectedStatus))

    override val mutableState: StateFlow<EditState> get() = uiState

    init {
        // The collection lasts until viewModelScope is cancelled, so it runs for the view model's
        // whole lifetime.
        viewModelScope.launch { initSceneLoader(this@EditSceneViewModel) }
    }

    override fun showEditNameDialog() {
        updateState(ReducerFunction(7))
    }

    override fun onEditNameAndIconClick() {
        sendEvent(NavigateEditEvent)
    }

    override fun onToggleClick() {
        // Without a scene id the toggle returns early and changes nothing.
        val sceneId: String = ((currentState() as EditState).sceneId ?: return)
        val sceneBlacklistFilter = preferences
        val containsValue: Boolean = sceneBlacklistFilter.preferences.getBlacklistedSceneIds()
            .contains(sceneId)
        // Flips blacklist membership: a blacklisted id is removed, and any other id is added.
        if (containsValue) {
            sceneBlacklistFilter.preferences.
            removeSceneFromBlacklist(sceneId)
        } else {
            sceneBlacklistFilter.preferences
                .addSceneToBlacklist(sceneId)
        }

        val sceneBlacklistFilter2 = sceneChecker

        // isSceneAllowed is read after the blacklist change above, so the analytics event is built
        // from the check made after the toggle.
        registerHandler(
            analytics, EditSceneFavouriteEvent(
                sceneId,
                sceneBlacklistFilter2.isSceneAllowed(sceneId)
            )
        )

        updateState(StateUpdateLambda(this, 12))
    }

    override fun onDeleteClick() {
        // Deletion runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the repository answers.
        viewModelScope.launch {
            deleteScene(this@EditSceneViewModel)
        }
    }

    override fun stateFlow(): StateFlow<EditState> {
        return uiState
    }

    override fun onBack() {
        sendEvent(NavigateBackEvent)
    }

    override fun showDeleteDialog() {
        updateState(ReducerFunction(7))
    }

    /** The delete confirmation's confirm button: the scene is deleted ([onDeleteClick]). */
    fun onDeleteConfirmed() = onDeleteClick()

    /** Closes the delete confirmation. */
    fun hideDialogs() = updateState { copy(dialogState = DisconnectedStatus) }
}
