/*
 * Lays the room colours out as fixed-size circular swatches in a wrapping row. Each swatch is one
 * modifier chain: clip, an optional outer ring, the colour fill, an inner padding, an optional
 * inner ring, then the tap handler. Only the selected swatch gets the rings, and its tap does
 * nothing.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import app.tokens.Dimens
import app.tokens.SpacingTokens
import app.ui.compose5.getColorResId
import com.selravik.system2.domain.model.units.RoomColor

/**
 * The room colours as round swatches that wrap onto further rows. [chosenColor] carries the two
 * selection rings of the colour picker's swatches (ColorPickerScreens.ColorSwatchItem); tapping
 * another swatch calls [onSelectColor] with its colour.
 */
@Composable
fun RoomColorPicker(
    colors: List<RoomColor>,
    chosenColor: RoomColor,
    onSelectColor: (RoomColor) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.colorSwatchPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.colorSwatchPadding),
    ) {
        // A swatch counts as selected when it equals chosenColor. If chosenColor is not in colors,
        // no swatch gets rings; if a colour appears twice, both copies do.
        colors.forEach { color ->
            val selected = color == chosenColor
            Box(
                modifier = Modifier
                    .size(Dimens.swatchSize)
                    .clip(CircleShape)
                    .then(
                        if (selected) {
                            // This ring sits outside the padding, so it spans the full swatch size
                            // and forms the outer ring.
                            Modifier.borderWithColor(SpacingTokens.selectedBorderWidth, AppTheme.colors.onSurface, CircleShape)
                        } else {
                            // The bare Modifier adds nothing, so unselected swatches keep the
                            // plain chain.
                            Modifier
                        }
                    )
                    .background(colorResource(getColorResId(color)), CircleShape)
                    .padding(Dimens.swatchInnerPadding)
                    .then(
                        if (selected) {
                            // This ring comes after the padding, so it is inset by
                            // swatchInnerPadding and forms the inner ring in the surface colour.
                            Modifier.borderWithColor(SpacingTokens.selectedBorderWidth, AppTheme.colors.surface, CircleShape)
                        } else {
                            Modifier
                        }
                    )
                    .clickable { if (!selected) onSelectColor(color) }
            )
        }
    }
}
