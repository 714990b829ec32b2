package selection

import androidx.compose.runtime.MutableState
import com.selravik.system2.data.model.dto.region.UiRegion
import region.RegionSelectViewModel

/**
 * A picker row's click in compiled form. Kind 1 (the region rows of app.ui.compose.DashboardItemRenderer kind 15):
 * [region] becomes the value of [selection] (the row's radio mark follows it) and the view model marks it picked.
 */
class SelectionLambda(
    private val region: UiRegion,
    private val viewModel: RegionSelectViewModel,
    private val selection: MutableState<*>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (selection as MutableState<Any?>).value = region
                viewModel.onRegionSelected(region)
            }
            else -> throw IllegalArgumentException("No selection click of kind $kind")
        }
    }
}
