package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.SensorTypeSelector
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.tokens.LocalTypography
import app.ui.compose5.DeviceTypeHeader
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType

// The add-device flow's sensor type picker (RegionScreens.showPromotion), drawn as the light and blinds pickers are.

/** The add flow's feature flags (which sensor kinds may be added), as the picker's screen collects them. */
val AddDevicesViewModel.flagFlow get() = uiState

/** The picker's top bar: back returns to the step before, close leaves the add-device flow (the selector's callback). */
@Composable
fun BoxScope.SensorTypeTopBar(selector: SensorTypeSelector) =
    DeviceTypeHeader(onClick = { selector.viewModel.navigateUp() }, onLongClick = { selector.callback.invoke() })

/**
 * The picker's cells: the heading across the grid, then one card per sensor type (the water leakage sensor only while
 * the flow's flags allow it); a card stores the type and goes on to its instructions.
 */
fun LazyGridScope.sensorTypeItems(selector: SensorTypeSelector) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        AppText(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing),
            text = stringResource(R.string.sensor_type_title),
            style = LocalTypography.current.heading.primary,
            color = AppTheme.colors.textPrimary,
        )
    }
    val types = listOf(
        SensorType.MOTION_SENSOR to R.string.sensor_type_motion,
        SensorType.MOTION_SENSOR_VALLHORN to R.string.sensor_type_motion_newer,
        SensorType.AIR_SENSOR to R.string.sensor_type_air,
        SensorType.LEAKAGE_SENSOR to R.string.sensor_type_leakage,
        SensorType.OPEN_CLOSE_SENSOR to R.string.sensor_type_open_close,
    ).filter { (type, _) -> type != SensorType.LEAKAGE_SENSOR || selector.state.uiState.value.canOnboardBadring }
    types.forEach { (type, label) ->
        item {
            ContainerBox(Modifier, onClick = { selector.onSensorTypeSelected(type) }) {
                Text(stringResource(label), style = LocalAppTypography.current.body.regular, color = appColors().textPrimary)
            }
        }
    }
}
