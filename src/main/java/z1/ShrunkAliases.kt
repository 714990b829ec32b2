package z1

// Shrunk Compose UI state names as the given lines write them (shared/obfuscated-names.tsv).

/** z1.a_2 = ToggleableState (On / Off / Indeterminate: a check box's or switch's state). */
typealias a_2 = androidx.compose.ui.state.ToggleableState
