package app.graphics

/** A line's path effect (dashes ...), under the shrunk name the chart's labels renderer (app.ui3) types its grid effect by. */
typealias h_2 = androidx.compose.ui.graphics.PathEffect
