package app.devices.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The shortcut flow's full-screen message ([ShortcutSceneContent] screen 3: icon, text and one
 * button), as the error screens draw it (app.ui2.ComposeScreens.ErrorScreen / BackScreen): going
 * back calls [onBack], the button [onTryAgain] (with none given, the button goes back too).
 */
@Composable
fun ShortcutSceneContent(onBack: () -> Unit, onTryAgain: () -> Unit = onBack) {
    val content = remember(onBack, onTryAgain) { ShortcutSceneContent(onPrimary = onBack, onSecondary = onTryAgain, screen = 3) }
    content()
}
