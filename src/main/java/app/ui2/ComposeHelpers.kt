package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.ui.common.Painters
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import app.tokens.LocalSkapaColors
import app.ui.components.PillStyle
import app.ui.components.SceneStyles
import app.ui.components.SizeVariant
import app.ui.compose5.DialogComposables
import app.ui.compose5.chipTextStyle
import app.ui.compose5.chipTouchTarget
import app.ui.compose5.focusBorder
import app.ui.compose5.hoverHighlight
import app.ui.components.ContentSide
import kotlin.math.ceil

/**
 * Jetpack Compose UI components and reusable layouts.
 *
 * Provides:
 * - Labeled chip selectors with flexible sizing and alignment
 * - Pill-shaped background drawing with customizable borders and corner radius
 * - A confirmation dialog
 * - Notification delegation initialization for Firebase Cloud Messaging
 */
object ComposeHelpers {
    /** The drawable [id] as a painter, for lowered callers that pass their [composer] ([Painters.painter]). */
    @JvmStatic
    fun painter(composer: Composer, id: Int): Painter = Painters.painter(composer, id)

    /**
     * Label-driven chip selector with an icon on one side of the label.
     *
     * Computes the paddings around the icon from the size variant and the side the icon
     * sits on, then delegates the pill itself to [LabeledChipLayout].
     *
     * @param label Chip text content
     * @param labelResId Resource ID of the icon drawn next to the label
     * @param enabled Whether chip accepts interactions
     * @param sizeVariant Size variant determining padding and text size
     * @param selected Whether chip is currently selected
     * @param contentSide Side where the icon is positioned
     * @param onClick Invoked when chip is tapped
     */
    @Composable
    fun LabeledChip(
        label: String,
        labelResId: Int,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        sizeVariant: SizeVariant,
        selected: Boolean = false,
        contentSide: ContentSide = ContentSide.Leading,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit,
    ) {
        // The press state comes from the same interaction source the layout observes, so the icon
        // tint changes together with the label colour.
        val pressed by interactionSource.collectIsPressedAsState()
        val pillStyle: PillStyle = SceneStyles.chipStyle(sizeVariant)
        val contentColor by pillStyle.colors.contentColor(enabled, pressed)

        val outerPadding = SceneStyles.spacingFor(sizeVariant)
        val gap = SceneStyles.gapSpacing
        // The icon's start and end paddings add up to outerPadding. For example, outer 12dp and
        // gap 4dp give inner 8dp, so a leading icon gets 8dp before it and 4dp after it.
        val innerPadding = outerPadding - gap

        // Select leading/trailing padding based on icon position using when expression
        val (leadingPadding, trailingPadding) = when (contentSide) {
            // The gap always sits on the label side of the icon, and the larger inner padding sits
            // on the pill edge.
            ContentSide.Leading -> Pair(innerPadding, gap)
            ContentSide.Trailing -> Pair(gap, innerPadding)
        }

        // The same interaction source is passed on so that press, hover and focus seen here match
        // what the layout draws.
        LabeledChipLayout(
            label = label,
            modifier = modifier,
            enabled = enabled,
            sizeVariant = sizeVariant,
            selected = selected,
            contentSide = contentSide,
            icon = {
                Icon(
                    painter = painterResource(labelResId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = leadingPadding, end = trailingPadding),
                    tint = contentColor,
                )
            },
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * Chip content layout with an optional leading/trailing icon.
     *
     * Draws the pill background, reacts to press, hover and focus, and places the icon
     * on the requested side of the label. Where no icon is shown, a spacer of the
     * content padding takes its place.
     *
     * @param label Main text label for the chip
     * @param modifier Modifier for chip layout
     * @param enabled Whether chip is interactive and shows press feedback
     * @param sizeVariant Size variant affecting padding and text size
     * @param selected Whether chip is in selected state; selected chips get a border
     * @param contentSide Side where optional icon is positioned
     * @param icon Optional composable lambda for chip icon content
     * @param interactionSource Interaction source shared by the chip's state observers
     * @param onClick Callback when chip is tapped
     */
    @Composable
    private fun LabeledChipLayout(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        sizeVariant: SizeVariant,
        selected: Boolean,
        contentSide: ContentSide = ContentSide.Leading,
        icon: (@Composable () -> Unit)?,
        interactionSource: MutableInteractionSource,
        onClick: () -> Unit,
    ) {
        // Kept as State rather than delegated because hoverHighlight takes the State itself; only
        // the background colour reads its value.
        val hovered = interactionSource.collectIsHoveredAsState()
        val pressed by interactionSource.collectIsPressedAsState()
        val focused by interactionSource.collectIsFocusedAsState()
        val chipStyle: PillStyle = SceneStyles.chipStyle(sizeVariant)
        val sizes = chipStyle.sizes
        val colors = chipStyle.colors
        // Twice the height, well above half of it, so the ends of the pill render fully rounded.
        val cornerRadius = sizes.height * 2
        val backgroundColor by colors.backgroundColor(enabled, pressed, hovered.value, focused)
        val contentColor by colors.contentColor(enabled, pressed)
        val borderColor = LocalSkapaColors.current.selectedBorder
        val borderWidth = colors.borderWidth

        // indication is null because press, hover and focus feedback come from the background
        // colour, focusBorder and hoverHighlight. The touch target is applied before the caller's
        // modifier, and drawing comes after defaultMinSize so the background covers at least the
        // minimum height.
        Box(
            modifier = Modifier
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                )
                .chipTouchTarget()
                .then(modifier)
                .defaultMinSize(minHeight = sizes.height)
                .drawBehind {
                    // Runs in the draw phase, so a colour change redraws without recomposing. A
                    // selected chip also gets a border.
                    pillAnimatedBackground(backgroundColor, cornerRadius, selected, borderColor, borderWidth)
                }
                .focusBorder(focused, enabled)
                .hoverHighlight(hovered, enabled, cornerRadius),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A leading icon replaces the start spacer, which is why LabeledChip sizes the
                // icon paddings to total the outer padding. With no icon, or an icon on the other
                // side, the spacer keeps the label off the pill edge.
                if (icon != null && contentSide == ContentSide.Leading) {
                    icon()
                } else {
                    // Start padding is resolved against the layout direction, so in right-to-left
                    // layouts it lands on the right, matching the Row's start.
                    Spacer(
                        modifier = Modifier.width(
                            sizes.contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                        ),
                    )
                }

                Text(
                    text = label,
                    color = contentColor,
                    fontSize = sizes.fontSize,
                    lineHeight = sizes.lineHeight,
                    style = chipTextStyle(),
                )

                // Mirror the approach for trailing content alignment.
                if (icon != null && contentSide == ContentSide.Trailing) {
                    icon()
                } else {
                    Spacer(
                        modifier = Modifier.width(
                            sizes.contentPadding.calculateEndPadding(LocalLayoutDirection.current),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Basic text chip layout without icons.
     *
     * Simpler variant of [LabeledChipLayout] for text-only chips.
     */
    @Composable
    fun LabeledChipDefault(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        sizeVariant: SizeVariant = SizeVariant.Medium,
        selected: Boolean = false,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit,
    ) {
        // With no icon, both sides fall back to content-padding spacers, so contentSide has no
        // effect.
        LabeledChipLayout(
            label = label,
            modifier = modifier,
            enabled = enabled,
            sizeVariant = sizeVariant,
            selected = selected,
            icon = null,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * Confirmation dialog with a fixed title, a two-part message and a single button.
     *
     * Both dismissing and confirming invoke [onDismissRequest].
     *
     * @param show Dialog visibility flag
     * @param onDismissRequest Dismiss callback, also used for the confirm button
     */
    @Composable
    fun showConfirmDialog(
        show: Boolean,
        onDismissRequest: () -> Unit,
    ) {
        // Closing and confirming share one callback, so the dialog has a single outcome. The
        // caller hides it by setting show to false there.
        DialogComposables.ShowConfirmationDialog(
            show = show,
            onClose = onDismissRequest,
            title = stringResource(2132019781),
            message = stringResource(2132019780) + "\n\n" + stringResource(2132019779),
            positiveButtonText = stringResource(2132019065),
            onConfirm = onDismissRequest,
        )
    }

    /**
     * Draws a pill-shaped (capsule) background with optional border.
     *
     * Creates a rounded rectangle background with fill color and optional outline.
     *
     * @param fillColor Background fill color
     * @param cornerRadiusDp Corner radius
     * @param hasBorder Whether to draw outline stroke
     * @param borderColor Border stroke color
     * @param borderWidthDp Border stroke width
     */
    fun DrawScope.pillAnimatedBackground(
        fillColor: Color,
        cornerRadiusDp: Dp,
        hasBorder: Boolean,
        borderColor: Color,
        borderWidthDp: Dp,
    ) {
        // The fill covers the whole draw area.
        drawRoundRect(
            color = fillColor,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = CornerRadius(
                cornerRadiusDp.toPx(),
                cornerRadiusDp.toPx(),
            ),
            style = Fill,
        )

        if (hasBorder) {
            // Convert dp to px before computing stroke widths so rounding uses real pixels.
            val strokePx = ceil(borderWidthDp.toPx())
            // A stroke is centred on its path. Offsetting by half the stroke and shrinking by the
            // full stroke keeps it inside the bounds. For example, 1.5dp at density 2 gives 3px:
            // the rect starts at (1.5, 1.5), is 3px smaller each way, and the stroke spans 0 to
            // 3px at the edges.
            val halfStroke = strokePx / 2f
            val inset = strokePx
            drawRoundRect(
                color = borderColor,
                topLeft = Offset(halfStroke, halfStroke),
                size = Size(
                    size.width - inset,
                    size.height - inset,
                ),
                cornerRadius = CornerRadius(
                    cornerRadiusDp.toPx(),
                    cornerRadiusDp.toPx(),
                ),
                style = Stroke(strokePx),
            )
        }
    }
}
