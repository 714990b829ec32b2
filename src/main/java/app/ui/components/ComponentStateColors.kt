/*
 * Resolves a component's background, content and border look from its interaction flags: each
 * accessor picks one stored value by a fixed precedence and wraps it in a State through
 * rememberUpdatedState, so a caller keeps one State object across recompositions while its value
 * follows the latest flags. Most constructor defaults point back at the default values, so a
 * caller gives only the states that differ; the secondary constructor fills the same fields from a
 * container, content and border palette. Equality compares every field, thicknesses as Dp, and
 * hashCode folds the same fields in the same order.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.ui.compose5.BorderStrokeFactory
import focus.BorderType
import app.graphics.ColorValue
import runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp

/**
 * Colors and border thicknesses of a component in its default, disabled,
 * pressed, focused and hovered states.
 */
public class ComponentStateColors(
    public val defaultBackgroundColor: Long,
    public val defaultContentColor: Long,
    public val defaultBorderColor: Long = ColorValue.transparent,
    public val defaultBorderThickness: Float = 0f,
    public val disabledBackgroundColor: Long,
    public val disabledContentColor: Long = defaultContentColor,
    public val pressedBackgroundColor: Long = defaultBackgroundColor,
    public val pressedContentColor: Long = defaultContentColor,
    public val pressedBorderColor: Long = ColorValue.transparent,
    public val pressedBorderThickness: Float = 0f,
    public val focusedBackgroundColor: Long = defaultBackgroundColor,
    public val focusedBorderType: BorderType = BorderType.Default,
    public val hoverBackgroundColor: Long = defaultBackgroundColor,
    public val hoverContentColor: Long = defaultContentColor,
    public val hoverBorderColor: Long = defaultBorderColor,
    public val hoverBorderThickness: Float = defaultBorderThickness,
) {
    /**
     * A style given by its container, content and border colours and their pressed variants (as
     * the region selector's styles are): the border takes the default border width, and a style
     * given this way has no disabled look of its own, so disabled keeps the container colour.
     */
    public constructor(
        containerColor: Long,
        contentColor: Long,
        pressedContainerColor: Long,
        pressedContentColor: Long,
        borderColor: Long,
        pressedBorderColor: Long,
    ) : this(
        defaultBackgroundColor = containerColor,
        defaultContentColor = contentColor,
        defaultBorderColor = borderColor,
        defaultBorderThickness = app.tokens.BorderWidths.default.value,
        disabledBackgroundColor = containerColor,
        pressedBackgroundColor = pressedContainerColor,
        pressedContentColor = pressedContentColor,
        pressedBorderColor = pressedBorderColor,
        pressedBorderThickness = app.tokens.BorderWidths.default.value,
    )

    /**
     * Disabled borders are fixed rather than constructor parameters: a disabled component always
     * gets a transparent, zero-thickness stroke, whatever the enabled border settings are.
     */
    public val disabledBorderColor: Long = ColorValue.transparent
    public val disabledBorderThickness: Float = 0f

    /**
     * Precedence is disabled, then pressed, then focused, then hovered, then default; for example
     * enabled, not pressed, focused and hovered resolves to focusedBackgroundColor, because the
     * focus check comes first and the hover colour is never reached.
     */
    @Composable
    public fun backgroundColor(enabled: Boolean, pressed: Boolean, focused: Boolean, hovered: Boolean): State<ColorValue> {
        val c = rememberUpdatedState(
            ColorValue(
                if (!enabled) disabledBackgroundColor else {
                    if (pressed) pressedBackgroundColor else {
                        if (focused) focusedBackgroundColor else {
                            if (hovered) hoverBackgroundColor else defaultBackgroundColor
                        }
                    }
                }
            )
        )
        return c
    }

    /**
     * There is no focused argument, so focus never changes the border: an enabled, unpressed
     * component gets the hover border when hovered and the default border otherwise, and
     * focusedBorderType is not read here.
     */
    @Composable
    public fun borderStroke(enabled: Boolean, pressed: Boolean, hovered: Boolean): State<BorderStroke> {
        val c = rememberUpdatedState(
            if (!enabled) {
                // With the constructor defaults the pressed stroke is transparent at zero
                // thickness, while the hover stroke copies the default colour and thickness.
                BorderStrokeFactory.create(disabledBorderColor, disabledBorderThickness)
            } else {
                if (pressed) {
                    BorderStrokeFactory.create(pressedBorderColor, pressedBorderThickness)
                } else {
                    if (hovered) BorderStrokeFactory.create(hoverBorderColor, hoverBorderThickness)
                        else BorderStrokeFactory.create(defaultBorderColor, defaultBorderThickness)
                }
            }
        )
        return c
    }

    /**
     * hovered defaults to false, so a two-argument call chooses only between disabled, pressed and
     * default, and there is no focused content colour; for example enabled and pressed gives
     * pressedContentColor, which itself falls back to defaultContentColor when not set.
     */
    @Composable
    public fun contentColor(enabled: Boolean, pressed: Boolean, hovered: Boolean = false): State<ColorValue> {
        val c = rememberUpdatedState(
            ColorValue(
                if (!enabled) disabledContentColor else {
                    if (pressed) pressedContentColor else {
                        if (hovered) hoverContentColor else defaultContentColor
                    }
                }
            )
        )
        return c
    }

    /**
     * Two instances built from the same arguments compare equal; thicknesses are wrapped in Dp
     * before comparison while colours are compared as raw Longs, and the disabled border fields
     * are constants, so those two checks always pass.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentStateColors) return false
        if (defaultBackgroundColor != other.defaultBackgroundColor) return false
        if (defaultContentColor != other.defaultContentColor) return false
        if (defaultBorderColor != other.defaultBorderColor) return false
        if (Dp(defaultBorderThickness) != Dp(other.defaultBorderThickness)) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (Dp(disabledBorderThickness) != Dp(other.disabledBorderThickness)) return false
        if (pressedBackgroundColor != other.pressedBackgroundColor) return false
        if (pressedContentColor != other.pressedContentColor) return false
        if (pressedBorderColor != other.pressedBorderColor) return false
        if (Dp(pressedBorderThickness) != Dp(other.pressedBorderThickness)) return false
        if (focusedBackgroundColor != other.focusedBackgroundColor) return false
        if (focusedBorderType != other.focusedBorderType) return false
        if (hoverBackgroundColor != other.hoverBackgroundColor) return false
        if (hoverContentColor != other.hoverContentColor) return false
        if (hoverBorderColor != other.hoverBorderColor) return false
        return Dp(hoverBorderThickness) == Dp(other.hoverBorderThickness)
    }

    /**
     * Folds the fields with the 31 multiplier in the same order equals checks them; thicknesses
     * hash their Float values directly rather than as Dp.
     */
    override fun hashCode(): Int {
        var result = defaultBackgroundColor.hashCode()
        result = 31 * result + defaultContentColor.hashCode()
        result = 31 * result + defaultBorderColor.hashCode()
        result = 31 * result + defaultBorderThickness.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + disabledBorderThickness.hashCode()
        result = 31 * result + pressedBackgroundColor.hashCode()
        result = 31 * result + pressedContentColor.hashCode()
        result = 31 * result + pressedBorderColor.hashCode()
        result = 31 * result + pressedBorderThickness.hashCode()
        result = 31 * result + focusedBackgroundColor.hashCode()
        result = 31 * result + focusedBorderType.hashCode()
        result = 31 * result + hoverBackgroundColor.hashCode()
        result = 31 * result + hoverContentColor.hashCode()
        result = 31 * result + hoverBorderColor.hashCode()
        result = 31 * result + hoverBorderThickness.hashCode()
        return result
    }

    /**
     * Colours are wrapped in ColorValue and thicknesses in Dp before printing, so each appears
     * through that type's toString rather than as a raw Long or Float.
     */
    override fun toString(): String {
        return "ComponentStateColors(" +
                "defaultBackgroundColor=${ColorValue(defaultBackgroundColor)}, " +
                "defaultContentColor=${ColorValue(defaultContentColor)}, " +
                "defaultBorderColor=${ColorValue(defaultBorderColor)}, " +
                "defaultBorderThickness=${Dp(defaultBorderThickness)}, " +
                "disabledBackgroundColor=${ColorValue(disabledBackgroundColor)}, " +
                "disabledContentColor=${ColorValue(disabledContentColor)}, " +
                "disabledBorderColor=${ColorValue(disabledBorderColor)}, " +
                "disabledBorderThickness=${Dp(disabledBorderThickness)}, " +
                "pressedBackgroundColor=${ColorValue(pressedBackgroundColor)}, " +
                "pressedContentColor=${ColorValue(pressedContentColor)}, " +
                "pressedBorderColor=${ColorValue(pressedBorderColor)}, " +
                "pressedBorderThickness=${Dp(pressedBorderThickness)}, " +
                "focusedBackgroundColor=${ColorValue(focusedBackgroundColor)}, " +
                "focusedBorderType=$focusedBorderType, " +
                "hoverBackgroundColor=${ColorValue(hoverBackgroundColor)}, " +
                "hoverContentColor=${ColorValue(hoverContentColor)}, " +
                "hoverBorderColor=${ColorValue(hoverBorderColor)}, " +
                "hoverBorderThickness=${Dp(hoverBorderThickness)}" +
                ")"
    }
}
