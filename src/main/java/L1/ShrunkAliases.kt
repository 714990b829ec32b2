package L1

// Compose ui-text style classes under the shrunk names (package L1 = androidx.compose.ui.text.style) the files give them.

/** androidx.compose.ui.text.style.BaselineShift (`L1.a_2(-0.12f)`: a subscript's shift). */
typealias a_2 = androidx.compose.ui.text.style.BaselineShift
