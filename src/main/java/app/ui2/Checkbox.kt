/*
 * Draws a checkbox square with animated fill, border and glyph colors, either alone, as a
 * tri-state box, or inside a labeled row with supporting or error text. CheckboxWithDefaults and
 * TriStateCheckbox turn their input into a ToggleableState. When a callback is given, they attach
 * toggle, hover and key-press modifiers, then hand drawing to CheckboxBox. LabeledCheckbox puts
 * the toggle on the whole row and gives its inner box no callback. CheckboxBox reads hover, press
 * and focus from the same MutableInteractionSource the caller passes in, so its colors follow
 * interaction wherever that interaction happens.
 */
@file:JvmName("Checkbox")
package app.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui.components.CheckboxDefaults
import app.ui.components.CheckboxStyle
import app.ui.components.CheckboxVariant
import app.ui.modifier.clickOnKeyPress
import app.ui.modifier.collectFocusIndicatorState
import app.ui.modifier.focusIndicator
import app.ui.modifier.hoverHighlight
import app.ui.modifier.thenToggle
import kotlin.math.roundToInt

/**
 * Without a callback, the row gets only an empty semantics node and is not made toggleable.
 */
@Composable
fun LabeledCheckbox(
    label: String,
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    variant: CheckboxVariant,
    supportingText: String?,
    errorText: String?,
    interactionSource: MutableInteractionSource,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    val modifierResult: Modifier = when {
        onCheckedChange != null -> {
            val role = Role.Checkbox
            // The lambda ignores its argument and always reports the negation of the captured
            // checked value. It is keyed on both the callback and checked, so each change rebuilds
            // it; for example, checked=true gives onCheckedChange(false).
            val onToggle: (Boolean) -> Unit = remember(onCheckedChange, checked) {
                { _ -> onCheckedChange(!checked) }
            }
            val sectionArg = when {
                checked -> ToggleableState.On
                else -> ToggleableState.Off
            }
            // The trailing lambda's argument is discarded by onToggle, so the reported value is
            // still !checked.
            val section = checkboxToggleable(sectionArg, interactionSource, enabled, role) { onToggle(!checked) }

            Modifier.thenToggle(section)
        }
        else -> Modifier.semantics(mergeDescendants = false) {}
    }

    val isHovered by interactionSource.collectIsHoveredAsState()

    val outerModifier = modifier.then(modifierResult)
    val themedModifier = outerModifier.hoverHighlight(isHovered, enabled)
    val sizedModifier = themedModifier.defaultMinSize(minHeight = Dimens.minRowHeight)
    // Merging descendants lets the label and the row's toggle state be read as one node.
    val clickedMod = sizedModifier.semantics(mergeDescendants = true) {}

    Column(modifier = clickedMod) {
        Row {
            val bodyStyle = textBaselineOffset(LocalTypesets.current.text.body)

            // Aligns the box so that half its measured height plus the body text's baseline offset
            // sits on the label's baseline. For example, a height of 20 and an offset of 3.4 give
            // 13.4, which rounds to 13.
            val columnMod = Modifier.alignBy { (it.measuredHeight / 2f + bodyStyle).roundToInt() }
            // Clearing the inner box's semantics keeps it from showing up as a second checkbox
            // next to the merged row.
            val withSemantics = columnMod.clearAndSetSemantics {}

            // Passing null means the box gets no toggle modifier of its own, so clicks go to the
            // row. Sharing interactionSource makes row hover and press recolor the box.
            CheckboxWithDefaults(
                checked = checked,
                modifier = withSemantics,
                enabled = enabled,
                variant = variant,
                interactionSource = interactionSource,
                onCheckedChange = null
            )

            CheckboxLabel(
                text = label,
                enabled = enabled
            )
        }

        CheckboxSupportingText(supportingText, enabled)

        // Error text is composed only while enabled, so a disabled checkbox hides it.
        when {
            enabled -> CheckboxErrorText(errorText)
        }
    }
}

