package app.scenes

/**
 * A group's brightness step (app.ui.compose5.brightnessLevel: none on, all at one level, mixed) under the name its
 * callers give it: the light status kinds FirstStep / LastStep / OnPercentageStep / SkipStep.
 */
typealias SceneStep = DeviceStatus4
