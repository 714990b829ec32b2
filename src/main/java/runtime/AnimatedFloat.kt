package runtime

import androidx.compose.runtime.MutableFloatState

/** The files' name for Compose's mutable float state (a slider's current value). */
typealias AnimatedFloat = MutableFloatState
