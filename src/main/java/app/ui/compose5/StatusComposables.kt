/*
 * Provides a speaker settings entry point, a clickable card container and feature checks on a
 * Light. ClickableCard stacks shadow, clip, background, click handling and padding on a full-width
 * box. It creates a ClickHandler only when onClick is given and gates clicks on enabled.
 */
package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.click.ClickHandler
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.TemperatureReading
import app.profiles.model.SettingsViewModel
import app.profiles.model.SpeakerState
import app.tokens.Dimens
import app.tokens.Elevations
import app.ui2.appColors
import app.ui2.cardClickable
import app.ui2.cardShape

@Composable
internal fun StateContent(state: SpeakerState, viewModel: SettingsViewModel) = SpeakerSettingsScreen(state, viewModel)

@Composable
internal fun ClickableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dimens.spacingL),
    elevation: Dp = Elevations.card,
    shadowColor: Color = appColors().shadow,
    backgroundColor: Color = appColors().cardBackground,
    shape: Shape = cardShape(),
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // Kept across recompositions until onClick changes; a null onClick gives a null handler.
    val clickHandler = remember(onClick) { onClick?.let { ClickHandler(it) } }
    // Padding comes after cardClickable, so touches on the padded border still reach the handler;
    // the enabled lambda ignores its two arguments and returns enabled.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .cardShadow(elevation, shadowColor, shape)
            .clipToShape(shape)
            .background(backgroundColor, RectangleShape)
            .cardClickable(clickHandler, remember(enabled) { { _, _ -> enabled } })
            .padding(contentPadding),
        content = content,
    )
}

/**
 * Needs at least one feature and a known color, so an empty features list gives false whatever the
 * color.
 */
internal fun hasPendingItems(light: Light) = light.features.isNotEmpty() && light.color !is ColorUnknown

/**
 * Like the next check, this returns false for a light with no features.
 */
internal fun hasHueSaturation(light: Light) = light.features.any { it is HueSaturation }

internal fun hasTemperatureReading(light: Light) = light.features.any { it is TemperatureReading }
