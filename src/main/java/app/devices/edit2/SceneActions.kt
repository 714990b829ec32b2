package app.devices.edit2

import kotlinx.coroutines.flow.StateFlow

/**
 * What the blind screen asks of its view model: the state it draws, the level presets and a free
 * level (0f closed .. 1f open), leaving, editing and saving.
 */
interface SceneActions {
    val uiState: StateFlow<GroupEditState>

    fun openBlinds()

    fun closeBlinds()

    fun setLevelTwoThirds()

    fun setLevelOneThird()

    fun setLevel(value: Float)

    fun onDismiss()

    fun onEdit()

    fun refresh()
}
