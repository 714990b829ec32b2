package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.device.model.LightColorTimeSlot
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * The adaptive light schedule's lists (app.lights.StudioScreenComposable reaches them as ScheduleDialogs, the
 * name the Java screens give this package's dialogs facade).
 */
object AdaptiveScheduleLists {
    /**
     * The time slots [slots], one row each (start time, light level, colour temperature), scrolling within
     * [maxHeight] dp; a tap on a row calls [onSlotClick] when given and [editable].
     */
    @Composable
    fun DeviceList(
        slots: List<LightColorTimeSlot>,
        modifier: Modifier?,
        maxHeight: Int,
        onSlotClick: ((LightColorTimeSlot) -> Unit)?,
        editable: Boolean,
    ) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().heightIn(max = maxHeight.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.xSmall),
        ) {
            for (slot in slots) {
                val click = onSlotClick?.takeIf { editable }
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .let { if (click != null) it.clickable { click(slot) } else it }
                        .padding(vertical = Dimens.xxSmall),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(slot.formatTime(), style = LocalAppTypography.current.body.regular, color = AppTheme.colors.textPrimary)
                    Text(
                        "${slot.lightLevel}% · ${slot.colorTemperature}K",
                        style = LocalAppTypography.current.body.regular,
                        color = AppTheme.colors.textSecondary,
                    )
                }
            }
        }
    }
}

/** [AdaptiveScheduleLists] under the name the adaptive light screen calls it by (a typealias: the Java facade keeps the name). */
typealias ScheduleDialogs = AdaptiveScheduleLists
