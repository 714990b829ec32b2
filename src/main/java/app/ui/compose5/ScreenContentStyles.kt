package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.energy4.EnergyCallbacks
import app.energy4.SimilarHomesState
import app.tokens.LocalAppTypography

/**
 * The text styles the screens' buttons read through ScreenContent (app.ui2's IconTextButton), and the class the
 * compiled Java callers call ScreenContent.kt's screens on (one JVM class: the file's own facade is ScreenContentKt).
 */
object ScreenContent {
    /** A button's label style in the current theme (the type scale's button role); the caller sets its colour and size. */
    @Composable
    fun cardColors(): TextStyle = LocalAppTypography.current.button

    /** The save screen (DashboardContentLambda's restart): ScreenContent.kt's [app.ui.compose5.Content]. */
    @JvmStatic
    @Composable
    fun Content(state: app.screen.ScreenState, actions: app.screen.ScreenActions) = app.ui.compose5.Content(state, actions)

    /** The similar-homes screen (RouteScreens' route): ScreenContent.kt's top-level ScreenContent. */
    @JvmStatic
    @Composable
    fun ScreenContent(state: SimilarHomesState, callbacks: EnergyCallbacks) = app.ui.compose5.ScreenContent(state, callbacks)
}
