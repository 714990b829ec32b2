package app.ui2

import androidx.compose.runtime.Composable

/** The dialogs Kotlin screens reach through `StepperKt.` (ComposeScreens.ErrorScreen). */
object StepperDialogs {
    /** The generic error dialog while [visible]; OK and dismissing call [onDismiss]. */
    @Composable
    fun SomethingWentWrongDialog(visible: Boolean, onDismiss: () -> Unit) =
        app.ui2.SomethingWentWrongDialog(visible = visible, onDismiss = onDismiss)
}

/**
 * [StepperDialogs] under the name ComposeScreens imports (`app.ui2.StepperKt`). A typealias makes no
 * class, so the JVM facade StepperKt of StepperKt.kt stays the Java callers' (StepperButton ...).
 */
typealias StepperKt = StepperDialogs
