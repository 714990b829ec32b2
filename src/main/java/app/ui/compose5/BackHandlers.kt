package app.ui.compose5

import androidx.compose.runtime.Composable

/**
 * The system back handler for a click object that hands back a value (app.injection.ScreenActions,
 * a Function0<Any?>: CircadianScreen's remembered back action); the value is not used.
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: Function0<*>) =
    androidx.activity.compose.BackHandler(enabled) { onBack() }

/** The system back on a shortcut flow page (ShortcutSceneContent's full-screen message): runs [onBack]. */
@Composable
fun onPageBackShortcut(onBack: () -> Unit) = androidx.activity.compose.BackHandler(true, onBack)
