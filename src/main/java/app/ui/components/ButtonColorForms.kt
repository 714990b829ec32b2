package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import focus.BorderType

private val Color.packed: Long get() = value.toLong()

/**
 * A pill's colours from the palette roles SceneStyles.defaultTextStyle names: at rest [backgroundColor]
 * with [textColor] and a [strokeColor] border of [strokeWidth]; pressed and hovered on the [cardColor]
 * surface; focused on the [goldColor] highlight; disabled on the [etFieldColor] fill with the
 * [secondaryColor] text and border.
 */
fun ButtonColors(
    textColor: Color,
    backgroundColor: Color,
    secondaryColor: Color,
    strokeWidth: Dp,
    cardColor: Color,
    etFieldColor: Color,
    goldColor: Color,
    strokeColor: Color,
): ButtonColors = ButtonColors(
    backgroundColor = backgroundColor.packed,
    contentColor = textColor.packed,
    borderColor = strokeColor.packed,
    borderWidth = strokeWidth.value,
    disabledBackgroundColor = etFieldColor.packed,
    disabledContentColor = secondaryColor.packed,
    disabledBorderColor = secondaryColor.packed,
    disabledBorderWidth = strokeWidth.value,
    pressedBackgroundColor = cardColor.packed,
    pressedContentColor = textColor.packed,
    pressedBorderColor = strokeColor.packed,
    pressedBorderWidth = strokeWidth.value,
    focusedBackgroundColor = goldColor.packed,
    focusBorderType = BorderType.Default,
    hoveredBackgroundColor = cardColor.packed,
    hoveredContentColor = textColor.packed,
    hoveredBorderColor = strokeColor.packed,
    hoveredBorderWidth = strokeWidth.value,
)
