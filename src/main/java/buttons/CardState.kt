package buttons

import androidx.compose.ui.graphics.Color
import app.ui2.AppColors
import app.ui2.LightAppColors

/**
 * The look of a card row with two icon actions (ComposeLambdaWrapper kind 8), from whether the card is [enabled] and
 * whether each of its actions is ([firstActionEnabled], [secondActionEnabled]), in the [colors] of the app's palette
 * (its light one unless given). An icon's style is its tint, its state the round background behind it.
 */
class CardState(
    val enabled: Boolean = true,
    val firstActionEnabled: Boolean = enabled,
    val secondActionEnabled: Boolean = enabled,
    val colors: AppColors = LightAppColors,
) {
    /** The first action's icon tint: the text colour while it is enabled, else the disabled colour. */
    val firstIconStyle: Color get() = iconTint(firstActionEnabled)

    /** The first action's icon background: raised while it is enabled, else the plain surface. */
    val firstIconState: Color get() = iconBackground(firstActionEnabled)

    /** The second action's icon tint, as [firstIconStyle]. */
    val secondIconStyle: Color get() = iconTint(secondActionEnabled)

    /** The second action's icon background, as [firstIconState]. */
    val secondIconState: Color get() = iconBackground(secondActionEnabled)

    private fun iconTint(actionEnabled: Boolean): Color =
        if (enabled && actionEnabled) colors.textPrimary else colors.disabled

    private fun iconBackground(actionEnabled: Boolean): Color =
        if (enabled && actionEnabled) colors.surfaceVariant else colors.surface
}

/**
 * The colour of a text line of a card row in [state]: [line] 0 the label (the primary text colour), 1 the caption (the
 * secondary one); both take the disabled colour while the card is disabled.
 */
fun CardTextColor(state: CardState, line: Int): Color = when {
    !state.enabled -> state.colors.disabled
    line == 0 -> state.colors.textPrimary
    line == 1 -> state.colors.textSecondary
    else -> throw IllegalArgumentException("No card text line $line")
}
