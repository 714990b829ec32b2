package app.scene.edit

/**
 * What the edit scene screen's top bar, buttons and error dialog do.
 */
interface SceneEditActions {
    fun onBack()

    fun onSave()

    fun onAddDevices()

    fun onDelete()

    fun onRename()

    fun onDismissError()
}