@Composable
fun LabeledCheckboxWithDefaults(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: CheckboxVariant = CheckboxVariant.Subtle,
    errorEnabled: Boolean = false,
    supportingText: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // errorEnabled sends supportingText to the error slot instead. For example, errorEnabled=true
    // with "Required" gives supportingText=null and errorText="Required".
    LabeledCheckbox(
        label = label,
        checked = checked,
        modifier = modifier,
        enabled = enabled,
        variant = variant,
        supportingText = if (errorEnabled) null else supportingText,
        errorText = if (errorEnabled) supportingText else null,
        interactionSource = interactionSource,
        onCheckedChange = onCheckedChange
    )
}

@Composable
fun CheckboxWithDefaults(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: CheckboxVariant = CheckboxVariant.Subtle,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: ((Boolean) -> Unit)?
) {
    val colors = CheckboxDefaults.style(variant, enabled)
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Reports the next value, !checked, and does nothing when there is no callback, even though
    // the key-press modifier is still attached.
    val clickHandler: () -> Unit = { onCheckedChange?.invoke(!checked) }

    val toggleState = when {
        checked -> ToggleableState.On
        else -> ToggleableState.Off
    }

    // Toggle behavior and the Checkbox role are added only when a callback exists.
    val toggleModifier = when {
        onCheckedChange != null -> checkboxToggleable(toggleState, interactionSource, enabled, Role.Checkbox, clickHandler)
        else -> Modifier.semantics(mergeDescendants = false) {}
    }

    val themedModifier = modifier.hoverHighlight(isHovered, enabled)
    val focusedModifier = themedModifier.clickOnKeyPress(clickHandler)

    CheckboxBox(
        enabled = enabled,
        state = toggleState,
        modifier = focusedModifier.then(toggleModifier),
        style = colors,
        interactionSource = interactionSource
    )
}

