package app.viewmodelactions

import app.infosheet.InfoSheetViewModel

/**
 * A view model's action as a click callback, chosen by [kind]: 13 switches the info sheet's details
 * (NavRouteContent route 22, [InfoSheetViewModel.toggleDetails]).
 */
class ViewModelAction(
    private val viewModel: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (viewModel as InfoSheetViewModel).toggleDetails()
            else -> throw IllegalArgumentException("No view model action of kind $kind")
        }
    }
}
