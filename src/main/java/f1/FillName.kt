package f1

/** The fill draw style (drawscope's Fill object) under the shrunk name the chart's drawing code reads it by. */
typealias g_2 = androidx.compose.ui.graphics.drawscope.Fill
