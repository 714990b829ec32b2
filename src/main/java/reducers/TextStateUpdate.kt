package reducers

import app.ui.overlay.EnergyZoneScreenState

/**
 * A screen-state reducer carrying one text value; [kind] says which screen's state it updates.
 * Kind 24 is the electricity zone screen: the picked zone becomes the selection and the confirm
 * button, which nothing else enables, turns on and stops loading (as the onboarding's zone step does once a zone is
 * chosen).
 */
class TextStateUpdate(private val value: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        24 -> (state as EnergyZoneScreenState).copy(energyZone = value, confirmButtonEnabled = true, showButtonLoading = false)
        else -> throw IllegalArgumentException("No text state update of kind $kind")
    }
}
