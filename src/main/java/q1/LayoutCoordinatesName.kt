package q1

/** Compose's LayoutCoordinates under the shrunk name the first commit's hand-lowered callbacks give it (DispatchFunction kind 0). */
typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
