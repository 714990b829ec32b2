package layouts

/** The scope of a column's content, as the lowered content lambdas cast their first parameter. */
typealias ColumnScopeHost = androidx.compose.foundation.layout.ColumnScope
