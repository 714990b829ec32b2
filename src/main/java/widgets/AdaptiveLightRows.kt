/*
 * Draws one row of the adaptive light schedule. A full-width box holds a padded column with the
 * slot's formatted start time and a line with its light level and colour temperature, plus a
 * dropdown menu anchored to the same box. The caller owns the menu's visibility through
 * isMenuShown. The row only reports dismissal and removal back through the two callbacks, and
 * their return values are ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.model.LightColorTimeSlot
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** The adaptive light schedule's slot rows (DashboardItemRenderer kind 16), in compiled form. */
object AdaptiveLightRows {

    /**
     * A slot's row ([modifier] carries its tap and long press): its start time, light level and colour temperature;
     * while [isMenuShown], its remove menu ([onRemove]; closing it calls [onDismiss]).
     */
    @JvmStatic
    fun fenneToRow(
        entry: LightColorTimeSlot,
        modifier: Modifier,
        isMenuShown: Boolean,
        onDismiss: Function0<*>,
        onRemove: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            Box(modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
                    Text(entry.formatTime(), style = LocalAppTypography.current.body.regular)
                    Text(
                        stringResource(R.string.adaptive_light_slot_values, entry.lightLevel, entry.colorTemperature),
                        style = LocalAppTypography.current.body.regular,
                    )
                }
                // Placing the menu inside the same Box anchors it to the row. onDismissRequest
                // fires on an outside tap or a back press but only reports it, so the menu stays
                // open until the caller sets isMenuShown to false.
                DropdownMenu(expanded = isMenuShown, onDismissRequest = { onDismiss() }) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.adaptive_light_slot_remove)) },
                        onClick = { onRemove() },
                    )
                }
            }
        }
    }
}
