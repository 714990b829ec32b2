package c1

// Compose geometry classes under the shrunk names the first commit's hand-lowered drawing code gives them.

typealias c_2 = androidx.compose.ui.geometry.Offset
typealias f_2 = androidx.compose.ui.geometry.Size
