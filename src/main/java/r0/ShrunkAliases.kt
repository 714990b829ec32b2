package r0

// The Compose interaction source under the shrunk name the first commit's hand-lowered indications give it.

typealias m = androidx.compose.foundation.interaction.MutableInteractionSource
