package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

// The focus modifier functions under the shrunk name of their merged facade (a_2: FocusRequesterModifierKt and
// FocusChangedModifierKt), in the form the hand-lowered blocks call them.

/** The focus modifiers. */
object a_2 {
    /** focusRequester: [modifier] focused through [focusRequester] (app.devices.onboarding.ComposeLambdaWrapper's fields). */
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
