package app.ui.sheet

import androidx.compose.runtime.MutableState

/**
 * A sheet's trigger in compiled form. Kind 3 (the activity log sheet body, app.ui.overlay.StudioComposable kind 6):
 * an entry tapped opens the sheet ([shown] becomes true), as the sensor screen's device tags do.
 */
class ScreenLayoutHelper(private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> shown.value = true
            else -> throw IllegalArgumentException("No sheet trigger of kind $kind")
        }
    }
}
