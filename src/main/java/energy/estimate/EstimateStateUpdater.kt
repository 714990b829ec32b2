/*
 * Implements many unrelated one-argument mappers as one Function1 class, with the branch fixed by
 * caseIndex. Each branch casts its argument to one type and returns a copied state with flags
 * changed, a field, a new text view or Unit. SaveEnergyHomeAction uses index 0 after a successful
 * save to clear loading. It uses index 1 after a failure to show the input error and clear
 * loading. An argument of the wrong type for the index throws ClassCastException.
 */
package energy.estimate

import android.content.Context
import android.widget.TextView
import app.dashboard.control.SensorActionState
import app.energy4.SimilarHomesState
import app.energy6.ConsumptionComparison
import app.rooms.state.RoomInfo
import app.rotary.FailedStatus
import app.rotary.SettingsDialogHost
import app.rotary.State
import app.services.AppServices
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import energy.poa.PoaUiState

/**
 * No range check is made. Any index above 28, or any negative one, takes the else branch, which
 * empties the SimilarHomesState comparison and residents.
 */
class EstimateStateUpdater(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as EnergyEstimateState).copy(isButtonLoading = false)
        1 -> (p1 as EnergyEstimateState).copy(showInputError = true, isButtonLoading = false)
        2 -> (p1 as AppServices).store
        3 -> (p1 as RoomInfo).id
        4 -> (p1 as RoomInfo).id
        // Builds a MaterialTextView with no attribute set, applies a text-appearance resource to
        // it, and returns it as a TextView.
        5 -> {
            val context = p1 as Context
            val textView = MaterialTextView(context, null)
            val textView2 = textView as TextView
            textView2.setTextAppearance(2132083204)
            textView2
        }
        6 -> (p1 as State).copy(dialogState = SettingsDialogHost)
        7 -> (p1 as State).copy(changingMode = true)
        8 -> (p1 as State).copy(dialogState = SettingsDialogHost, changingMode = false)
        9 -> (p1 as State).copy(dialogState = FailedStatus, changingMode = false)
        10 -> (p1 as PoaUiState).copy(showSomethingWentWrong = true)
        11 -> (p1 as PoaUiState).copy(showSomethingWentWrong = true)
        12 -> Unit
        13 -> (p1 as ColorSwatch).key
        14 -> Unit
        15 -> p1 as String
        16 -> p1 as String
        // For indices 17 to 25 the copy is behind a safe call, so a null state gives null back
        // rather than throwing.
        17 -> (p1 as SensorActionState?)?.copy(showLearningScreen = false)
        18 -> (p1 as SensorActionState?)?.copy(showLearningScreen = true)
        19 -> (p1 as SensorActionState?)?.copy(showLearningCard = false)
        20 -> (p1 as SensorActionState?)?.copy(showError = true)
        21 -> (p1 as SensorActionState?)?.copy(showError = false)
        22 -> (p1 as SensorActionState?)?.copy(updatingNotificationsEnabled = false)
        23 -> (p1 as SensorActionState?)?.copy(showError = true, updatingNotificationsEnabled = false)
        24 -> (p1 as SensorActionState?)?.copy(updatingSoundEnabled = false)
        25 -> (p1 as SensorActionState?)?.copy(
            showError = true,
            updatingSoundEnabled = false
        )
        // Indices 26 and 28 give the same result (loading on), while 27 turns loading off.
        26 -> (p1 as SimilarHomesState).copy(isLoading = true)
        27 -> (p1 as SimilarHomesState).copy(isLoading = false)
        28 -> (p1 as SimilarHomesState).copy(isLoading = true)
        else -> (p1 as SimilarHomesState).copy(
            comparison = ConsumptionComparison(),
            profileResidents = null,
            isEmpty = true
        )
    }
}
