package input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

// A text field's keyboard actions under the name the name-edit fields use
// (app.devices.onboarding.ComposeLambdaWrapper): Compose's KeyboardActions, built in its compiled form.

/** Compose's keyboard actions. */
typealias KeyboardCallbacks = KeyboardActions

/**
 * The keyboard actions with only [onDone] set, as the compiled constructor call with default mask 62 (every other
 * action left out) builds them: the done key runs [onDone] with the action's scope.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun KeyboardCallbacks(defaultsMask: Int, onDone: Function1<*, *>): KeyboardActions =
    KeyboardActions(onDone = { (onDone as (KeyboardActionScope) -> Unit)(this) })

/** No keyboard actions (the field while its name is invalid). */
val KeyboardActions.Companion.none: KeyboardActions get() = KeyboardActions.Default
