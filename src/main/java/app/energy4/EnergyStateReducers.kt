package app.energy4

import app.energy.chart.ChartState
import app.feedback.DefaultSceneState
import app.feedback.SelectionState
import app.feedback.SuccessDialogState
import com.selravik.system2.R
import ui.text.FormattedStringResource
import app.energy.usage.EnergyUsageState
import app.energy.usage.UiPoaState
import com.selravik.system2.legacy_core.integration.CurrentUser

/**
 * The energy screens' state reducers, picked by kind, as the view models hand them to updateState.
 * The kinds follow the order of the bodies in EnergyStateReducer.kt (kind = position + 3): 11 and 12
 * are the price chart's load start and failure (ChartState), 15 the current member's user, 23 to 29 the usage screen's steps
 * (EnergyUsageState). The cast in each branch fails for a state of another screen.
 */
class EnergyStateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        // Price chart load started; a stale error is cleared.
        11 -> (state as ChartState).copy(isLoading = true, isError = false)
        // Price chart load failed.
        12 -> (state as ChartState).copy(isLoading = false, isError = true)
        // The signed-in member's user, or null with no member (the account settings' currentUser map).
        15 -> (state as CurrentUser?)?.user
        // After a refresh only the POA banner flag goes off; the rest of the POA state survives.
        23 -> (state as EnergyUsageState).let { it.copy(poaState = it.poaState.copy(showPoaBanner = false)) }
        // Usage price, period and temperature loads started.
        24, 27, 29 -> (state as EnergyUsageState).copy(isLoading = true)
        // Settings load failed: the POA state goes back to its defaults, loading is left as it was.
        25 -> (state as EnergyUsageState).copy(isError = true, poaState = UiPoaState())
        // Categories load failed: no categories are shown.
        26 -> (state as EnergyUsageState).copy(categories = emptyList())
        // Period load failed.
        28 -> (state as EnergyUsageState).copy(isLoading = false, isError = true)
        // The shortcut button's scene choice (SelectionState): 16 hides its dialog; 18 the press saved on the hub shows
        // the success dialog; 17 (no scene chosen), 19 (the scene not saved) and 20 (the scene not set) the error dialog.
        16 -> (state as SelectionState).copy(dialogState = DefaultSceneState.hiddenState)
        18 -> (state as SelectionState).copy(dialogState = SuccessDialogState(FormattedStringResource(emptyArray(), R.string.configure_saved_text)))
        17, 19, 20 -> (state as SelectionState).copy(dialogState = DefaultSceneState.idleState)
        else -> throw IllegalArgumentException("No energy state reducer of kind $kind")
    }

    companion object {
        /** The similar-homes screen after its home could not be had: loading ends and the failure shows. */
        fun failed(): (SimilarHomesState) -> SimilarHomesState = { it.copy(isLoading = false, showSomethingWentWrong = true) }
    }
}
