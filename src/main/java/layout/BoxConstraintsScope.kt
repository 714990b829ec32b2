package layout

/** The scope of a box that knows its constraints (the good-to-know card's content reads it). */
typealias BoxConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
