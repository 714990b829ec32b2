package app.detail

/*
 * The detail panel's state and actions (app.devices.onboarding.ScreenLambda kind 18, its
 * (DetailState, DetailActions) constructor) under the classes its one call site hands it:
 * SceneUiComponents.SceneActionsBar's panel under a light's scene bar, a light group's state and the
 * actions of its swatches.
 */

typealias DetailState = app.lights.model.DeviceGroupState

typealias DetailActions = app.lights.model.SwatchActions
