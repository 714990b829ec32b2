package app.core

/** Compose's text style under the package the hand-lowered stepper imports it from. */
typealias TextStyle = androidx.compose.ui.text.TextStyle
