/*
 * Builds two composable lambdas for callers to place. One is a warning column that asks before the
 * remote is relinked. The other is a slider thumb that can draw a percent label. Neither composes
 * anything itself: the first runs inside a caller's ColumnScope, and the second receives the
 * slider's SliderState when it is used as the thumb slot.
 */
package app.battery.actions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui.layout.Alignments
import ikea.ui.slider.PercentLabelDrawer
import app.ui.text.rememberLabelTextMeasurer
import app.ui2.ChipButton
import app.ui2.localizedString
import app.ui2.studioColors
import com.selravik.system2.studio.components.input.StudioSliderThumbSize

/**
 * Overlay content that warns before the remote gets linked to [title]
 * instead of [body].
 */
fun remoteLinkContent(
    title: String,
    body: String,
    isLinking: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    ) {
        Alignments.heading.Text(
            "[Warning]",
            Modifier.padding(top = Dimens.spacing).fillMaxWidth(),
        )
        // title is named as the new link and body as the one being replaced.
        Alignments.body.Text(
            "[If you link your remote to " + title + ", your remote will no longer be linked to " + body + "]",
            Modifier.fillMaxWidth(),
            style = RemoteLinkStyles.body,
        )
        // While isLinking is true, the confirm chip is disabled so no second confirm can be sent.
        // The dismiss chip below has no enabled flag and shows its loading state instead.
        ChipButton(
            text = localizedString(2132018915),
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacing),
            enabled = !isLinking,
            style = ItemStyleDefault,
            onClick = onConfirm,
        )
        ChipButton(
            text = localizedString(2132018926),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.spacing),
            style = ItemStyleAlt,
            isLoading = isLinking,
            onClick = onDismiss,
        )
    }
}

/** Slider thumb that optionally draws the current percentage next to it. */
@OptIn(ExperimentalMaterial3Api::class)
fun sliderThumb(
    size: StudioSliderThumbSize,
    showLabel: Boolean,
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    value: MutableFloatState,
): @Composable (SliderState) -> Unit = {
    val textMeasurer = rememberLabelTextMeasurer()
    val labelStyle = LocalTypography.current.label.style.copy(color = studioColors().sliderLabelText)
    val labelBackground = studioColors().sliderLabelBackground
    // thumb size, thumb padding and label offset
    val (thumbSize, thumbPadding, labelOffset) = when (size) {
        // For Small, 12.dp with 4.dp padding on each side leaves a 4.dp thumb, drawn inside a
        // 12.dp box.
        StudioSliderThumbSize.Small -> Triple(12.dp, 4.dp, 4.dp)
        // Medium has no padding, so the thumb fills all 24.dp. The label sits 10.dp away instead
        // of 4.dp.
        StudioSliderThumbSize.Medium -> Triple(24.dp, 0.dp, 10.dp)
    }
    val baseModifier = Modifier.size(thumbSize).padding(horizontal = thumbPadding, vertical = thumbPadding)
    val thumbModifier = when (showLabel) {
        true -> {
            // The drawer is rebuilt only when the style, background, offset or measurer changes.
            // value is not a key; the same MutableFloatState object is passed in, so changes to
            // its content do not rebuild the drawer.
            val drawer = remember(labelStyle, labelBackground, labelOffset, textMeasurer) {
                PercentLabelDrawer(labelStyle, labelBackground, labelOffset, textMeasurer, value)
            }
            baseModifier.then(Modifier.drawWithContent(drawer))
        }
        // Without the label, the thumb carries only the size and padding.
        false -> baseModifier
    }
    SliderDefaults.Thumb(
        interactionSource = interactionSource,
        modifier = thumbModifier,
        colors = colors,
    )
}
