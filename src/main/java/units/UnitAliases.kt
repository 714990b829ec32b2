package units

/** Compose's density-independent length under the package the hand-lowered stepper imports it from. */
typealias Dp = androidx.compose.ui.unit.Dp
