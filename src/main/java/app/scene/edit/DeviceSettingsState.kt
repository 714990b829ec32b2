package app.scene.edit

import kotlinx.coroutines.flow.StateFlow

/**
 * What the edit scene screen reads and does: its state, back, the name-and-icon and delete rows,
 * the favourite toggle, and the two dialogs (edit name, delete confirmation).
 */
interface DeviceSettingsState {
    fun stateFlow(): StateFlow<EditState>

    fun onBack()

    fun onEditNameAndIconClick()

    fun onToggleClick()

    fun onDeleteClick()

    fun showEditNameDialog()

    fun showDeleteDialog()
}
