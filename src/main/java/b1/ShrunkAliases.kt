package b1

// The Compose focus class under the shrunk name the first commit's hand-lowered composables give it.

/** The composition's focus manager (LocalFocusManager's value). */
typealias d_2 = androidx.compose.ui.focus.FocusManager
