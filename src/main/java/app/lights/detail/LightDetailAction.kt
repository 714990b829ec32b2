package app.lights.detail

/**
 * What the outlet's scenes screen (app.outlet.OutletScreen) calls on its view model: back, leave
 * (the close event), go on, save and leave (refresh), and the detail actions (save, edit, rename,
 * toggle, info, dismiss) that a view model without them answers with nothing.
 */
interface LightDetailAction {
    fun onBack()

    fun onEvent()

    fun onNavigate()

    fun onRefresh()

    fun onSave()

    fun onEdit()

    fun onRename()

    fun onToggle()

    fun onInfo()

    fun onDismiss()
}
