@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composable
import app.devices.onboarding.ShortcutSceneContent as FullScreenMessage

/**
 * The full-screen error message (onboarding's ShortcutSceneContent screen 3) in the form the energy
 * usage screen's error banner draws it (ErrorBannerWrapper): going back calls [screen] (the
 * dismiss), the button [onSecondary] (the retry).
 */
@Composable
@kotlin.internal.LowPriorityInOverloadResolution
fun ShortcutSceneContent(screen: () -> Unit, onSecondary: () -> Unit) = FullScreenMessage(onBack = screen, onTryAgain = onSecondary)
