package app.lights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.LocalAppTypography
import app.ui2.AppTopBar
import app.ui2.ColorPickerScreens
import app.ui2.appColors
import com.selravik.system2.R

/** The colour picker's top bar (ColorPickerScreens.BottomSheet): back ([ColorPickerListener.onBack]). */
@Composable
fun ColorPickerTopBar(listener: ColorPickerListener) = AppTopBar(onBackPressed = listener::onBack)

/**
 * The colour picker's list (ColorPickerScreens.BottomSheet), whatever the state's loading: the adaptive switch when
 * the light has an adaptive profile ([ColorPickerListener.onSwitchChanged]); while that profile is active, its card
 * with the edit action ([ColorPickerListener.onConfirm] opens the profile), else the swatches four to a row, the
 * selected one ringed, another one tapped going to [ColorPickerListener.onColorSelected].
 */
fun LazyListScope.colorPickerItems(state: ColorPickerState, listener: ColorPickerListener) {
    val profile = state.adaptiveProfile
    if (profile != null) {
        item("adaptive") {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.label_adaptive),
                    Modifier.weight(1f),
                    style = LocalAppTypography.current.body.regular,
                    color = appColors().textPrimary,
                )
                Switch(checked = profile.active, onCheckedChange = listener::onSwitchChanged)
            }
        }
    }
    if (profile?.active == true) {
        item("profile") {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.content_renderer_title_text),
                    Modifier.weight(1f),
                    style = LocalAppTypography.current.body.regular,
                    color = appColors().textPrimary,
                )
                TextButton(onClick = listener::onConfirm) { Text(stringResource(R.string.compose_lambda_label)) }
            }
        }
    } else {
        items(state.colors.chunked(4)) { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { swatch ->
                    ColorPickerScreens.ColorSwatchItem(swatch, swatch == state.selectedColor, listener::onColorSelected)
                }
            }
        }
    }
}
