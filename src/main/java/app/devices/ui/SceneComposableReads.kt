package app.devices.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.ScreenSectionLambda

// What the shortcut scene screen's pieces (SceneComposableLambda) call, in the forms they use.

/**
 * Compose's AnimatedVisibility with a compiled section body ([content], a ScreenSectionLambda: the scope, the
 * composer and the changed flags) as its content: the section shows while [visible] and animates in and out.
 */
@Composable
internal fun AnimatedVisibility(visible: Boolean, content: ScreenSectionLambda) {
    androidx.compose.animation.AnimatedVisibility(visible = visible) { content(this, currentComposer, 0) }
}

/** The location-settings row's tap (SceneComposableLambda kind 3): the holder's action (its onClick). */
internal fun app.settings.ui.ObmeTixHolder.goToLocationSettings() {
    onClick.invoke()
}
