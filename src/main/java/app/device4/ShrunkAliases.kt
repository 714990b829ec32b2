package app.device4

// Compose pointer-input classes under the shrunk names the gesture code (app/ui3) gives them.

/** The scope a pointer-input block runs in (the chart's tap and drag detectors are its extensions). */
typealias D_2 = androidx.compose.ui.input.pointer.PointerInputScope

/** One pointer's change in a pointer event (the drag handler's first argument). */
typealias q_2 = androidx.compose.ui.input.pointer.PointerInputChange
