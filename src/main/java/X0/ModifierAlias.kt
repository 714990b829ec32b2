package X0

/** The Modifier type under its shrunk name (the first commit's lowered content declares its modifier fields as X0.o_2). */
typealias o_2 = androidx.compose.ui.Modifier
