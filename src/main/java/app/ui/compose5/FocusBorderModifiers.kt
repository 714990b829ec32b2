/*
 * Builds Compose modifiers for focus feedback and key handling on focusable controls. Every
 * focus-border variant, including both Modifier extensions, ends in focusBorder. That method
 * returns the incoming modifier unchanged when disabled, and otherwise appends a composed
 * indicator chosen from the focus value and clipOverride. The wrappers only fill in a shape, a
 * border type and empty padding. applyFocusIndicator switches the hover pointer icon, and
 * focusableOnEnterKey runs an action on key-down of Enter, D-pad center or Space.
 */
package app.ui.compose5

import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import focus.BorderType
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FocusBorderModifiers {

    /**
     * The hand cursor appears only when the control is both enabled and focused; every other
     * combination gets the default icon.
     */
    @JvmStatic
    fun applyFocusIndicator(
        modifier: Modifier,
        enabled:  Boolean,
        focused:  Boolean,
    ): Modifier = modifier.pointerHoverIcon(
        if (enabled && focused) PointerIcon.Hand
        else PointerIcon.Default
    )


    @JvmStatic
    fun focusableOnEnterKey(
        modifier: Modifier,
        action:   () -> Unit,
    ): Modifier {
        val shortcutRegistration = Modifier
        val enterKeyCodes        = listOf(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_SPACE)

        // Only KeyDown events for the three keys run the action and return true, which consumes
        // them. Key-up events and all other keys return false, so they pass on to other handlers.
        // Holding a key repeats KeyDown, so the action can run more than once per press.
        return modifier
            .focusRequester(FocusRequester())
            .onKeyEvent { keyEvent ->
                if (keyEvent.type == KeyEventType.KeyDown && keyEvent.nativeKeyEvent.keyCode in enterKeyCodes) {
                    action()
                    true
                } else {
                    false
                }
            }
            .then(shortcutRegistration)
    }

    @JvmStatic
    fun walkViewParents(
        connection: InputConnection?,
        editorInfo: EditorInfo,
        textView:   TextView,
    ) {
        // Returns at once when there is no input connection or the editor already has hint text.
        if (connection == null || editorInfo.hintText != null) return

        // Walks up the view's ancestors without acting on any of them.
        var parent: ViewParent? = textView.parent
        // The walk stops at the first ancestor that is not a View, or at null.
        while (parent is View) {
            parent = parent.parent
        }
    }

    @JvmStatic
    fun focusableWithBorder(
        context:        Modifier,
        focused:        MutableState<Boolean>,
        buttonFocus:    Boolean,
        clipRadius:     Dp          = 0.dp,
        borderType:     BorderType  = BorderType.Default,
        clipOverride:   Boolean     = false,
        circleAdjust:   Boolean     = true,
    ): Modifier {
        val padding = PaddingValues()

        // clipRadius is turned into a RoundedCornerShape here, so the 0.dp default gives square
        // corners. buttonFocus is passed on as enabled.
        return focusBorder(
            context       = context,
            focused       = focused,
            enabled       = buttonFocus,
            shape         = RoundedCornerShape(clipRadius),
            borderType    = borderType,
            clipOverride  = clipOverride,
            circleAdjust  = circleAdjust,
            paddingValues = padding,
        )
    }

    /**
     * The caller supplies the shape, while the border type is fixed to Default and the padding is
     * empty.
     */
    @JvmStatic
    fun focusBorderWithDefaults(
        context:      Modifier,
        focused:      MutableState<Boolean>,
        buttonFocus:  Boolean,
        shape:        RoundedCornerShape,
        clipOverride: Boolean = false,
        circleAdjust: Boolean = true,
    ): Modifier = focusBorder(
        context       = context,
        focused       = focused,
        enabled       = buttonFocus,
        shape         = shape,
        borderType    = BorderType.Default,
        clipOverride  = clipOverride,
        circleAdjust  = circleAdjust,
        paddingValues = PaddingValues(),
    )

    /**
     * Takes a State so that the MutableState used by the wrappers is accepted. focused.value is
     * read only when this modifier is built.
     */
    @JvmStatic
    fun focusBorder(
        context:       Modifier,
        focused:       State<Boolean>,
        enabled:       Boolean,
        shape:         RoundedCornerShape,
        borderType:    BorderType,
        clipOverride:  Boolean,
        circleAdjust:  Boolean,
        paddingValues: PaddingValues,
    ): Modifier {
        // A disabled control gets no indicator, whatever its focus value.
        if (!enabled) return context

        // clipOverride picks focusedShapeIndicator, which receives neither borderType nor
        // paddingValues. Otherwise a focused control gets focusedBorderIndicator, and an unfocused
        // one appends the empty Modifier. Wrapping in composed lets the indicators call composable
        // code.
        val indicatorModifier = when {

            focused.value && clipOverride ->
                Modifier.composed { focusedShapeIndicator(shape, circleAdjust) }

            focused.value ->
                Modifier.composed { focusedBorderIndicator(paddingValues, circleAdjust, shape, borderType) }

            else -> Modifier
        }

        // When the indicator is the empty Modifier, then returns the context unchanged.
        return context.then(indicatorModifier)
    }
}

/**
 * Draws the focus ring of [borderType] around the element while [focused] and [enabled], with
 * corners of [cornerRadius].
 */
fun Modifier.focusBorder(
    focused: State<Boolean>,
    enabled: Boolean,
    cornerRadius: Dp = 0.dp,
    borderType: BorderType = BorderType.Default,
): Modifier = FocusBorderModifiers.focusBorder(
    context       = this,
    focused       = focused,
    enabled       = enabled,
    shape         = RoundedCornerShape(cornerRadius),
    borderType    = borderType,
    clipOverride  = false,
    circleAdjust  = true,
    paddingValues = PaddingValues(),
)

/** The same for a focus flag that the caller has already read. */
fun Modifier.focusBorder(
    focused: Boolean,
    enabled: Boolean,
    cornerRadius: Dp = 0.dp,
    borderType: BorderType = BorderType.Default,
): Modifier = focusBorder(mutableStateOf(focused), enabled, cornerRadius, borderType)