@Composable
fun CheckboxBox(
    enabled: Boolean,
    state: ToggleableState,
    modifier: Modifier,
    style: CheckboxStyle,
    interactionSource: MutableInteractionSource
) {
    val focusState = collectFocusIndicatorState(interactionSource)
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    val palette = style.colors

    // An unchecked box always uses uncheckedFill, whether enabled or not. A checked or
    // indeterminate box that is enabled picks pressed over hovered over the plain fill.
    val boxColor = when {
        state == ToggleableState.Off -> palette.uncheckedFill
        else -> when {
            enabled -> when {
                isPressed -> palette.pressedFill
                isHovered -> palette.hoveredFill
                else -> palette.fill
            }
            else -> palette.disabled
        }
    }

    // Only enabled boxes animate: 100 ms when moving to Off, 50 ms otherwise. The disabled branch
    // jumps straight to the color, and both branches yield a State so the Canvas can read .value.
    val animatedBoxColor = when {
        enabled -> {
            val dur = when {
                state == ToggleableState.Off -> 100
                else -> 50
            }
            animateColorAsState(boxColor, tween(dur), label = "Checkbox box color animation")
        }
        else -> rememberUpdatedState(boxColor)
    }

    // When checked or indeterminate and pressed or hovered, the border takes the matching fill
    // color so it blends into the box. Unchecked boxes use the separate border shades.
    val borderColor = when {
        !enabled -> palette.disabled
        else -> when {
            isPressed && (state == ToggleableState.On || state == ToggleableState.Indeterminate) -> palette.pressedFill
            isHovered && (state == ToggleableState.On || state == ToggleableState.Indeterminate) -> palette.hoveredFill
            state == ToggleableState.On || state == ToggleableState.Indeterminate -> palette.checkedBorder
            else -> when {
                isPressed -> palette.pressedBorder
                isHovered -> palette.hoveredBorder
                else -> palette.border
            }
        }
    }

    val animatedBorderColor = when {
        enabled -> {
            val dur = when {
                state == ToggleableState.Off -> 100
                else -> 50
            }
            animateColorAsState(borderColor, tween(dur), label = "Checkbox border color animation")
        }
        else -> rememberUpdatedState(borderColor)
    }

    // A disabled Off box uses uncheckedFill, and a disabled checked or indeterminate box uses
    // disabledCheckmark. An enabled Off box shows a preview glyph color on press or hover and
    // otherwise matches uncheckedFill, so the glyph blends into the fill.
    val checkmarkColor = when {
        enabled || state != ToggleableState.Off -> when {
            !enabled -> palette.disabledCheckmark
            isPressed && state == ToggleableState.Off -> palette.pressedUncheckedCheckmark
            isHovered && state == ToggleableState.Off -> palette.hoveredUncheckedCheckmark
            state != ToggleableState.Off -> palette.checkmark
            else -> palette.uncheckedFill
        }
        else -> palette.uncheckedFill
    }

    // Unlike the box and border, the glyph color animates even when disabled, with the same 100/50
    // ms durations.
    val animatedCheckmarkColor = animateColorAsState(
        checkmarkColor,
        tween(when {
            state == ToggleableState.Off -> 100
            else -> 50
        }),
        label = "Checkmark checkmark color animation"
    )

    // On and Off share one resource. Whether the glyph shows in the Off state depends only on
    // checkmarkColor.
    val drawableRes = when (state) {
        ToggleableState.On -> 2131232278
        ToggleableState.Off -> 2131232278
        ToggleableState.Indeterminate -> 2131231122
    }

    // The focus ring comes from focusState collected off the shared interaction source and uses
    // CheckboxDefaults.focusShape.
    val bgModifier = modifier.focusIndicator(focusState, enabled, CheckboxDefaults.focusShape)

    Box(modifier = bgModifier) {
        val checkmarkModifier = Modifier
        val centerAlign = Alignment.Center
        val centered = checkmarkModifier.wrapContentSize(centerAlign)
        val sized = centered.size(CheckboxDefaults.boxSize)

        // The fill is drawn first, so the 1 dp border stroke stays visible on top of it.
        Canvas(modifier = sized) {
            drawRect(color = animatedBoxColor.value)
            drawRect(color = animatedBorderColor.value, style = Stroke(width = 1.dp.toPx()))
        }

        val icon = painterResource(drawableRes)
        val iconModifier = checkmarkModifier.align(centerAlign)
        val iconColor = animatedCheckmarkColor.value

        // The icon has no content description because the surrounding toggle semantics describe
        // the control. It is centered over the Canvas inside the Box.
        Icon(icon, null, iconModifier, iconColor)
    }
}

@Composable
fun RowScope.CheckboxLabel(text: String, enabled: Boolean) {
    // Start padding keeps the label clear of the box.
    val horizontalPad = Modifier.padding(start = Dimens.labelSpacing)

    Text(
        text = text,
        modifier = horizontalPad.alignByBaseline(),
        style = CheckboxDefaults.labelStyle(enabled)
    )
}

@Composable
fun TriStateCheckbox(
    state: ToggleableState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: CheckboxVariant = CheckboxVariant.Subtle,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: ((ToggleableState) -> Unit)?
) {
    val isHovered by interactionSource.collectIsHoveredAsState()
    val colors = CheckboxDefaults.style(variant, enabled)

    // Passes the current state, not a next one, so the caller chooses what comes after. For
    // example, Indeterminate calls onClick(Indeterminate).
    val clickLambda: () -> Unit = { onClick?.invoke(state) }

    val toggleModifier: Modifier = if (onClick != null) {
        checkboxToggleable(state, interactionSource, enabled, Role.Checkbox, clickLambda)
    } else {
        Modifier.semantics(mergeDescendants = false) {}
    }

    // Here hover highlight is applied after the caller's modifier and the toggle modifier, while
    // CheckboxWithDefaults applies it before the toggle.
    val focusMod = modifier.then(toggleModifier).hoverHighlight(isHovered, enabled)
    val withClick = focusMod.clickOnKeyPress(clickLambda)

    // Drawing and color rules are shared with the two-state box, so Indeterminate gets its own
    // glyph and the checked colors.
    CheckboxBox(enabled, state, withClick, colors, interactionSource)
}
