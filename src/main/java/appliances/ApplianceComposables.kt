package appliances

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choice.HeatSourceBox
import app.energy.items.ApplianceItem2
import app.energy.items.ApplianceTitle
import energy.ui.ExtrasNeededBox

/**
 * The rows of the home's appliances list, as the list draws them (app.settings.DashboardComposable variants 4 and 5
 * redraw them): a yes / no appliance, and a heat source choice.
 */
object ApplianceComposables {
    @Composable
    fun showItem(item: ApplianceItem2, modifier: Modifier) = ExtrasNeededBox(item, modifier)

    @Composable
    fun showTitle(title: ApplianceTitle, modifier: Modifier) {
        Box(modifier) { HeatSourceBox(title) }
    }
}
