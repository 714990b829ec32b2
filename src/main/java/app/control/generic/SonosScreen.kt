package app.control.generic

/**
 * What the generic control screen's buttons call on its view model: back and edit.
 */
internal interface SonosScreen {
    fun onBack()

    fun onEdit()
}
