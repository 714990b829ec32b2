package layout

/** RowScope's weight in the call form ComposeLambdaWrapper kind 8's text column takes it: layouts.RowScopeHost. */
typealias RowWeights = layouts.RowScopeHost
