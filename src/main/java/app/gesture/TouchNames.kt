package app.gesture

/** A touch position in px (ConfiguredLambda kind 17: the drag start the home size picker hands on). */
typealias TouchPoint = androidx.compose.ui.geometry.Offset

/** The touched area's size in px (the home size picker's drawn size, against which a touch is measured). */
typealias TouchArea = androidx.compose.ui.geometry.Size
