/*
 * Compose and View helpers for a device-selection screen. Two composables build radio-button rows
 * that report a choice through the same nullable-id callback: one per device, and one card that
 * shows a message and counts as selected while no device id is set. Other helpers convert text
 * sizes and measured text widths into Dp, tint an image view, append modifiers only under a
 * condition, and scramble an Int with multiply-and-rotate steps.
 */
@file:JvmName("DeviceUiKt")

package app.ui2

import com.selravik.system2.R
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.callbacks.CompositionSource
import app.lights.ProfileActionLambda
import app.devices.ui2.ScreenContentLambda
import app.tokens.Dimens
import app.tokens.BorderWidths as LayoutConstants
import app.tokens.SkapaTypesetFactory
import app.ui.components.SurfaceStyle
import app.ui.compose5.borderWithColor
import app.ui.layout.ColorCompat
import androidx.compose.ui.text.rememberTextMeasurer as rememberStateHolder
import app.values.ModifierValue
import com.selravik.system2.legacy_core.model.Device
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Measures [value] on a single line with [style] and passes the measured width to [content].
 */
@Composable
fun StyledText(
    value: String,
    style: TextStyle,
    content: @Composable (Dp) -> Unit
) {
    val textMeasurer = rememberStateHolder()
    // One line with visible overflow gives the width of the whole string unwrapped. The measurer
    // is remembered, but the measurement runs again on every recomposition.
    val layoutResult = textMeasurer.measure(
        text = AnnotatedString(value),
        style = style,
        overflow = TextOverflow.Visible,
        maxLines = 1
    )
    val density = LocalDensity.current
    val widthInPixels = layoutResult.size.width
    // The pixel width is divided by the density, so 300 px at density 2.0 gives 150 dp.
    val computedWidth = with(density) { widthInPixels.toDp() }
    content(computedWidth)
}

@Composable
fun DeviceSelectionButton(
    color: Boolean,
    device: Device,
    currentDeviceId: String?,
    onDeviceSelected: (String?) -> Unit
) {
    // A plain equality check, so a null currentDeviceId never matches a device with a non-null id.
    val isSelected = device.id == currentDeviceId
    // When `color` is true the button is enabled even for an unreachable device. Otherwise
    // reachability alone decides.
    val enabled = color || device.isReachable
    // Keyed on the device and the callback, so onSelect keeps the same identity across
    // recompositions until either one changes.
    val selectionClick: () -> Unit = remember(device, onDeviceSelected) {
        ProfileActionLambda(2, onDeviceSelected, device)
    }
    showRadioButton(
        isSelected = isSelected,
        enabled = enabled,
        surfaceStyle = SurfaceStyle.Subtle,
        onSelect = selectionClick
    )
}

@Composable
fun DeviceInfoCard(
    message: String?,
    currentDeviceId: String?,
    onDeviceSelected: (String?) -> Unit
) {
    // The border comes before both paddings, so the padding insets the content inside the border
    // rather than outside it.
    Row(
        modifier = Modifier
            .borderWithColor(
                LayoutConstants.thin,
                RoomListBox.colors().borderColor,
                RoundedCornerShape(MiscUtils.anchorYOffset(R.dimen.sections_header_item_height))
            )
            .padding(start = Dimens.paddingStart, end = Dimens.paddingEnd)
            .padding(vertical = Dimens.paddingVertical)
            .fillMaxWidth()
            .wrapContentHeight()
            .composed(factory = ScreenContentLambda(onDeviceSelected, 0)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null message is shown as empty text instead of hiding the Text.
        val messageText = message ?: ""
        val bodyStyle = SkapaTypesetFactory.typesetsLocal.current
        val textStyle = bodyStyle.body.value
        Text(
            text = messageText,
            style = textStyle
        )
        // Selected while no device is chosen: no id yet (the card's own tap hands null, ClickCallbackLambda kind 4)
        // or the empty id this button's choice hands on (CompositionSource kind 13).
        val isDeselected = currentDeviceId.isNullOrEmpty()
        // Keyed only on the callback, because this action does not depend on any device.
        val clearSelection: () -> Unit = remember(onDeviceSelected) {
            CompositionSource(13, onDeviceSelected)
        }
        // No enabled flag is passed, so this button takes the default from showRadioButton.
        showRadioButton(
            isSelected = isDeselected,
            surfaceStyle = SurfaceStyle.Subtle,
            onSelect = clearSelection
        )
    }
}

@Composable
fun fontSizeDp(textStyle: TextStyle): Dp {
    val density = LocalDensity.current
    // The sp size is scaled by the density's font scale, so 16 sp at font scale 1.0 gives 16 dp.
    return with(density) { textStyle.fontSize.toDp() }
}

fun applyImageTint(imageView: AppCompatImageView, colorRes: Int?) {
    val context = imageView.context
    // The single-color state list applies the same tint in every view state.
    val color = ColorCompat.resolveColor(context, colorRes)
    val colorList = ColorStateList.valueOf(color)
    imageView.setImageTintList(colorList)
}

@Composable
fun Modifier.modifierIfNotNull(
    value: ModifierValue?,
    content: @Composable Modifier.Companion.(ModifierValue) -> Modifier
): Modifier {
    // The extra modifier is built from a fresh Modifier and chained after the receiver, so it runs
    // after the earlier modifiers. A null value returns the receiver unchanged.
    val resultModifier = value?.let {
        this.then(content(Modifier, it))
    }
    return resultModifier ?: this
}

@Composable
fun Modifier.modifierIf(
    condition: Boolean,
    content: @Composable Modifier.Companion.() -> Modifier
): Modifier {
    // A false condition returns the receiver as is, and content is never invoked.
    return if (condition) {
        this.then(content(Modifier))
    } else {
        this
    }
}

// Scrambles the bits of the input with the MurmurHash3 mixing constants.
fun mixHashCode(input: Int): Int {
    // Int multiplication wraps on overflow without throwing. An input of 0 stays 0 through every
    // step.
    val updatedInput = input * -862048943
    val rotated = Integer.rotateLeft(updatedInput, 15)
    val updatedInput2 = rotated * 461845907
    return updatedInput2
}
