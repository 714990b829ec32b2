package app.scenedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sceneusecases.SceneUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A scene's details (StateMapper kind 4: the scene id and three scene steps, in the order select,
 * switch on, switch off): the scene is selected when the view model is made; [loaded] tells whether that
 * worked, [activate] / [deactivate] switch it.
 */
class SceneDetailsViewModel(
    val sceneId: String?,
    private val selectScene: SceneUseCase,
    private val activateScene: SceneUseCase,
    private val deactivateScene: SceneUseCase,
) : ViewModel() {

    private val loadedState = MutableStateFlow<Boolean?>(null)

    /** Null while selecting, then whether the scene could be selected (false too without an id). */
    val loaded: StateFlow<Boolean?> = loadedState.asStateFlow()

    init {
        viewModelScope.launch {
            loadedState.value = sceneId?.let { selectScene(it).isSuccess } ?: false
        }
    }

    fun activate() {
        viewModelScope.launch { activateScene() }
    }

    fun deactivate() {
        viewModelScope.launch { deactivateScene() }
    }
}
