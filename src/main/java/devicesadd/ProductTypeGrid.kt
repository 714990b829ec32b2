@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package devicesadd

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.ContainerBox
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType
import androidx.compose.runtime.internal.composableLambdaInstance

// The add flow's sensor type grid in the lowered form app.injection.ActionDispatcher2 kind 13 builds it: a heading
// across the grid above each group of cards (motion sensors, air and water, doors and windows), then a footer.
// Taken from the kind's own lines (five cards in groups of 2, 2 and 1): the five sensor types the add flow offers.

/** The grid's selector: the sensor type picker (a card stores the type and goes on to the instructions). */
typealias ProductTypeGridSelector = app.devices.onboarding.SensorTypeSelector

/** The sensor types in the grid's order, with their names. */
private val gridTypes = listOf(
    SensorType.MOTION_SENSOR to R.string.sensor_type_motion,
    SensorType.MOTION_SENSOR_VALLHORN to R.string.sensor_type_motion_newer,
    SensorType.AIR_SENSOR to R.string.sensor_type_air,
    SensorType.LEAKAGE_SENSOR to R.string.sensor_type_leakage,
    SensorType.OPEN_CLOSE_SENSOR to R.string.sensor_type_open_close,
)

/** The grid's card at [index] (0-4): the sensor type's name; a tap picks it. */
class ProductTypeGridItem(private val selector: ProductTypeGridSelector, private val index: Int) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        val (type, label) = gridTypes[index]
        invokeComposable(composer) {
            ContainerBox(Modifier, onClick = { selector.onSensorTypeSelected(type) }) {
                Text(stringResource(label), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** A heading (kinds 0-2) or the footer (3) of the grid, drawn across its whole width. */
private class GridHeading(private val kind: Int) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            when (kind) {
                0 -> Text(stringResource(R.string.sensor_grid_motion_header), Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing), style = MaterialTheme.typography.titleMedium)
                1 -> Text(stringResource(R.string.sensor_grid_air_water_header), Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing), style = MaterialTheme.typography.titleMedium)
                2 -> Text(stringResource(R.string.sensor_grid_door_header), Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing), style = MaterialTheme.typography.titleMedium)
                else -> Text(stringResource(R.string.dc30_hub_required_subtitle), Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The grid's headings and footer as compiled bodies, for the Java holder app.devices.onboarding.TextStyles. */
object ProductTypeGridHeadings {
    @JvmField val firstHeader = composableLambdaInstance(-1733640217, false, GridHeading(0))
    @JvmField val secondHeader = composableLambdaInstance(-1733640218, false, GridHeading(1))
    @JvmField val thirdHeader = composableLambdaInstance(-1733640219, false, GridHeading(2))
    @JvmField val footer = composableLambdaInstance(-1733640220, false, GridHeading(3))
}
