package X0

/** A horizontal alignment (a list's horizontalAlignment: app.ui.SubcomposeMeasurer). */
typealias c_2 = androidx.compose.ui.Alignment.Horizontal
