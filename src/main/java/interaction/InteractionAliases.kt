package interaction

/** Compose's interaction source under the package the hand-lowered stepper imports it from. */
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
