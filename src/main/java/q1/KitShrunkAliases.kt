package q1

// The layout's measure result under the shrunk name the first commit's hand-lowered layouts give it (kept out of
// the compiled set's alias file).

typealias K_2 = androidx.compose.ui.layout.MeasureResult
