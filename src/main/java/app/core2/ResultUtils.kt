package app.core2

/** The app's result and failure helpers ([app.ui.compose5.ResultUtils]) under the package MotionSensorViewModel imports them from. */
typealias ResultUtils = app.ui.compose5.ResultUtils
