package units

/** Compose's density-independent length under the package the hand-lowered stepper imports it from. */
typealias Dp = androidx.compose.ui.unit.Dp

/** The int-pair packer (IntOffset layout) under the package the light colour section imports it from. */
typealias DimensionConverter = app.units.DimensionConverter

/** A Dp as the lowered composables take it (ComposeComponents2.IconCircleButton's border width). */
typealias DpValue = androidx.compose.ui.unit.Dp
