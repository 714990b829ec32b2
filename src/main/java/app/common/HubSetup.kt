package app.common

/**
 * The permission checker the motion sensor screen's view model is given (MotionSensorViewModel's
 * permissionChecker): the app's context lookups, its permission check among them.
 */
typealias HubSetup = app.compat.ContextHelper
