/*
 * Wraps four end-of-row list controls as plain functions that take the caller's composer and run
 * the composable through invokeComposable, which the file-level suppression makes reachable. Each
 * call resolves its arguments first: where a defaults mask is taken, bit n set (or a null object)
 * picks the n-th parameter's default over the passed value. The changed flags are accepted but
 * never read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.IconButtonSize
import app.ui.components.RadioButtonStyle
import app.ui.style.PillSize
import app.ui.style.SwitchStyle
import app.ui2.AppTheme
import app.ui2.Switch
import app.ui2.showRadioButton

/*
 * The controls a list item shows at its end (ListItemTrailing's RadioButton, Switch, IconPill and
 * Pill), in the lowered form the item's trailing slot calls them: the composer, the changed flags
 * and, where given, the mask of parameters left at their defaults (bit n = parameter n).
 */

/** The app's radio button in a list item's end slot. */
object RadioButtons {
    /**
     * Bits 2, 4, 8 and 16 stand for modifier, enabled, style and interactionSource. For defaults =
     * 10 (2 + 8), it gets no modifier and the Emphasised style but keeps the passed enabled value.
     * A null composer fails the cast before anything is drawn.
     */
    fun radioButton(
        selected: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        style: RadioButtonStyle?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer as Composer) {
        // Without a caller-given interaction source, one is remembered here so presses are tracked
        // across recompositions.
        showRadioButton(
            isSelected = selected,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            enabledState = if (defaults and 4 != 0) true else enabled,
            surfaceStyle = if (defaults and 8 != 0 || style == null) RadioButtonStyle.Emphasised else style,
            interactionSource = if (defaults and 16 != 0 || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
            onToggleState = onClick
        )
    }
}

/** The app's switch ([Switch]) in a list item's end slot. */
object Switches {
    fun toggle(
        checked: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        style: SwitchStyle?,
        interactionSource: MutableInteractionSource?,
        onCheckedChange: (Boolean) -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer as Composer) {
        Switch(
            checked = checked,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            variant = if (defaults and 8 != 0 || style == null) SwitchStyle.Emphasised else style,
            interactionSource = if (defaults and 16 != 0 || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
            onCheckedChange = onCheckedChange
        )
    }
}

/** A round icon button in the accent colour (the list item's chevron pill). */
object IconButtons {
    /**
     * Takes no defaults mask: every argument is used as passed, and only a null modifier falls
     * back to none.
     */
    fun iconButton(
        @DrawableRes iconRes: Int,
        contentDescription: String?,
        selected: Boolean,
        size: IconButtonSize,
        readOnly: Boolean,
        modifier: Modifier?,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) = invokeComposable(composer as Composer) {
        val colors = AppTheme.colors()
        // Small gives 32 dp, every other size 48 dp; the icon is inset by a quarter of that,
        // leaving 16 or 24 dp for the drawing.
        val buttonSize = if (size == IconButtonSize.Small) 32.dp else 48.dp
        // With readOnly the surface still receives the tap but onClick is skipped; the 1 dp border
        // shows whether selected or not.
        Surface(
            onClick = { if (!readOnly) onClick() },
            modifier = (modifier ?: Modifier).size(buttonSize),
            shape = CircleShape,
            color = if (selected) colors.accent else colors.surface,
            border = BorderStroke(1.dp, colors.border)
        ) {
            // The tint swaps with the fill, so on the accent fill the icon takes the surface
            // colour.
            Icon(
                painterResource(iconRes),
                contentDescription,
                Modifier.padding(buttonSize / 4),
                tint = if (selected) colors.surface else colors.textPrimary
            )
        }
    }
}

/** A rounded label button (a list item's pill): outlined, filled in the accent colour when selected. */
object Pills {
    fun pill(
        label: String,
        modifier: Modifier?,
        selected: Boolean,
        size: PillSize?,
        readOnly: Boolean,
        @DrawableRes iconRes: Int?,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer as Composer) {
        val colors = AppTheme.colors()
        // Bit 4 means selected was defaulted, which counts as false: defaults = 4 with selected =
        // true still draws an unselected pill.
        val isSelected = defaults and 4 == 0 && selected
        val pillSize = if (defaults and 8 != 0 || size == null) PillSize.Medium else size
        // Medium gives 8 dp vertical and, doubled below, 16 dp horizontal padding.
        val padding = when (pillSize) {
            PillSize.Small -> 4.dp
            PillSize.Medium -> 8.dp
            PillSize.Large -> 12.dp
        }
        // Bit 16 means readOnly was defaulted and taken as false, so the tap goes through;
        // RoundedCornerShape(50) rounds by half the height, giving fully round ends.
        Surface(
            onClick = { if (defaults and 16 != 0 || !readOnly) onClick() },
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            shape = RoundedCornerShape(50),
            color = if (isSelected) colors.accent else colors.surface,
            border = BorderStroke(1.dp, colors.border)
        ) {
            androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = padding * 2, vertical = padding)) {
                // Bit 32 marks iconRes as defaulted, so no icon is drawn even if a value was
                // passed.
                if (defaults and 32 == 0 && iconRes != null) {
                    Icon(painterResource(iconRes), null, Modifier.size(16.dp), tint = if (isSelected) colors.surface else colors.textPrimary)
                }
                Text(label, color = if (isSelected) colors.surface else colors.textPrimary)
            }
        }
    }
}
