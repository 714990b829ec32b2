@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.drawCircadianGraph
import app.ui2.LocalAppColors
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset

/** The circadian light's rows in the compiled form LambdaDispatcher kinds 7 and 8 call. */
object CircadianRows {
    private val shape = RoundedCornerShape(8.dp)

    /**
     * The custom setting (no preset): marked while no preset is [selected]; a tap hands the device [deviceId]
     * and an empty preset (no set-up of its own) to [onUpdate].
     */
    @JvmStatic
    fun CustomRow(selected: Boolean, deviceId: String, onUpdate: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            Text(
                stringResource(R.string.circadian_custom),
                Modifier.fillMaxWidth()
                    .border(if (selected) BorderWidths.thick else BorderWidths.thin, if (selected) colors.accent else colors.border, shape)
                    .clickable { onUpdate(deviceId, CircadianPreset()) }
                    .padding(Dimens.contentPadding),
                style = LocalAppTypography.current.body.regular,
            )
        }

    /** One preset: its curve inside a [borderColor] frame [borderWidth] wide; a tap hands ([deviceId], preset) to [onUpdate]. */
    @JvmStatic
    fun PresetRow(
        preset: CircadianPreset,
        deviceId: String,
        onUpdate: (Any?, Any?) -> Unit,
        borderColor: Color,
        borderWidth: Dp,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Column(
            Modifier.fillMaxWidth().border(borderWidth, borderColor, shape).clickable { onUpdate(deviceId, preset) }
                .padding(Dimens.contentPadding)
        ) {
            drawCircadianGraph(preset.circadianSetUp, Modifier.fillMaxWidth(), 120f, 4f)
        }
    }
}
