package app.ui.overlay

import app.lights.detail.LightDetailActions
import app.lights.detail.LightLevelControls

// The light detail body (StudioComposable kind 1) calls these on its LightDetailActions: they forward to
// the light detail view model's LightLevelControls.

fun LightDetailActions.onRenleVelClick() = (this as LightLevelControls).onRenleVelClick()

fun LightDetailActions.toggleOnOff() = (this as LightLevelControls).toggleOnOff()

fun LightDetailActions.setLevel(level: Float) = (this as LightLevelControls).setLevel(level)

