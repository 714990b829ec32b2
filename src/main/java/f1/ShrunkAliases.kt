package f1

// The Compose drawing scope under the shrunk name the first commit's hand-lowered drawing code gives it.

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
