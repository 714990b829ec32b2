package app.infosheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The info sheet's view model (NavRouteContent route 22): whether the sheet shows its details,
 * switched by the sheet's more / less link (app.viewmodelactions.ViewModelAction kind 13).
 */
class InfoSheetViewModel : ViewModel() {
    private val detailsShown = MutableStateFlow(false)

    /** True while the details are shown under the sheet's text. */
    val showDetails: StateFlow<Boolean> = detailsShown.asStateFlow()

    /** Shows the details when hidden, hides them when shown. */
    fun toggleDetails() {
        detailsShown.value = !detailsShown.value
    }
}
